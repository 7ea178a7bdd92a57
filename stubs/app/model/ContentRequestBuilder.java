// Stands in for Coil's ImageRequest.Builder.
package app.model;

import android.content.Context;

public final class ContentRequestBuilder {
  private final Context context;
  public Object data;

  public ContentRequestBuilder(Context context) {
    this.context = context;
  }

  /**
   * Keeps only context and data, unlike Coil's builder, which offers many more request options.
   */
  public ContentRequest build() {
    return new ContentRequest(context, data);
  }
}
