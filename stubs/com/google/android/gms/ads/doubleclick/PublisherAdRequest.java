// Stand-in for the ads SDK's PublisherAdRequest, which no reachable registry serves: not the real SDK.
package com.google.android.gms.ads.doubleclick;

/** A request for an ad; it carries nothing, since no ad is fetched. */
public class PublisherAdRequest {

    public static class Builder {

        /**
         * Ignores the id, unlike the SDK's builder.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public PublisherAdRequest build() {
            return new PublisherAdRequest();
        }
    }
}
