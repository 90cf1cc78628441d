/*
 * Tests the adapter's user flow end to end against the channel. Before each test, notifiers are
 * set to append to notes, a fresh activity is built and SdkAdapter is started. Tests then drive
 * UserAdapter and fill the channel's sign-in dialog. UserAdapter, SdkAdapter, QuickSDK and the
 * frame are singletons that outlive a test, so most tests log out first. Otherwise a user left
 * over from an earlier test would turn a login into an account switch.
 */
package com.quicksdk.apiadapter.yibinxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.quicksdk.QuickSDK;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.torsatro.gamesdk.channel.ShengshiChannelTest;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class UserAdapterTest {
    /**
     * Notifier outputs in call order; JUnit builds a new list for each test.
     */
    private final List<String> notes = new ArrayList<>();
    private final UserAdapter user = UserAdapter.getInstance();
    private Activity activity;

    /** A login or switch-account notifier that writes what it gets, behind its name. */
    record Account(String name, Consumer<String> out) implements QuickSDK.SwitchAccountNotifier {
        /**
         * Writes, for example, "login alice <uid> <token>", where the token is the channel's user
         * JSON.
         */
        public void onSuccess(UserInfo info) { out.accept(name + " " + info.getUserName() + " " + info.getUID() + " " + info.getToken()); }
        public void onCancel() { out.accept(name + " canceled"); }
        public void onFailed(String message, String trace) { out.accept(name + " failed " + message); }
    }

    /** Sets the game's notifiers, each writing what it gets to out. */
    public static void setNotifiers(Consumer<String> out) {
        QuickSDK.getInstance().setInitNotifier(new QuickSDK.InitNotifier() {
            public void onSuccess() { out.accept("init"); }
            public void onFailed(String message, String trace) { out.accept("init failed " + message); }
        });
        QuickSDK.getInstance().setLoginNotifier(new Account("login", out));
        QuickSDK.getInstance().setSwitchAccountNotifier(new Account("switch", out));
        QuickSDK.getInstance().setLogoutNotifier(new QuickSDK.LogoutNotifier() {
            public void onSuccess() { out.accept("logout"); }
            public void onFailed(String message, String trace) { out.accept("logout failed " + message); }
        });
    }

    @Before
    public void setUp() {
        // Set before init, so the first note is always the init result.
        setNotifiers(notes::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        SdkAdapter.getInstance().init(activity);
    }

    /**
     * Returns the last note, which is what this sign-in produced, provided it produced one.
     */
    private String signIn(String name) {
        user.login(activity);
        ShengshiChannelTest.signIn(name);
        return notes.get(notes.size() - 1);
    }

    @Test
    public void initNotifiesSuccess() {
        // After setUp, only the init result has reached a notifier.
        assertEquals(List.of("init"), notes);
    }

    @Test
    public void loginReachesNotifierAndEmptyAccountFails() {
        user.logout(activity);
        // The uid must be word characters, and the token must be JSON that contains the signed-in
        // name.
        assertTrue(signIn("alice").matches("login alice \\w+ \\{.*\"name\":\"alice\".*}"));
        assertEquals("alice", user.getUserInfo(activity).getUserName());
        user.logout(activity);
        // With nobody logged in, an empty name fails as a login.
        assertEquals("login failed 登陆失败", signIn(""));
    }

    @Test
    public void signInWhileLoggedInSwitchesAccount() {
        user.logout(activity);
        signIn("alice");
        // Signing in while alice is logged in goes to the switch notifier instead.
        assertTrue(signIn("bob").startsWith("switch bob "));
        // An empty name while logged in fails as a switch, not as a login.
        assertEquals("switch failed 登陆失败", signIn(""));
    }

    @Test
    public void roleReportsReachPlatformWithDefaults() throws Exception {
        user.logout(activity);
        signIn("alice");
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("s1");
        role.setGameRoleName("hero");
        // Only serverID and name are set: serverName is expected to fall back to "s1", and
        // vipLevel to default to "0".
        user.setGameRoleInfo(activity, role, true);
        JSONObject player = ShengshiChannelTest.received("upload: ");
        assertEquals("true", player.getString("isCreate"));
        assertEquals("s1 hero 0", player.getString("serverName") + " " + player.getString("userRoleName") + " " + player.getString("vipLevel"));
        // false marks an update, so isCreate turns "false".
        user.setGameRoleInfo(activity, role, false);
        assertEquals("false", ShengshiChannelTest.received("upload: ").getString("isCreate"));
    }

    @Test
    public void logoutNotifiesAndClearsUser() {
        // Needs no logout first, because a sign-in as a switch still leaves a user to log out.
        signIn("alice");
        user.logout(activity);
        assertEquals("logout", notes.get(notes.size() - 1));
        // Logging out must also clear the user the adapter reports.
        assertNull(user.getUserInfo(activity));
    }
}
