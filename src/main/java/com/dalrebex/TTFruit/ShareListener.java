/*
 * Opens a social share panel on the given activity for text, a bitmap, or text plus an image file
 * path, and reports the outcome to native code. The constructor registers the post listener with
 * the service controller, so each share method only sets content or media and then opens the
 * panel. When a post finishes, the listener's onComplete calls shareSuccess or shareFailed
 * depending on the status code.
 */
package com.dalrebex.TTFruit;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.bean.CallbackConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.UMImage;

public class ShareListener
{
	private Activity m_activity;
	
	final UMSocialService mController = UMServiceFactory.getUMSocialService("com.umeng.share");
	
	public ShareListener(final Activity activity)
	{
		m_activity = activity;
		// Field initializers run before the constructor body, so m_callbackListener is already
		// built here even though it is declared further down.
		mController.registerListener(m_callbackListener);
	}
	
	public Activity getM_activity() {
		return m_activity;
	}
	
	public void shareText(String text)
	{
		mController.setShareContent(text);
		mController.openShare(m_activity, false);
	}
	
	public void sharePhoto(Bitmap bm)
	{
		mController.setShareMedia(new UMImage(m_activity, bm));
		mController.openShare(m_activity, false);
	}
	
	public void shareTextandPhoto(String text,String path)
	{
		mController.setShareContent(text);
		// The image is built from a file path rather than a bitmap.
		mController.setShareMedia(new UMImage(m_activity, path));
		mController.openShare(m_activity, false);
	}
	
	/**
	 * Both are implemented in native code and are called only from onComplete.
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
            // eCode 200 is the share service's success status; any other status is a failure.
            if (eCode == 200) {
                shareSuccess();
            } else {
                shareFailed();
            }
        }
    };
}
