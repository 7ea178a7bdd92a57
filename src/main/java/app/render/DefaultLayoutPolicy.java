package app.render;

import app.layout.LayoutPolicy;
import app.layout.LayoutResult;
import app.node.LayoutScope;
import app.unit.LayoutConstraints;

import java.util.List;

/** Layout policy that sizes the layout from the given constraints and uses a fixed placement block. */
public final class DefaultLayoutPolicy implements LayoutPolicy {
  public static final DefaultLayoutPolicy INSTANCE = new DefaultLayoutPolicy();

  @Override
  public final LayoutResult measure(LayoutScope scope, List constraints, long value) {
    // Width and height both come from the packed constraints value, and placement always uses
    // PlacementBlocks.DEFAULT.
    return LayoutScope.layout(
        scope,
        LayoutConstraints.width(value),
        LayoutConstraints.height(value),
        PlacementBlocks.DEFAULT);
  }
}
