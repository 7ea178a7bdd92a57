// Stands in for Coil's SizeResolver: collect = the suspending size().
package app.source;

import d9.d_2;

public interface AsyncValueSource {
  Object collect(d_2 collector);
}
