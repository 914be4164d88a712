package com.dalrebex.TTFruit;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

//微信回调时跳转到此来处理回调消息
public class WXEntryActivity extends WXCallbackActivity {

}
