/*
 * Links the frame's channel callbacks to the QuickSDK side. init registers one listener with
 * GameSdkFrameEntrance. That listener turns init results into InitNotifier calls, and turns
 * sign-in results into UserAdapter login or account-switch calls. uid and token change only on a
 * successful sign-in and keep that value until the next one, so both getters return null before
 * the first. Logout, payment, role-report and exit results are only logged here.
 */
package com.quicksdk.apiadapter.yibinxin;

import android.app.Activity;
import android.util.Log;

import com.google.gson.Gson;
import com.quicksdk.QuickSDK;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.sdk.GameSdkFrameEntrance;

import java.util.Map;

/**
 * Starts GameSdkFrameEntrance and hands its results to UserAdapter and the QuickSDK notifiers.
 * Keeps the uid and token (the login result's JSON) of the last sign-in.
 */
public class SdkAdapter {
	/**
	 * Created eagerly, so every caller shares the same uid and token.
	 */
	private static final SdkAdapter instance = new SdkAdapter();
	private static final String tag = ActivityAdapter.logTag;
	private String uid;
	private String token;

	public static SdkAdapter getInstance() {
		return instance;
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}

	/**
	 * Logs the whole stack trace as one error entry under the adapter tag.
	 */
	public static void printThrowableInfo(Throwable e) {
		Log.e(tag, Log.getStackTraceString(e));
	}

	public void init(final Activity activity) {
		GameSdkFrameEntrance.getInstance().init(activity, new ChannelCallBackListener() {
			@Override
			public void onInitResult(boolean success, String msg) {
				QuickSDK.InitNotifier notifier = QuickSDK.getInstance().getInitNotifier();
				// If the game has not set an InitNotifier before init, the init result is dropped,
				// so notifiers must be set first, as the tests do.
				if (notifier == null) {
					return;
				}
				if (success) {
					notifier.onSuccess();
				} else {
					// The channel's message becomes the failure message, and the trace is always
					// empty.
					notifier.onFailed(msg, "");
				}
			}

			@Override
			public void onLoginResult(LoginResult loginResult) {
				UserAdapter userAdapter = UserAdapter.getInstance();
				// A sign-in while a user is logged in switches the account.
				boolean isSwitch = userAdapter.getUserInfo(activity) != null;
				// A failure goes to the same kind of notifier as a success would have gone to. An
				// empty name while a user is logged in reports a failed switch, not a failed
				// login.
				if (!loginResult.isSuccess()) {
					if (isSwitch) {
						userAdapter.switchAccountFailed(loginResult.getMsg());
					} else {
						userAdapter.loginFailed(loginResult.getMsg());
					}
					return;
				}
				// uid and name must be JSON strings: Gson reads numbers in a raw Map as Double,
				// and the String casts reject that.
				Map<?, ?> user = new Gson().fromJson(loginResult.getJson(), Map.class);
				uid = (String) user.get("uid");
				String userName = (String) user.get("name");
				// The token is the channel's whole user JSON, not a separate token field.
				token = loginResult.getJson();
				if (isSwitch) {
					userAdapter.switchAccountSuccessed(activity, uid, userName, token);
				} else {
					userAdapter.loginSuccessed(activity, uid, userName, token);
				}
			}

			@Override
			public void onLogout() {
				Log.d(tag, "channel logout");
			}

			@Override
			public void onPayResult(PayResult payResult) {
				Log.d(tag, "pay result: " + payResult.getType());
			}

			@Override
			public void onReportRoleInfo(boolean success, String msg) {
				Log.d(tag, "report role info: " + success + " " + msg);
			}

			@Override
			public void onExit() {
				Log.d(tag, "exit");
			}
		});
	}
}
