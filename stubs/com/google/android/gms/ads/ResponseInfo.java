// Stand-in for Google Mobile Ads' ResponseInfo (here: the id of the response).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private final String responseId;

    public ResponseInfo(String responseId) {
        this.responseId = responseId;
    }

    @Override
    public String toString() {
        return responseId;
    }
}
