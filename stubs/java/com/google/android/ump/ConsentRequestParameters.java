package com.google.android.ump;

/** Stand-in for the User Messaging Platform's ConsentRequestParameters: nothing is sent with it. */
public class ConsentRequestParameters {

    public static class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean tag) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
