// Stand-in for protobuf's UInt32Value wrapper (repackaged name).
package com.explorestack.protobuf;

public final class UInt32Value {
    /**
     * A public field here; protobuf exposes getValue() instead.
     */
    public final int value;

    UInt32Value(int value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private int value;

        public Builder setValue(int value) {
            this.value = value;
            return this;
        }

        public UInt32Value build() {
            return new UInt32Value(value);
        }
    }
}
