/*
 * ToastAdListener's callbacks, each with an empty body.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener, which cannot be had here: the callbacks that
 * ToastAdListener overrides, each doing nothing. No ad is ever loaded or shown.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdOpened() {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}
