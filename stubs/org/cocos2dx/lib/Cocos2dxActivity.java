/*
 * Stand-in for the cocos2d-x engine's activity, which is not rebuilt here: a plain Activity.
 */
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * This has no GL view and doesn't start the engine, unlike the cocos2d-x Cocos2dxActivity.
 */
public class Cocos2dxActivity extends Activity {
}
