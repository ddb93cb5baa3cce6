// Stand-in for Google Mobile Ads (not served here; no ad server): every load answers "no fill".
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
