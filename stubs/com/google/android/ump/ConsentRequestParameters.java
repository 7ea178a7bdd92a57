package com.google.android.ump;

// Stand-in for Google UMP's request parameters.
public final class ConsentRequestParameters {
    /**
     * A public field here, where UMP reads it through isTagForUnderAgeOfConsent.
     */
    public boolean underAge;

    public static final class Builder {
        private final ConsentRequestParameters params = new ConsentRequestParameters();

        public Builder setTagForUnderAgeOfConsent(boolean underAge) { params.underAge = underAge; return this; }

        public ConsentRequestParameters build() { return params; }
    }
}
