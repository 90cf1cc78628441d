/*
 * Tests ShengshiChannel through GameSdkFrameEntrance under Robolectric. setUp starts the frame
 * with a listener that appends each result as a string, and tests check those strings by their
 * position. The static helpers are shared with the adapter tests. signIn confirms the latest
 * dialog and then runs the main looper so that posted callbacks finish before assertions. received
 * parses the last matching SDKManager log entry.
 */
package com.torsatro.gamesdk.channel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.widget.EditText;

import com.renard.hjyGameSs.SDKManager;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.model.RoleInfoBean;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.sdk.GameSdkFrameEntrance;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShengshiChannelTest {
    /**
     * Index 0 always holds "init true" after setUp, so later results start at index 1.
     */
    private final List<String> results = new ArrayList<>();
    private final GameSdkFrameEntrance entrance = GameSdkFrameEntrance.getInstance();
    private Activity activity;

    /** Fills the platform's sign-in dialog as a user would. */
    public static void signIn(String name) {
        // The latest dialog must be an AlertDialog holding an EditText with id android.R.id.edit.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(android.R.id.edit)).setText(name);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs queued main-thread work, so the login result has arrived when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What the platform stand-in last received, as it logged it after the prefix. */
    public static JSONObject received(String prefix) throws Exception {
        // Keeps the last matching entry; if none matches, this stays null and parsing fails.
        String last = null;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SDKManager")) {
            if (item.msg.startsWith(prefix)) {
                last = item.msg.substring(prefix.length());
            }
        }
        return new JSONObject(last);
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        entrance.init(activity, new ChannelCallBackListener() {
            // success and msg are joined with no space, so success with an empty message gives
            // "init true".
            public void onInitResult(boolean success, String msg) { results.add("init " + success + msg); }
            // A success adds the user JSON, and a failure adds the channel's message.
            public void onLoginResult(LoginResult result) { results.add(result.isSuccess() ? result.getJson() : result.getMsg()); }
            public void onLogout() { results.add("logout"); }
            public void onPayResult(PayResult result) { results.add("pay " + result.getType()); }
            public void onReportRoleInfo(boolean success, String msg) { results.add("role " + success + msg); }
            public void onExit() { results.add("exit"); }
        });
    }

    @Test
    public void initSetsOrientationFromAsset() {
        // Only init has run, so both the portrait orientation and the single result come from it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.getRequestedOrientation());
        assertEquals(List.of("init true"), results);
    }

    @Test
    public void loginWithNameThenWithEmptyField() throws Exception {
        entrance.sdkLogin(activity);
        signIn("alice");
        // Index 1 is the first login, right after the init result.
        JSONObject user = new JSONObject(results.get(1));
        assertEquals("alice", user.getString("name"));
        // The channel gives each user a uid of 10 characters.
        assertEquals(10, user.getString("uid").length());
        entrance.sdkLogin(activity);
        signIn("");
        assertEquals("登陆失败", results.get(2));
    }

    @Test
    public void payFallsBackToServerIdAndAnswersBilling() throws Exception {
        // serverName '0' is treated as missing, so 's9' is sent instead. money 600 arrives as
        // price "6", that is, divided by 100.
        String order = "{serverId:'s9',serverName:'0',roleName:'hero',productId:'p1',money:600,orderNumber:'o1'}";
        entrance.pay(order);
        JSONObject payBean = received("pay: ");
        assertEquals("s9", payBean.getString("serverName"));
        assertEquals("6", payBean.getString("price"));
        // The paid flag is static, so it is turned off again to keep it from leaking into other
        // tests.
        SDKManager.setPaid(true);
        entrance.pay(order);
        SDKManager.setPaid(false);
        // The first payment ran while the flag was off and failed; the second succeeded.
        assertEquals(List.of("init true", "pay FAILED", "pay SUCCESS"), results);
    }

    @Test
    public void roleReportNeedsLoginAndIsSigned() throws Exception {
        RoleInfoBean role = new RoleInfoBean();
        role.setCpServerId("s1");
        role.setCpServerName("one");
        role.setCpRoleId("r1");
        role.setCpRoleName("hero");
        role.setCpRoleLevel("12");
        role.setCpRoleVip("3");
        role.setCpRoleBalance("50");
        role.setCpRoleParty("guild");
        role.setCpFightingCapacity("900");
        role.setUploadType(RoleInfoBean.UploadType.CREATE_ROLE);
        // Logging out first makes the next report run without a user, so it fails.
        entrance.logout();
        entrance.reportRoleInfo(role);
        entrance.sdkLogin(activity);
        signIn("bob");
        entrance.reportRoleInfo(role);
        // Index 1 is the logout, 2 the failed report, 3 the login JSON and 4 the signed report.
        assertEquals("role false上报失败", results.get(2));
        assertEquals("role true", results.get(4));
        JSONObject player = received("upload: ");
        // CREATE_ROLE reaches the platform as isCreate "true".
        assertEquals("true", player.getString("isCreate"));
        // md5sum of that role's key=value string with uid=9f9d51bc70, vipLevel=3 and the game key
        assertEquals("54be0e37f6dab42a1889e684d2df0216", player.getString("sign"));
    }

    @Test
    public void logoutExitAndOnCreateReachTheirEnds() {
        entrance.logout();
        entrance.exit();
        // A null Bundle is accepted, because it is only passed through.
        entrance.onCreate(null);
        assertEquals(List.of("init true", "logout", "exit"), results);
        // Expects onCreate to be this test's first SDKManager log, so init, logout and exit must
        // log nothing under that tag.
        assertEquals("onCreate", ShadowLog.getLogsForTag("SDKManager").get(0).msg);
    }
}
