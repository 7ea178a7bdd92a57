/*
 * Checks three small computations. ThunkTask case 9 computes a max intrinsic text width, ThunkTask
 * case 4 builds ILRD providers for a list of mediations, and DispatchLambda case 5 builds a map
 * from JSON element names to element indexes under a naming strategy.
 */
package app.snapshot;

import static org.junit.Assert.assertEquals;

import android.text.BoringLayout;
import android.text.TextPaint;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.LazyKt;
import kotlin.Unit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonNamingStrategy;
import measure.TextIntrinsics;
import wiring.ProviderDependencies;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SnapshotTasksTest {

    /** ThunkTask max intrinsic width: letter spacing on the paint adds half a pixel to plain text too. */
    @Test
    public void thunkWidthAddsHalfPixelForPaintLetterSpacing() {
        BoringLayout.Metrics metrics = new BoringLayout.Metrics();
        // The boring-layout width is 10, the base the half pixel is added to.
        metrics.width = 10;
        TextPaint paint = new TextPaint();
        // The letter spacing is set on the paint only, not given with the text.
        paint.setLetterSpacing(0.1f);
        Object width = new ThunkTask(new TextIntrinsics(LazyKt.lazyOf(metrics)), "abc", paint, 9).invoke();
        // A width of 10 plus half a pixel gives 10.5.
        assertEquals(10.5f, (Float) width, 0f);
    }

    /** ThunkTask kind 4: one ILRD provider per mediation, MAX first. */
    @Test
    public void thunkIlrdProviders() {
        // The list gives LEVEL_PLAY before MAX, and one provider is expected for each.
        List<?> providers = (List<?>) new ThunkTask(Arrays.asList(com.moloco.sdk.F0_2.LEVEL_PLAY, com.moloco.sdk.F0_2.MAX),
                RuntimeEnvironment.getApplication(), new ProviderDependencies(new scopes.WorkScope() {}), 4).invoke();
        assertEquals(2, providers.size());
        assertEquals(0, ((com.moloco.sdk.internal.ilrd.provider.d_2) providers.get(0)).type);
        // The assertions expect type 0 at index 0 and type 1 at index 1.
        assertEquals(1, ((com.moloco.sdk.internal.ilrd.provider.d_2) providers.get(1)).type);
    }

    /** DispatchLambda kind 5: with a naming strategy, the element's JSON name enters the names map. */
    @Test
    public void jsonNamesMapUsesNamingStrategy() {
        SerialDescriptor descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("A", new SerialDescriptor[0], b -> {
            // The class descriptor has one int element, myField, at index 0.
            b.element("myField", SerialDescriptorsKt.PrimitiveSerialDescriptor("I", PrimitiveKind.INT.INSTANCE), Collections.emptyList(), false);
            return Unit.INSTANCE;
        });
        Json json = JsonKt.Json(Json.Default, b -> {
            // With snake-case naming, myField becomes my_field in JSON.
            b.setNamingStrategy(JsonNamingStrategy.Builtins.getSnakeCase());
            return Unit.INSTANCE;
        });
        Map<?, ?> names = (Map<?, ?>) new DispatchLambda(5, descriptor, json).invoke();
        // The renamed key maps to index 0, so the names map holds the strategy's name and not the
        // declared one.
        assertEquals(0, names.get("my_field"));
    }
}
