// Stands in for Compose's LayoutModifier.
package app.layout;

import app.node.LayoutScope;

public interface MeasureModifier {
  LayoutResult measure(LayoutScope scope, MeasurableItem measurable, long constraints);
}
