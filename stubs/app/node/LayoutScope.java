// Stands in for Compose's MeasureScope: layout(width, height, placementBlock).
package app.node;

import app.layout.LayoutResult;
import kotlin.jvm.functions.Function1;

public interface LayoutScope {
  static LayoutResult layout(LayoutScope scope, int width, int height, Function1<Object, Object> placement) {
    return new LayoutResult(width, height, placement);
  }
}
