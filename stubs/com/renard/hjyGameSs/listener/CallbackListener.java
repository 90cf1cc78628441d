/* Stand-in for the platform SDK's result callbacks. */
package com.renard.hjyGameSs.listener;

public interface CallbackListener {
    void onInitSDK(int code, Object msg);

    void onLogin(int code, Object msg, String uid, String username);

    void onUploadInformation(int code, Object msg);

    void onLogout(int code);

    void onRegister(int code, Object msg);

    void onPay(int code);

    void onExit(int exitcode);
}
