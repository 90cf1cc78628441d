/*
 * Adapts the QuickSDK user calls (login, logout, account switch and role reporting) onto
 * GameSdkFrameEntrance, using the one shared instance returned by getInstance(). Calls into
 * GameSdkFrameEntrance start each flow. The public success, failure and cancel handlers then turn
 * the outcomes into QuickSDK notifier calls, and the failure, cancel and logout handlers check
 * that notifier for null first. A successful login or switch stores a UserInfo, which getUserInfo
 * returns until logoutSuccessed clears it. The isLoggingIn flag links login to setGameRoleInfo, so
 * the first role report after a login that is not a role creation is sent as a server join.
 */
package com.quicksdk.apiadapter.yibinxin;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.QuickSDK;
import com.quicksdk.apiadapter.IUserAdapter;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.ex.ExCollector;
import com.quicksdk.ex.ExNode;
import com.quicksdk.net.Connect;
import com.quicksdk.utility.AppConfig;
import com.torsatro.qcfx.common.model.RoleInfoBean;
import com.torsatro.qcfx.sdk.GameSdkFrameEntrance;

public class UserAdapter implements IUserAdapter{
	
	/**
	 * Null until a login or account switch succeeds, and null again after logoutSuccessed.
	 */
	private UserInfo userInfo = null;
	private String tag;
	/**
	 * Raised by login and cleared by the first setGameRoleInfo call made with isCreateRole false;
	 * a role-creation report leaves it raised.
	 */
	private boolean isLoggingIn;
	
	public UserAdapter(){
		userInfo = null;
		tag = ActivityAdapter.logTag;
		isLoggingIn = false;
	}
	/**
	 * Holder idiom: the JVM creates instance only when getInstance first touches AdapterHolder,
	 * and class initialization makes that creation happen once.
	 */
	private static class AdapterHolder{
		static UserAdapter instance = new UserAdapter();
		private AdapterHolder(){
		}
	}
	
	public static UserAdapter getInstance(){
		return AdapterHolder.instance;
	}

	/**
	 * 计算角色上报签名
	 *
	 * @param roleInfoBean 角色信息
	 *
	 * @return 签名
	 */
	private String getSign(RoleInfoBean roleInfoBean) {
		// Builds the role-report signature by joining the bean's fields, plus the token, upload
		// type and uid from SdkAdapter, with no separators in this fixed order. It then appends
		// the channel_serverkey config value and passes the string to Utiles.md5. setGameRoleInfo
		// builds the same sequence inline.
		String signKey = AppConfig.getInstance().getConfigValue("channel_serverkey");
		StringBuffer md5Buffer = new StringBuffer();
		md5Buffer.append(roleInfoBean.getAppId());
		md5Buffer.append(roleInfoBean.getCpFightingCapacity());
		md5Buffer.append(roleInfoBean.getCpProfession());
		md5Buffer.append(roleInfoBean.getCpReincarnation());
		md5Buffer.append(roleInfoBean.getCpRoleBalance());
		md5Buffer.append(roleInfoBean.getCpRoleId());
		md5Buffer.append(roleInfoBean.getCpRoleLevel());
		md5Buffer.append(roleInfoBean.getCpRoleName());
		md5Buffer.append(roleInfoBean.getCpRoleParty());
		md5Buffer.append(roleInfoBean.getCpRoleVip());
		md5Buffer.append(roleInfoBean.getCpServerId());
		md5Buffer.append(roleInfoBean.getCpServerName());
		md5Buffer.append(roleInfoBean.getCpSex());
		md5Buffer.append(roleInfoBean.getRequestTime());
		md5Buffer.append(SdkAdapter.getInstance().getToken());
		md5Buffer.append(roleInfoBean.getUploadType());
		md5Buffer.append(SdkAdapter.getInstance().getUid());
		md5Buffer.append(signKey);

		String cpSign = Utiles.md5(md5Buffer.toString());
		Log.d(tag,"getSing: "+cpSign);
		return cpSign;
	}
	
	@Override
	public UserInfo getUserInfo(Activity activity) {
		// Returns null before any successful login or switch and after a successful logout.
		return userInfo;
	}

	/**
	 * 开启账号登录
	 *
	 * @param activity
	 */
	@Override
	public void login(Activity activity) {
		Log.d(tag, "login");
		
		try {
			// The flag is raised before sdkLogin so that the next non-creation role report is
			// tagged JOIN_SERVER; if sdkLogin throws, the error goes to ExCollector under LOGIN
			// and then to loginFailed(Throwable).
			isLoggingIn = true;
			GameSdkFrameEntrance.getInstance().sdkLogin(activity);
		}catch(Exception e) {
			ExCollector.reportError(e, ExNode.LOGIN);
			loginFailed(e);
		}
	}

