/*
 * Checks three layout helpers. StateLayoutNode measures a single child and records its size,
 * DefaultLayoutPolicy takes its size straight from the constraints when there are no children, and
 * ContentUtils.asContent turns a URL into a ContentRequest tied to the composer's context.
 */
package app.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.widget.FrameLayout;
import app.geometry.IntPairs;
import app.layout.LayoutResult;
import app.model.ContentRequest;
import app.node.LayoutScope;
import app.unit.LayoutConstraints;
import d9.d_2;
import F.A_2;
import java.util.ArrayList;
import java.util.Collections;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import layout.Placeable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RenderHelpersTest {
  @Test
  public void resolvesSizesAndBuildsRequests() throws Exception {
    ArrayList<Long> placed = new ArrayList<>();
    Placeable child = new Placeable() {
      @Override public void placeAt(long position, float zIndex) { placed.add(position); }
    };
    // The child reports a measured size of 30 by 40.
    child.width = 30;
    child.height = 40;
    StateLayoutNode node = new StateLayoutNode();
    // The measurer returns the same child for any constraints, and the node's result takes its
    // width and height from that child.
    LayoutResult result = node.measure(new LayoutScope() {}, c -> child, IntPairs.pack(30, 40));
    assertEquals(30, result.width);
    assertEquals(40, result.height);
    // Running placement places the child once, at packed position 0.
    result.placement.invoke(new layout.LayoutScope());
    assertEquals(Collections.singletonList(0L), placed);
    // Collecting from the node after measure yields the packed 30 by 40 size.
    LayoutConstraints size = (LayoutConstraints) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> node.collect(d_2.of(cont)));
    assertEquals(IntPairs.pack(30, 40), size.value);

    // With no children, width 5 and height 6 come straight from the packed constraint.
    LayoutResult fixed = DefaultLayoutPolicy.INSTANCE.measure(new LayoutScope() {}, Collections.emptyList(), IntPairs.pack(5, 6));
    assertEquals(5, fixed.width);
    assertEquals(6, fixed.height);

    A_2 composer = new A_2(new FrameLayout(RuntimeEnvironment.getApplication()));
    ContentRequest request = ContentUtils.asContent("https://example.invalid/a.png", composer);
    // The request's context is the application that the FrameLayout was built with.
    assertSame(RuntimeEnvironment.getApplication(), request.context);
    assertEquals("https://example.invalid/a.png", request.data);
    // A value that is already a ContentRequest is returned unchanged and is not wrapped again.
    assertSame(request, ContentUtils.asContent(request, composer));
  }
}
