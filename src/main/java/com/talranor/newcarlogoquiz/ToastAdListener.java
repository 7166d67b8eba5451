/*
 * Receives ad callbacks for load, load failure, open, close and leaving the app. Every override
 * has an empty body, so each of these events is ignored. The constructor stores the Context it is
 * given.
 */
package com.talranor.newcarlogoquiz;

import android.content.Context;

import com.google.android.gms.ads.AdListener;

public class ToastAdListener extends AdListener {
    private Context mContext;

    public ToastAdListener(Context context) {
        mContext = context;
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void onAdOpened() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {
    }
}
