/*
 * Drives SwitchLambda's cases one at a time: 24 updates a typeface request cache, 12 handles a
 * Moloco renderer event, 25 completes a future from a deferred and any other number such as 99
 * merges Ktor headers. Each test builds the case with its two captured values and checks the state
 * that invoke leaves behind.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.c0_2;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.a_2;

import java.util.Arrays;
import java.util.Collections;

import font.FontRequest;
import font.FontResult;
import font.TypefaceRequestCache;
import future.FutureCompleter;
import headers.Headers;
import headers.HeadersBuilder;
import kotlinx.coroutines.CompletableDeferredKt;
import request.RequestData;
import typeface.TypefaceFactory;

import org.junit.Test;

public class SwitchLambdaTest {

    /** Compose, case 24: a successful typeface result is cached, a failed one drops the entry. */
    @Test
    public void composeTypefaceCache() throws Exception {
        TypefaceRequestCache cache = new TypefaceRequestCache(new TypefaceFactory());
        // The same request object is the cache key for both calls below.
        FontRequest request = new FontRequest(null, 0, 400);
        FontResult ok = new FontResult("face", true);
        // A successful result is stored under the request.
        new SwitchLambda(24, cache, request).invoke(ok);
        assertEquals(ok, cache.cache.get(request));
        new SwitchLambda(24, cache, request).invoke(new FontResult("face", false));
        // A failed result for the same request removes the entry and does not store the failure.
        assertFalse(cache.cache.containsKey(request));
    }

    /** Moloco, case 12: a completing event sets the renderer's completion to true. */
    @Test
    public void molocoCompletionEvent() {
        c0_2 renderer = new c0_2();
        new SwitchLambda(12, renderer, null).invoke(a_2.f);
        // Invoking case 12 with a_2.f sets renderer.f's value to true.
        assertEquals(true, renderer.f.value);
    }

    /** concurrent-futures, case 25: with no throwable the deferred's value completes the future. */
    @Test
    public void futureCompletedFromDeferred() throws Exception {
        FutureCompleter.SafeFuture future = new FutureCompleter.SafeFuture();
        FutureCompleter completer = new FutureCompleter(future);
        // The deferred is already complete with "v", and a null argument means no throwable.
        new SwitchLambda(25, completer, CompletableDeferredKt.CompletableDeferred("v")).invoke(null);
        assertTrue(completer.done);
        assertEquals("v", future.delegate.get());
        // After completion the completer clears its future reference and is marked done.
        assertNull(completer.future);
    }

    /** Ktor, default case: captured headers first, then the request's. */
    @Test
    public void ktorHeadersInOrder() {
        HeadersBuilder builder = new HeadersBuilder();
        Headers captured = new Headers(Collections.singletonMap("A", Arrays.asList("1")));
        RequestData request = new RequestData(new Headers(Collections.singletonMap("A", Arrays.asList("2"))));
        new SwitchLambda(99, captured, request).invoke(builder);
        // Values for the same header name are appended, with the captured "1" before the request's
        // "2".
        assertEquals(Arrays.asList("1", "2"), builder.values.get("A"));
    }
}
