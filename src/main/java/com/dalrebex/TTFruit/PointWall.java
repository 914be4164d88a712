package com.dalrebex.TTFruit;

import android.app.Activity;

/*
 *  This class is dummy for showing points wall items and monitoring for calculation of the points.
 */

public class PointWall {
    private Activity  mActivity;
    private int m_tapPoint = 0;
    private String tapjoyAppID = "YOUR_TAPJOY_APP_ID";
    private String tapjoySecretKey = "YOUR_TAPJOY_SECRET_KEY";

    public native void sendEarnedPoint(int point);
    
    public PointWall(Activity act){
        mActivity = act;
    }

    public void getTypeOfTapJoy(int type){
    	// Every type value falls through to the empty default, so no type has any effect.
    	switch(type){
    	default:
    		
    	}
    	
    }

}
