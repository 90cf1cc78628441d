/* Stand-in for QuickSDK's error-report places. */
package com.quicksdk.ex;

public enum ExNode {LOGIN, LOGOUT}
