/*
 * Rebuilds IcyInfo from a Parcel through the IcyInfo constructor and allocates typed IcyInfo
 * arrays for the Parcelable framework.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import io.bidmachine.media3.extractor.metadata.icy.IcyInfo;

public final class IcyInfoCreator implements Parcelable.Creator {
  @Override
  public final IcyInfo createFromParcel(Parcel parcel) {
    return new IcyInfo(parcel);
  }

  @Override
  public final IcyInfo[] newArray(int i) {
    return new IcyInfo[i];
  }
}
