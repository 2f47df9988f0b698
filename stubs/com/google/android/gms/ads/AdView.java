// Stand-in for the ads SDK's AdView, which no reachable registry serves: not the real SDK.
package com.google.android.gms.ads;

/** Banner view type; the app declares a field of it and calls nothing on it. */
public class AdView {
}
