// Stand-in for the ads SDK's AdListener, which no reachable registry serves: not the real SDK.
package com.google.android.gms.ads;

/** Told of an interstitial's events; only closing is reported. */
public abstract class AdListener {

    /** Called when a shown interstitial is closed. */
    public void onAdClosed() {
    }
}
