/*
 * Stand-in for the Cocos engine's Android activity, which is not served and not rebuilt here:
 * a plain Activity, so that MyCocosActivity can run without the engine.
 */
package com.cocos.lib;

import android.app.Activity;

public class CocosActivity extends Activity {
}
