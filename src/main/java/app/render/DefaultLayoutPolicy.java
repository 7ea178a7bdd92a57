package app.render;

import app.collection.MeasurableGroup;
import app.layout.LayoutPolicy;
import app.layout.LayoutResult;
import app.node.LayoutScope;
import app.unit.LayoutConstraints;

/** Layout policy that sizes the layout from the given constraints and uses a fixed placement block. */
public final class DefaultLayoutPolicy implements LayoutPolicy {
  public static final DefaultLayoutPolicy INSTANCE = new DefaultLayoutPolicy();

  @Override
  public final LayoutResult measure(LayoutScope scope, MeasurableGroup constraints, long value) {
    // Width and height both come from the packed constraints value, and placement always uses
    // PlacementBlocks.DEFAULT.
    return LayoutScope.layout(
        scope,
        LayoutConstraints.width(value),
        LayoutConstraints.height(value),
        PlacementBlocks.DEFAULT);
  }
}
