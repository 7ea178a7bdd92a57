// Stands in for Compose's Measurable.
package app.layout;

import layout.Placeable;

public interface MeasurableItem {
  Placeable measure(long constraints);
}
