package com.torsatro.qcfx.common.channel;

import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;

/**
 * Results that a channel hands back to the caller of GameSdkFrameEntrance.
 */
public interface ChannelCallBackListener {
    void onInitResult(boolean success, String msg);

    void onLoginResult(LoginResult loginResult);

    void onLogout();

    void onPayResult(PayResult payResult);

    void onReportRoleInfo(boolean success, String msg);

    void onExit();
}
