/*
 * Stand-in for the Umeng share service's WeChat callback activity, which is not rebuilt here:
 * a plain Activity.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
