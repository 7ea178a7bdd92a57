// Stand-in for AppLovin MAX's MaxSegmentCollection and its builder.
package com.applovin.mediation;

import java.util.ArrayList;
import java.util.List;

public class MaxSegmentCollection {
    /**
     * A public list here, where MAX's collection offers getSegments.
     */
    public final List<MaxSegment> segments = new ArrayList<>();

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        final MaxSegmentCollection collection = new MaxSegmentCollection();

        public Builder addSegment(MaxSegment segment) {
            collection.segments.add(segment);
            return this;
        }

        public MaxSegmentCollection build() {
            return collection;
        }
    }
}
