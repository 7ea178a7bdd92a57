package app.render;

import app.geometry.IntPairs;
import app.model.ContentRequest;
import app.model.ContentRequestBuilder;

import android.content.Context;

import androidx.compose.ui.platform.B_2;

import F.A_2;

/** Content utilities: default constraints and conversion of values to content requests. */
public abstract class ContentUtils {
  public static final int ZERO_INDEX = 0;
  public static final long DEFAULT_CONSTRAINTS = IntPairs.pack(0, 0);

  /** Returns the value itself if it is a request, otherwise builds one for it with the current Context. */
  public static final ContentRequest asContent(Object content, A_2 scope) {
    // An existing request is returned unchanged, not rebuilt.
    if (content instanceof ContentRequest) {
      return (ContentRequest) content;
    }
    // Any other value, including null, becomes request data; the Context comes from the
    // composition scope.
    ContentRequestBuilder builder = new ContentRequestBuilder((Context) scope.consume(B_2.b));
    builder.data = content;
    return builder.build();
  }
}
