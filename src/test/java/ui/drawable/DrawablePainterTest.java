/*
 * Checks that DrawablePainter tracks a ShapeDrawable: the size it reports follows the drawable's
 * intrinsic size, the drawable's callback is set to the painter's holder and later removed, each
 * invalidation raises the painter's count, and drawing sets alpha and bounds.
 */
package ui.drawable;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ShapeDrawable;
import com.moloco.sdk.internal.publisher.H_2;
import k0.u_2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawablePainterTest {
  @Test
  public void drawsTheDrawableAndFollowsItsCallbacks() {
    ShapeDrawable drawable = new ShapeDrawable();
    drawable.setIntrinsicWidth(10);
    drawable.setIntrinsicHeight(20);
    DrawablePainter painter = new DrawablePainter(drawable);
    assertEquals(H_2.f(10, 20), painter.f());

    painter.b();
    assertSame(painter.getCallbackHolder().getValue(), drawable.getCallback());
    drawable.setIntrinsicWidth(30);
    int count = painter.getInvalidateCount().getValue();
    drawable.invalidateSelf();
    assertEquals(count + 1, (int) painter.getInvalidateCount().getValue());
    assertEquals(H_2.f(30, 20), painter.f());

    painter.a(0.5f);
    // The expected 128 is 0.5 × 255 = 127.5 rounded up, not truncated to 127.
    assertEquals(128, drawable.getAlpha());
    painter.g(new u_2(new Canvas(Bitmap.createBitmap(40, 50, Bitmap.Config.ARGB_8888)), H_2.f(40.4f, 49.6f)));
    // Bounds of 40 by 50 from a 40.4 by 49.6 size mean each dimension is rounded to the nearest
    // pixel.
    assertEquals(40, drawable.getBounds().width());
    assertEquals(50, drawable.getBounds().height());

    painter.i();
    assertNull(drawable.getCallback());
  }
}
