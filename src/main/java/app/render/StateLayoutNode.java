/*
 * Layout modifier that records each incoming constraint set in a state holder and lets collectors
 * await it through w_2 and t0_2.awaitValue. Measuring passes the constraints to the child
 * unchanged and lays out at the child's size.
 */
package app.render;

import app.layout.LayoutResult;
import app.layout.MeasurableItem;
import app.layout.MeasureModifier;
import app.node.LayoutScope;
import app.place.PlaceAction;
import app.source.AsyncValueSource;
import app.unit.LayoutConstraints;

import A9.G0_2;
import A9.t0_2;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.w_2;

import d9.d_2;

import layout.Placeable;

public final class StateLayoutNode implements AsyncValueSource, MeasureModifier {
  /**
   * Holds DEFAULT_CONSTRAINTS, which is IntPairs.pack(0, 0), until the first measure pass.
   */
  public final G0_2 state = t0_2.c(new LayoutConstraints(ContentUtils.DEFAULT_CONSTRAINTS));

  @Override
  public final Object collect(d_2 collector) {
    return t0_2.awaitValue(new w_2(state, 3), collector);
  }

  @Override
  public final LayoutResult measure(LayoutScope scope, MeasurableItem measurable, long constraints) {
    // The constraints are stored before the child is measured, so collectors see the constraints
    // of this pass.
    state.updateState(null, new LayoutConstraints(constraints));
    Placeable placeable = measurable.measure(constraints);
    return LayoutScope.layout(scope, placeable.width, placeable.height, new PlaceAction(placeable, 3));
  }
}
