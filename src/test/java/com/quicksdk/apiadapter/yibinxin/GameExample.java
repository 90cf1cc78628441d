/*
 * Runs the whole path as a game would. An activity sets printing notifiers and starts the adapter
 * in onCreate. The test then logs in through the channel's dialog, reports a new role and then its
 * level-up, and logs out. It asserts nothing; the printed notifier calls are the result.
 */
package com.quicksdk.apiadapter.yibinxin;

import android.app.Activity;
import android.os.Bundle;

import com.quicksdk.entity.GameRoleInfo;
import com.torsatro.gamesdk.channel.ShengshiChannelTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: a game doing the QuickSDK host's part, printing what the notifiers get. */
@RunWith(RobolectricTestRunner.class)
public class GameExample {
    public static class GameActivity extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Notifiers must be set before init, or SdkAdapter drops the init result.
            UserAdapterTest.setNotifiers(System.out::println);
            SdkAdapter.getInstance().init(this);
        }
    }

    @Test
    public void play() {
        // setup() runs onCreate, so the adapter is started before login.
        Activity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        UserAdapter user = UserAdapter.getInstance();
        user.login(game);
        // login only opens the platform dialog; the sign-in happens when the dialog is filled.
        ShengshiChannelTest.signIn("player1");
        GameRoleInfo role = new GameRoleInfo();
        role.setServerID("1");
        role.setGameRoleID("1001");
        role.setGameRoleName("hero");
        role.setGameRoleLevel("1");
        // The first report marks a new role; the second, with level 2, is an update.
        user.setGameRoleInfo(game, role, true);
        role.setGameRoleLevel("2");
        user.setGameRoleInfo(game, role, false);
        user.logout(game);
    }
}
