/*
 * Stand-in for the YD account SDK, the maker's sign-in service, which is not served and not rebuilt
 * here: it logs each call it is handed (tag YDAccount), and exit() finishes the game's activity.
 * No sign-in, dialog or network.
 */
package com.bravitor.account;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.util.Arrays;

public class YDAccount {

    private static final String TAG = "YDAccount";
    private static final YDAccount INSTANCE = new YDAccount();

    private Activity activity;

    public static YDAccount getInstance() {
        return INSTANCE;
    }

    public void onCreate(Activity activity) {
        this.activity = activity;
        Log.i(TAG, "onCreate");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent");
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + requestCode + " " + Arrays.toString(grantResults));
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    /** Ends the game as the SDK's exit does. */
    public void exit() {
        Log.i(TAG, "exit");
        activity.finish();
    }
}
