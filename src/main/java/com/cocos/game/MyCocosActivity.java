/*
 * Connects a Cocos game activity to an account SDK and a splash-ad view. Each lifecycle,
 * permission, intent and activity-result callback calls the base class first, then forwards to the
 * YDAccount singleton. The static SDKMe.SPLASH_BACK value, shared by these callbacks, decides
 * whether a splash ad appears on resume. onPause sets it to a fixed marker, onActivityResult
 * overwrites it with the request code, and onResume shows the splash only when the marker is still
 * there.
 */
package com.cocos.game;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.cocos.lib.CocosActivity;
import com.bravitor.account.YDAccount;
import com.bravitor.ad.service.interfaces.YdAdListener;
import com.bravitor.ad.view.YdSplashView;

public class MyCocosActivity extends CocosActivity {

    @Override
    public void onBackPressed() {   // back key is handled in onKeyDown
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // SDKMe.onLoad runs before super.onCreate, so it gets the activity before the engine's own
        // setup.
        SDKMe.onLoad(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        YDAccount.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        YDAccount.getInstance().onPause(this);
        // Marks that the activity went to the background; a later resume that still finds this
        // value shows the splash.
        SDKMe.SPLASH_BACK = 99202587;
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        YDAccount.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        YDAccount.getInstance().onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        YDAccount.getInstance().onResume(this);
         // Android delivers onActivityResult before onResume, so returning from a started activity
         // replaces the marker and skips the splash, while a plain return from the background
         // keeps it. Example: pause sets the marker, a result with requestCode 10 sets 10, and
         // resume finds 10 and shows nothing.
         if (SDKMe.SPLASH_BACK == 99202587) {
            // The listener only logs close, failure and success; the ad's outcome changes nothing
            // else here.
            YdSplashView.getInstance().showSplash(this, null, new YdAdListener() {
                @Override
                public void onAdClosed() {
                    Log.e("hz", "showSplash onAdClosed");
                }

                @Override
                public void onAdFailed(int code, String message) {
                    Log.e("hz", "showSplash onAdFailed");
                }

                @Override
                public void onAdSuccess() {
                    Log.e("hz", "showSplash onAdSuccess");
                }
            });
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        YDAccount.getInstance().onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        YDAccount.getInstance().onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        YDAccount.getInstance().onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        YDAccount.getInstance().onActivityResult(requestCode, resultCode, data);
        SDKMe.SPLASH_BACK = requestCode;
    }
    

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("hz", "onKeyDown" + keyCode);
       // Back starts the account SDK's exit flow, and the event still goes on to the base class
       // afterwards.
       if (keyCode == KeyEvent.KEYCODE_BACK) {
            YDAccount.getInstance().exit();
        }
        return super.onKeyDown(keyCode, event);
    }

}
