// Stands in for Compose's MeasurePolicy.
package app.layout;

import app.node.LayoutScope;
import java.util.List;

public interface LayoutPolicy {
  LayoutResult measure(LayoutScope scope, List measurables, long constraints);
}