	/**
	 * 登录取消的处理
	 */
	public void loginCanceled(){
		Log.d(tag, "login canceled");
		
		if(QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onCancel();
	}
	
	/**
	 * 登录失败的处理
	 *
	 * @param content 错误信息
	 */
	public void loginFailed(String content){
		Log.e(tag, "login failed content：" + content);
		
		// A null content is sent to the notifier as an empty string, and the second onFailed
		// argument is always empty.
		if(QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onFailed(content == null ? "" : content, "");
	}
	
	/**
	 * 登录失败的处理
	 *
	 * @param e 错误信息
	 */
	public void loginFailed(Throwable e){
		Log.e(tag, "login failed");
		
		SdkAdapter.printThrowableInfo(e);
		// Unlike the String overload, this passes e.getMessage() as it is, so the notifier may
		// receive null.
		if(QuickSDK.getInstance().getLoginNotifier() != null)
			QuickSDK.getInstance().getLoginNotifier().onFailed(e.getMessage(), "");
	}
	
	/**
	 * 登录成功的处理
	 *
	 * @param activity
	 * @param uid 用户id
	 * @param userName 用户名
	 * @param token
	 */
	public void loginSuccessed(Activity activity, String uid, String userName, String token)
	{
		Log.d(tag, "login successed");
		
		// A new UserInfo replaces any earlier one before Connect.login is given it together with
		// the login notifier.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getLoginNotifier());
	}

	/**
	 * 执行注销的触发
	 *
	 * @param activity
	 */
	@Override
	public void logout(Activity activity) {
		Log.d(tag, "logout");
		
		// logoutSuccessed runs only if GameSdkFrameEntrance.logout returns without throwing; an
		// exception goes to ExCollector under LOGOUT and then to logoutFailed, leaving userInfo as
		// it was.
		try {
			GameSdkFrameEntrance.getInstance().logout();
			logoutSuccessed();
		}catch(Exception e) {
			ExCollector.reportError(e, ExNode.LOGOUT);

			logoutFailed(e);
		}
	}
	
	/**
	 * 注销失败的处理
	 *
	 * @param content 错误信息
	 */
	public void logoutFailed(String content){
		Log.e(tag, "logout failed content：" + content);
		
		if(QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onFailed(content == null ? "" : content, "");
	}
	
	/**
	 * 注销失败的处理
	 *
	 * @param e 错误信息
	 */
	public void logoutFailed(Throwable e){
		Log.e(tag, "logout failed");
		
		SdkAdapter.printThrowableInfo(e);
		if(QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onFailed(e.getMessage(), "");
	}

	/**
	 * 注销成功的处理
	 */
	public void logoutSuccessed(){
		Log.d(tag, "logout successed");
		
		// Clearing the user makes getUserInfo return null from here on.
		userInfo = null;
		
		if(QuickSDK.getInstance().getLogoutNotifier() != null)
			QuickSDK.getInstance().getLogoutNotifier().onSuccess();
	}
	
	/**
	 * 上报游戏内区服角色等信息
	 *
	 * @param activity
	 * @param info
	 * @param isCreateRole 是否创建角色
	 */
	@Override
	public void setGameRoleInfo(Activity activity, GameRoleInfo info, boolean isCreateRole) {
		Log.d(tag, "setGameRoleInfo");

		CheckGameRoleInfo.setGameRoleInfo(info);

		// Example: login, then setGameRoleInfo with create true, gives CREATE_ROLE and leaves
		// isLoggingIn true. The next call with false gives JOIN_SERVER and clears the flag, and
		// every later call gives UPGRADE.
		RoleInfoBean.UploadType uploadType = RoleInfoBean.UploadType.UPGRADE;
		if(isCreateRole) {
			uploadType = RoleInfoBean.UploadType.CREATE_ROLE;
		}else if(isLoggingIn){
			isLoggingIn = false;
			uploadType = RoleInfoBean.UploadType.JOIN_SERVER;
		}

		String appId = AppConfig.getInstance().getConfigValue("channel_appid");
		// The millisecond timestamp is stored on the bean and is also part of the signed text, so
		// that text changes on each call.
		String requestTime = String.valueOf(System.currentTimeMillis());
		GameRoleInfo realInfo = Utiles.setRoleInfoWithDeafult(info);

		RoleInfoBean roleInfoBean = new RoleInfoBean();
		roleInfoBean.setAppId(appId);
		roleInfoBean.setCpServerId(realInfo.getServerID());
		roleInfoBean.setCpServerName(realInfo.getServerName());
		roleInfoBean.setCpRoleId(realInfo.getGameRoleID());
		roleInfoBean.setCpRoleName(realInfo.getGameRoleName());
		roleInfoBean.setCpRoleLevel(realInfo.getGameRoleLevel());
		roleInfoBean.setCpRoleBalance(realInfo.getGameBalance());
		roleInfoBean.setCpRoleVip(realInfo.getVipLevel());
		roleInfoBean.setCpRoleParty(realInfo.getPartyName());
		roleInfoBean.setCpReincarnation("无");
		roleInfoBean.setCpFightingCapacity(realInfo.getGameRolePower());
		roleInfoBean.setCpProfession(realInfo.getProfession());
		// Gender "男" is sent as "2" and any other value as "3"; reincarnation is always the fixed
		// text "无".
		roleInfoBean.setCpSex(realInfo.getGameRoleGender().equals("男") ? "2" : "3" );
		roleInfoBean.setUploadType(uploadType);
		roleInfoBean.setRequestTime(requestTime);

		// Same order as getSign: appId, power, profession, reincarnation, balance, role id, level,
		// name, party, vip, server id, server name, sex, time, SdkAdapter token, upload type,
		// SdkAdapter uid, then the server key. Any change to this order changes the hash.
		String signKey = AppConfig.getInstance().getConfigValue("channel_serverkey");
		StringBuffer md5Buffer = new StringBuffer();
		md5Buffer.append(roleInfoBean.getAppId());
		md5Buffer.append(roleInfoBean.getCpFightingCapacity());
		md5Buffer.append(roleInfoBean.getCpProfession());
		md5Buffer.append(roleInfoBean.getCpReincarnation());
		md5Buffer.append(roleInfoBean.getCpRoleBalance());
		md5Buffer.append(roleInfoBean.getCpRoleId());
		md5Buffer.append(roleInfoBean.getCpRoleLevel());
		md5Buffer.append(roleInfoBean.getCpRoleName());
		md5Buffer.append(roleInfoBean.getCpRoleParty());
		md5Buffer.append(roleInfoBean.getCpRoleVip());
		md5Buffer.append(roleInfoBean.getCpServerId());
		md5Buffer.append(roleInfoBean.getCpServerName());
		md5Buffer.append(roleInfoBean.getCpSex());
		md5Buffer.append(roleInfoBean.getRequestTime());
		md5Buffer.append(SdkAdapter.getInstance().getToken());
		md5Buffer.append(roleInfoBean.getUploadType());
		md5Buffer.append(SdkAdapter.getInstance().getUid());
		md5Buffer.append(signKey);

		String cpSign = Utiles.md5(md5Buffer.toString());
		Log.d(tag,"getSing: "+cpSign);
		// The sign is set after every other field, so the bean passed to reportRoleInfo carries a
		// hash of its own values.
		roleInfoBean.setCpSign(cpSign);

		GameSdkFrameEntrance.getInstance().reportRoleInfo(roleInfoBean);
	}

	/**
	 * 切换账号取消的处理
	 */
	public void switchAccountCanceled(){
		Log.d(tag, "switchAccount canceled");
		
		// Cancel and failure of a switch go to the switch-account notifier rather than the login
		// one, each guarded for null; a null failure content becomes an empty string.
		if(QuickSDK.getInstance().getSwitchAccountNotifier() != null)
			QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();
	}
	
	/**
	 * 切换账号失败的处理
	 *
	 * @param content 错误信息
	 */
	public void switchAccountFailed(String content){
		Log.e(tag, "switchAccount failed content：" + content);
		
		if(QuickSDK.getInstance().getSwitchAccountNotifier() != null)
			QuickSDK.getInstance().getSwitchAccountNotifier().onFailed(content == null ? "" : content, "");
	}
	
	/**
	 * 切换账号成功的处理
	 *
	 * @param activity
	 * @param uid 用户id
	 * @param userName 用户名
	 * @param token
	 */
	public void switchAccountSuccessed(Activity activity, String uid, String userName, String token){
		Log.d(tag, "switchAccount successed");
		
		// Same steps as loginSuccessed, but Connect.login is given the switch-account notifier.
		userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setUserName(userName);
		userInfo.setToken(token);
		
		Connect.getInstance().login(activity, userInfo, QuickSDK.getInstance().getSwitchAccountNotifier());
	}
}
