package com.cocos.game;

import android.app.Activity;

import com.bravitor.account.YDAccount;

/**
 * The game's hooks into the YD SDKs, shared by MyCocosActivity.
 */
public class SDKMe {

    /** Set by MyCocosActivity: 99202587 after a pause, the request code after an activity result. */
    public static int SPLASH_BACK;

    /** The create step of the lifecycle forwarding: hands the activity to YDAccount. */
    public static void onLoad(Activity activity) {
        YDAccount.getInstance().onCreate(activity);
    }
}
