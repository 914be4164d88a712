/*
 * Stand-in for the Umeng share service, which is not rebuilt here. Its share panel posts the
 * content it was given to WeChat and reports a success to each registered post listener.
 */
package com.umeng.socialize.controller;

import android.app.Activity;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

public class UMSocialService {
	private final List<CallbackConfig.ICallbackListener> listeners = new ArrayList<>();
	private String content;
	private UMImage media;

	public void registerListener(CallbackConfig.ICallbackListener listener) {
		listeners.add(listener);
	}

	public void setShareContent(String content) {
		this.content = content;
	}

	public void setShareMedia(UMImage media) {
		this.media = media;
	}

	/**
	 * This posts straight away with no share panel and no login, and reports success to every post
	 * listener. Umeng's version opens a panel and the player chooses where to share.
	 */
	public void openShare(Activity activity, boolean forceLogin) {
		System.out.println("UMSocialService posts to " + SHARE_MEDIA.WEIXIN + ": " + content + " " + media);
		for (CallbackConfig.ICallbackListener listener : listeners) {
			if (listener instanceof SocializeListeners.SnsPostListener) {
				SocializeListeners.SnsPostListener postListener = (SocializeListeners.SnsPostListener) listener;
				postListener.onStart();
				postListener.onComplete(SHARE_MEDIA.WEIXIN, 200, new SocializeEntity());
			}
		}
	}
}
