// Stand-in for the Google Mobile Ads API (com.google.android.gms.ads, play-services-ads-api), which no
// registry here serves. No ad service is reached: every load fails with a no-fill error.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
