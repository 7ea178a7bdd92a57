// Stands in for Compose's MeasureResult: the measured size and the block that places the children.
package app.layout;

import kotlin.jvm.functions.Function1;

public final class LayoutResult {
  public final int width;
  public final int height;
  public final Function1<Object, Object> placement;

  public LayoutResult(int width, int height, Function1<Object, Object> placement) {
    this.width = width;
    this.height = height;
    this.placement = placement;
  }
}
