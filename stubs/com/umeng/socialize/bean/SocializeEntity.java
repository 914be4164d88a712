/*
 * Stand-in for the Umeng share service's record of what was shared, which is not rebuilt here.
 */
package com.umeng.socialize.bean;

/**
 * This one is empty; Umeng's entity carries the shared item's data.
 */
public class SocializeEntity {
}
