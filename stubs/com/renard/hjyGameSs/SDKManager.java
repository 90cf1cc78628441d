/*
 * Stand-in for the platform's sign-in and billing SDK and its server, not the real one: sign-in
 * is a plain dialog with one account field, billing answers unpaid unless a test sets paid, and
 * an upload is accepted only for the signed-in uid.
 */
package com.renard.hjyGameSs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.renard.hjyGameSs.bean.PayBean;
import com.renard.hjyGameSs.bean.PlayerBean;
import com.renard.hjyGameSs.listener.CallbackListener;
import com.renard.hjyGameSs.utils.ConfigUtils;
import com.renard.hjyGameSs.utils.MD5Util;
import com.renard.hjyGameSs.utils.SPDataUtils;

public class SDKManager {
    private static final String TAG = "SDKManager";
    private static CallbackListener listener;
    private static String uid;
    private static boolean paid;

    public static void init(Activity activity, SDKInitInfo info, CallbackListener callbackListener) {
        listener = callbackListener;
        SPDataUtils.getInstance().init(activity);
        activity.setRequestedOrientation(ConfigUtils.isPortrait()
                ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        listener.onInitSDK(200, "");
    }

    public static void showLoginUI(Activity activity) {
        EditText account = new EditText(activity);
        account.setId(android.R.id.edit);
        new AlertDialog.Builder(activity).setTitle("账号登录").setView(account)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    if (name.isEmpty()) {
                        listener.onLogin(400, "账号为空", null, null);
                        return;
                    }
                    uid = MD5Util.getMD5(name).substring(0, 10);
                    SPDataUtils.getInstance().putString("username", name);
                    listener.onLogin(200, "", uid, name);
                }).show();
    }

    public static void logout(Activity activity) {
        uid = null;
        listener.onLogout(200);
    }

    /** The test's own switch for the billing answer. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public static void showPayUI(Activity activity, PayBean payBean) {
        Log.d(TAG, "pay: " + new Gson().toJson(payBean));
        listener.onPay(paid ? 200 : 402);
    }

    public static void Upload(PlayerBean playerBean) {
        Log.d(TAG, "upload: " + new Gson().toJson(playerBean));
        listener.onUploadInformation(uid != null && uid.equals(playerBean.uid) ? 200 : 401, "");
    }

    public static void onCreate() {
        Log.d(TAG, "onCreate");
    }
}
