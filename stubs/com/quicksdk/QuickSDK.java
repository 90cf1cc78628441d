/*
 * Stand-in for QuickSDK, the host that loads the channel adapter: it holds the notifiers that
 * the game sets.
 */
package com.quicksdk;

import com.quicksdk.entity.UserInfo;

public class QuickSDK {
    public interface InitNotifier {
        void onSuccess();
        void onFailed(String message, String trace);
    }

    public interface LoginNotifier {
        void onSuccess(UserInfo userInfo);
        void onCancel();
        void onFailed(String message, String trace);
    }

    public interface SwitchAccountNotifier extends LoginNotifier {
    }

    public interface LogoutNotifier {
        void onSuccess();
        void onFailed(String message, String trace);
    }

    private static final QuickSDK instance = new QuickSDK();
    private InitNotifier initNotifier;
    private LoginNotifier loginNotifier;
    private SwitchAccountNotifier switchAccountNotifier;
    private LogoutNotifier logoutNotifier;

    public static QuickSDK getInstance() {
        return instance;
    }

    public InitNotifier getInitNotifier() { return initNotifier; }
    public void setInitNotifier(InitNotifier initNotifier) { this.initNotifier = initNotifier; }
    public LoginNotifier getLoginNotifier() { return loginNotifier; }
    public void setLoginNotifier(LoginNotifier loginNotifier) { this.loginNotifier = loginNotifier; }
    public SwitchAccountNotifier getSwitchAccountNotifier() { return switchAccountNotifier; }
    public void setSwitchAccountNotifier(SwitchAccountNotifier notifier) { this.switchAccountNotifier = notifier; }
    public LogoutNotifier getLogoutNotifier() { return logoutNotifier; }
    public void setLogoutNotifier(LogoutNotifier logoutNotifier) { this.logoutNotifier = logoutNotifier; }
}
