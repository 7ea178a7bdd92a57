// Stand-in for BidMachine's Waterfall proto (ad unit config and estimated price).
package io.bidmachine.protobuf;

import com.explorestack.protobuf.DoubleValue;
import com.explorestack.protobuf.StringValue;
import com.explorestack.protobuf.UInt32Value;
import java.util.Map;

public final class Waterfall {
    public static final class Configuration {
        public static final class AdUnit {
            public final String adUnitId;
            private final String requestAgent;
            private final Map<String, String> customTargeting;

            public AdUnit(String adUnitId, String requestAgent, Map<String, String> customTargeting) {
                this.adUnitId = adUnitId;
                this.requestAgent = requestAgent;
                this.customTargeting = customTargeting;
            }

            public String getRequestAgent() {
                return requestAgent;
            }

            /**
             * Returns the constructor's map as given, even null, where generated protobuf getters
             * never return null.
             */
            public Map<String, String> getCustomTargetingMap() {
                return customTargeting;
            }
        }
    }

    public static final class Result {
        public static final class EstimatedPrice {
            public final DoubleValue value;
            public final StringValue currency;
            public final UInt32Value precision;

            EstimatedPrice(Builder builder) {
                this.value = builder.value;
                this.currency = builder.currency;
                this.precision = builder.precision;
            }

            public static Builder newBuilder() {
                return new Builder();
            }

            public static final class Builder {
                DoubleValue value;
                StringValue currency;
                UInt32Value precision;

                /**
                 * Accepts null, and unset fields stay null, where generated protobuf setters throw
                 * NullPointerException on null.
                 */
                public Builder setValue(DoubleValue value) {
                    this.value = value;
                    return this;
                }

                public Builder setCurrency(StringValue currency) {
                    this.currency = currency;
                    return this;
                }

                public Builder setPrecision(UInt32Value precision) {
                    this.precision = precision;
                    return this;
                }

                public EstimatedPrice build() {
                    return new EstimatedPrice(this);
                }
            }
        }
    }
}
