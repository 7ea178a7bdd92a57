// Stands in for BidMachine's repackaged media3 IcyHeaders: rebuilt from its parcel.
package io.bidmachine.media3.extractor.metadata.icy;

import android.os.Parcel;

/**
 * Only reads headers from a parcel; media3's IcyHeaders also writes them back.
 */
public final class IcyHeaders {
    public final int bitrate;
    public final String genre;
    public final String name;
    public final String url;
    public final boolean isPublic;
    public final int metadataInterval;

    public IcyHeaders(Parcel in) {
        bitrate = in.readInt();
        genre = in.readString();
        name = in.readString();
        url = in.readString();
        isPublic = in.readInt() != 0;
        metadataInterval = in.readInt();
    }
}
