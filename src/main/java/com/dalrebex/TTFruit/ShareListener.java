package com.dalrebex.TTFruit;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;

public class ShareListener
{
	private Activity m_activity;
	
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	public ShareListener(final Activity activity)
	{
	}
	
	public Activity getM_activity() {
		return m_activity;
	}
	
	public void shareText(String text)
	{
		
	}
	
	public void sharePhoto(Bitmap bm)
	{

	}
	
	public void shareTextandPhoto(String text,String path)
	{
	}
	
	/**
	 * Native callbacks; they resolve only once a library providing them is loaded, which TTFruit
	 * does in its static block.
	 */
	public native void shareSuccess();
	public native void shareFailed();
	    
    CallbackConfig.ICallbackListener m_callbackListener = new SocializeListeners.SnsPostListener() {

        @Override
        public void onStart() {
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int eCode,
                SocializeEntity entity) {
            // Success is reported for every platform and every eCode; eCode is never checked here.
            shareSuccess();
        }
    };
}
