/*
 * Stand-in for the Umeng share service's list of platforms, which is not rebuilt here.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	/**
	 * Only WeChat exists here; Umeng's enum lists many platforms.
	 */
	WEIXIN
}
