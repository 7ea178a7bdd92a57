package app.render;

import app.flow.FlowOps;
import app.flow.StateFlowView;
import app.flow.StateHolder;
import app.layout.LayoutResult;
import app.layout.MeasurableItem;
import app.layout.MeasureModifier;
import app.layout.Placeable;
import app.node.LayoutScope;
import app.place.PlaceAction;
import app.source.AsyncValueSource;
import app.task.SuspendCallback;
import app.unit.LayoutConstraints;

public final class StateLayoutNode implements AsyncValueSource, MeasureModifier {
  /**
   * Holds DEFAULT_CONSTRAINTS until the first measure pass replaces it.
   */
  public final StateHolder state = FlowOps.mutableState(new LayoutConstraints(ContentUtils.DEFAULT_CONSTRAINTS));

  @Override
  public final Object collect(SuspendCallback collector) {
    return FlowOps.awaitValue(new StateFlowView(state, 3), collector);
  }

  @Override
  public final LayoutResult measure(LayoutScope scope, MeasurableItem measurable, long constraints) {
    // Constraints are published before measuring, so collectors see every constraint pass, even if
    // measuring fails.
    state.updateState(null, new LayoutConstraints(constraints));
    Placeable placeable = measurable.measure(constraints);
    // The layout is exactly the child's measured size.
    return LayoutScope.layout(scope, placeable.width, placeable.height, new PlaceAction(placeable, 3));
  }
}
