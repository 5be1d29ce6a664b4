/*
 * Stand-in for the Tap for Tap interstitial ad SDK, which no package registry serves. It holds
 * only what MainActivity calls. There is no ad network behind it: load() receives an ad at once,
 * and showAndLoad() shows a loaded ad, then loads the next one.
 */
package com.tapfortap;

import android.app.Activity;

public class Interstitial {

    public interface InterstitialListener {
        void interstitialOnReceive(Interstitial interstitial);

        void interstitialOnFail(Interstitial interstitial, String error, Throwable throwable);

        void interstitialOnShow(Interstitial interstitial);

        void interstitialOnTap(Interstitial interstitial);

        void interstitialOnDismiss(Interstitial interstitial);
    }

    private final InterstitialListener listener;
    private boolean loaded;

    private Interstitial(InterstitialListener listener) {
        this.listener = listener;
    }

    public static Interstitial create(Activity activity, InterstitialListener listener) {
        Interstitial interstitial = new Interstitial(listener);
        interstitial.load();
        return interstitial;
    }

    public void load() {
        loaded = true;
        listener.interstitialOnReceive(this);
    }

    public void showAndLoad() {
        if (loaded) {
            loaded = false;
            listener.interstitialOnShow(this);
        }
        load();
    }
}
