/*
 * Rebuilds IcyHeaders from a Parcel through the IcyHeaders constructor and allocates typed
 * IcyHeaders arrays for the Parcelable framework.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.icy.IcyHeaders;

public final class IcyHeadersCreator implements Parcelable.Creator {
  @Override
  public final IcyHeaders createFromParcel(Parcel parcel) {
    return new IcyHeaders(parcel);
  }

  @Override
  public final IcyHeaders[] newArray(int i) {
    return new IcyHeaders[i];
  }
}
