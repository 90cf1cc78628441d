/*
 * Holds the log tag under which the adapter's classes write to Logcat.
 */
package com.quicksdk.apiadapter.yibinxin;

public class ActivityAdapter {
	public static final String logTag = "channel.yibinxin";
}
