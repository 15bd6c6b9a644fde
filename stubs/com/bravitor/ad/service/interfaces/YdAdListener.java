/*
 * Stand-in for the YD ad SDK's listener, which is not served here: the outcomes of an ad.
 */
package com.bravitor.ad.service.interfaces;

public interface YdAdListener {

    void onAdClosed();

    void onAdFailed(int code, String message);

    void onAdSuccess();
}
