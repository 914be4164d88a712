/*
 * Holds an activity and two ad-service credential strings, while its show and close methods only
 * print a log line.
 */
package com.dalrebex.TTFruit;

import android.app.Activity;

public class adWall {
	private String chartBoostAppID = "YOUR_CHARTBOOST_APP_ID";
	private String chartBoostKey = "YOUR_CHARTBOOST_APP_SIGNATURE";
	
	private Activity mActivity;
	
	public adWall(Activity activity) {
		mActivity = activity;
		System.out.println("chartboost");
	}
	public void showAdWall() {
		System.out.println("call adWall");
	}
	public void closeAdWall() {
		System.out.println("call adWall close");
	}
	
	
}
