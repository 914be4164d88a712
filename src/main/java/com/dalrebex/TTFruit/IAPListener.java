/*
 * Starts purchases through the GameInterface billing SDK and reports their outcome to native code.
 * purchasePay turns a product code into a billing code with Constants.getCMCCPayId and passes
 * billingCallBack to doBilling. onResult then calls sendPurchaseOK or sendPurchaseError and shows
 * a toast on mActivity.
 */
package com.dalrebex.TTFruit;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

/*
 *  Monitors in-app purchase events and forwards the results to native code.
 */

public class IAPListener {
    private Activity                mActivity;

    // These functions call cpp implementation functions.
    // And the results' handling procedure is implemented there.
    public native void sendPurchaseOK(int productId, String transId);
    public native void sendPurchaseError(int productId);
    public native void RestorePurchase(String transId);


    public IAPListener(Activity act){
        mActivity = act;
    }
    
    public void IapInit()
    {
    	GameInterface.initializeApp(this.mActivity);
    }
    /*
     * Buy one of in app items.
     */
    public void purchasePay(String purchaseId){
    	String cmccPayID = Constants.getCMCCPayId(purchaseId);
    	// The flag is true for every code except "001"; for example, PRODUCTION_BUYGAME maps to
    	// "001" and is billed with it false.
    	boolean isAccsIncr = true;
    	if("001".equals(cmccPayID))
    	{
    		isAccsIncr = false;
    	}
    	
    	GameInterface.doBilling(mActivity, true, isAccsIncr, cmccPayID, null, billingCallBack);
    }

    private Handler mPayHandler = new Handler() {
		
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 10000:
				Toast.makeText(mActivity, "初始化成功!", Toast.LENGTH_LONG).show();
				break;
			case 10001:
				Toast.makeText(mActivity, "购买成功!", Toast.LENGTH_LONG).show();
				break;
			case 10002:
				Toast.makeText(mActivity, "购买失败!", Toast.LENGTH_LONG).show();
				break;
			}
		}
	};
	GameInterface.IPayCallback billingCallBack = new GameInterface.IPayCallback() {

		/**
		 * 参数 what： 计费结果代码：<br>
		 * 1： 计费成功。<br>
		 * 2： 计费失败。<br>
		 * 其他： 按取消处理。<br>
		 */
		@Override
		public void onResult(int what, String extraMsg, Object obj) {

			String returnMess = "";
			switch (what) {
			case 1:
				returnMess = "购买道具：[" + extraMsg + "] 成功！";
				
				// Native code always receives product id 0 and the fixed transaction id "123"
				// here, whatever item was bought.
				sendPurchaseOK(0, "123");
				break;
			case 2:
				returnMess = "购买道具：[" + extraMsg + "] 失败！";
				sendPurchaseError(0);
				break;
			// Any result other than 1 or 2 counts as a cancel and is reported to native code as an
			// error.
			default:
				returnMess = "购买道具：[" + extraMsg + "] 取消！";
				sendPurchaseError(0);
				break;
			}
			Toast.makeText(mActivity, returnMess, Toast.LENGTH_SHORT).show();
		}
	};
}
