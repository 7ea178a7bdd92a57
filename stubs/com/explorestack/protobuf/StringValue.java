// Stand-in for protobuf's StringValue wrapper (repackaged name).
package com.explorestack.protobuf;

public final class StringValue {
    public final String value;

    StringValue(String value) {
        this.value = value;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private String value;

        public Builder setValue(String value) {
            // Null is kept here; protobuf's builder throws NullPointerException on null.
            this.value = value;
            return this;
        }

        public StringValue build() {
            return new StringValue(value);
        }
    }
}
