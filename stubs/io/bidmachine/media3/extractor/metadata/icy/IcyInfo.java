// Stands in for BidMachine's repackaged media3 IcyInfo: rebuilt from its parcel.
package io.bidmachine.media3.extractor.metadata.icy;

import android.os.Parcel;

public final class IcyInfo {
    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(Parcel in) {
        rawMetadata = in.createByteArray();
        title = in.readString();
        url = in.readString();
    }
}
