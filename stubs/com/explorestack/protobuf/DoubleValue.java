// Stand-in for protobuf's DoubleValue wrapper (repackaged name).
package com.explorestack.protobuf;

public final class DoubleValue {
    /**
     * Read as a public field here; protobuf's DoubleValue gives it through getValue().
     */
    public final double value;

    DoubleValue(double value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private double value;

        public Builder setValue(double value) {
            this.value = value;
            return this;
        }

        public DoubleValue build() {
            return new DoubleValue(value);
        }
    }
}
