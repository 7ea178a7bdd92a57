// Stands in for Coil's ImageRequest: the context and the data to load.
package app.model;

import android.content.Context;

public final class ContentRequest {
  public final Context context;
  public final Object data;

  public ContentRequest(Context context, Object data) {
    this.context = context;
    this.data = data;
  }
}
