/*
 * Tests drive MyCocosActivity through Robolectric lifecycles and check its behaviour only through
 * what is logged: YDAccount writes one entry per forwarded call under its own tag, and a failed
 * splash shows up under "hz". Each test starts from the activity that launch() builds and set up,
 * then reads those logs in order. YdSplashView reports failure on every showSplash, so a splash
 * attempt always leaves a failure entry. The static SDKMe.SPLASH_BACK is the only state these
 * tests reset by hand.
 */
package com.cocos.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Runs the game's activity as the launcher starts it; launches() is also the README's start. */
@RunWith(RobolectricTestRunner.class)
public class MyCocosActivityTest {

    /**
     * Logged under "hz" when a splash reports failure; since every showSplash fails at once, this
     * entry marks that a splash was requested.
     */
    private static final String SPLASH_FAILED = "showSplash onAdFailed";

    private Intent launchIntent;
    private ActivityController<MyCocosActivity> game;

    @Before
    public void launch() {
        // Echoes Log output to stdout so the lifecycle trail shows in the test output.
        ShadowLog.stream = System.out;
        // SPLASH_BACK is static, so a value left by an earlier test would otherwise carry into
        // this launch.
        SDKMe.SPLASH_BACK = 0; // a new process
        Context context = RuntimeEnvironment.getApplication();
        // Takes the launcher entry from the manifest instead of naming a class, so launches() also
        // proves which activity the launcher opens.
        launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() takes the activity through create, start and resume, which is why every log
        // begins onCreate, onStart, onResume.
        game = Robolectric.buildActivity(MyCocosActivity.class, launchIntent).setup();
    }

    /**
     * Keeps only message text, in logging order, so lists can be compared whole.
     */
    private static List<String> log(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launches() {
        Context context = RuntimeEnvironment.getApplication();
        String label = context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
        System.out.println("Launched " + label + ": " + launchIntent.getComponent().getClassName());
        assertEquals("mlygf", label);
        assertEquals(MyCocosActivity.class.getName(), launchIntent.getComponent().getClassName());
        assertEquals(List.of("onCreate", "onStart", "onResume"), log("YDAccount"));
        assertFalse(log("hz").contains(SPLASH_FAILED));
    }

    @Test
    public void lifecycleReachesAccountSdk() {
        Activity activity = game.get();
        // The request alone adds no log entry; the one permission entry expected below comes from
        // the direct callback on the next line, where grant 0 prints as [0].
        activity.requestPermissions(new String[] {"android.permission.CAMERA"}, 7);
        activity.onRequestPermissionsResult(7, new String[] {"android.permission.CAMERA"}, new int[] {0});
        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 5);
        game.pause().stop();
        // Delivered while stopped, so onActivityResult 5 -1 (-1 is RESULT_OK) must fall between
        // onStop and onRestart.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
        game.restart().resume();
        game.pause().newIntent(new Intent(Intent.ACTION_VIEW)).resume();
        game.pause().stop().destroy();
        assertEquals(List.of("onCreate", "onStart", "onResume", "onRequestPermissionsResult 7 [0]",
                "onPause", "onStop", "onActivityResult 5 -1", "onRestart", "onStart", "onResume",
                "onPause", "onNewIntent", "onResume", "onPause", "onStop", "onDestroy"), log("YDAccount"));
    }

    @Test
    public void onlyTheBackKeyExitsThroughSdk() {
        Activity activity = game.get();
        activity.onBackPressed();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertFalse(activity.isFinishing());
        // The volume key and onBackPressed left the activity running; only this key reaches
        // YDAccount.exit, which finishes the activity recorded at onCreate.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(activity.isFinishing());
        assertTrue(log("YDAccount").contains("exit"));
    }

    @Test
    public void splashShowsWhenThePlayerComesBack() {
        game.pause().stop().restart().resume();
        assertEquals(List.of(SPLASH_FAILED), log("hz"));
    }

    @Test
    public void activityResultDecidesTheSplash() {
        Activity activity = game.get();
        Intent pick = new Intent(Intent.ACTION_PICK);
        // Both rounds pause and return through a result; exactly one failure is expected, so the
        // request code handed back decides whether the splash shows.
        for (int requestCode : new int[] {5, 99202587}) {
            activity.startActivityForResult(pick, requestCode);
            game.pause().stop();
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, null);
            game.restart().resume();
        }
        assertEquals(List.of(SPLASH_FAILED), log("hz"));
    }
}
