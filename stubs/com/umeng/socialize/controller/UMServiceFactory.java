/*
 * Stand-in for the Umeng share service's factory, which is not rebuilt here.
 */
package com.umeng.socialize.controller;

public class UMServiceFactory {

	/**
	 * The descriptor is ignored and each call returns a new service, unlike Umeng's, which keys
	 * services by descriptor.
	 */
	public static UMSocialService getUMSocialService(String descriptor) {
		return new UMSocialService();
	}
}
