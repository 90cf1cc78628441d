/*
 * Stand-in for QuickSDK's login-check server: a login with a uid and a token passes.
 */
package com.quicksdk.net;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

public class Connect {
    private static final Connect instance = new Connect();

    public static Connect getInstance() {
        return instance;
    }

    public void login(Activity activity, UserInfo userInfo, QuickSDK.LoginNotifier notifier) {
        if (notifier == null) {
            return;
        }
        if (isEmpty(userInfo.getUID()) || isEmpty(userInfo.getToken())) {
            notifier.onFailed("登录校验失败", "");
        } else {
            notifier.onSuccess(userInfo);
        }
    }

    private static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
