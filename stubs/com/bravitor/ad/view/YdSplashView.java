/*
 * Stand-in for the YD ad SDK's splash ad, which is not served and not rebuilt here: no ad can be
 * had, so every splash fails at once. No network.
 */
package com.bravitor.ad.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.bravitor.ad.service.interfaces.YdAdListener;

public class YdSplashView {

    private static final YdSplashView INSTANCE = new YdSplashView();

    public static YdSplashView getInstance() {
        return INSTANCE;
    }

    public void showSplash(Activity activity, ViewGroup container, YdAdListener listener) {
        listener.onAdFailed(-1, "no ad: the YD ad SDK is a stand-in here");
    }
}
