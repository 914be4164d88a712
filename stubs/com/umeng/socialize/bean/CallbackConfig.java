/*
 * Stand-in for the Umeng share service's listener registry type, which is not rebuilt here.
 */
package com.umeng.socialize.bean;

public class CallbackConfig {

	/** What a share listener is, for the service it is registered with. */
	public interface ICallbackListener {
	}
}
