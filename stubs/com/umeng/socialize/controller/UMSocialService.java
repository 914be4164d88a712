/*
 * Stand-in for the Umeng share service, which is not rebuilt here.
 */
package com.umeng.socialize.controller;

public class UMSocialService {
}
