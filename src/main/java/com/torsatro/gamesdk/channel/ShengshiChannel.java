/*
 * Bridges the framework's Channel calls to SDKManager and turns SDKManager results back into
 * ChannelCallBackListener events. init must run first, because it stores the listener and
 * registers the single CallbackListener through which all SDK results return. That callback maps
 * code 200 to success and any other code to failure for init, login, role upload and pay. login,
 * logout, pay and reportRoleInfo only start SDKManager actions, and their outcomes arrive later
 * through that callback, so the callBackListener passed to them is not used. The uid saved on a
 * successful login is reused when signing and building role reports.
 */
package com.torsatro.gamesdk.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.google.gson.Gson;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.result.LoginResult;
import com.torsatro.qcfx.common.result.PayResult;
import com.torsatro.qcfx.common.utils.FileUtils;
import com.torsatro.qcfx.common.utils.GsonUtils;
import com.renard.hjyGameSs.SDKInitInfo;
import com.renard.hjyGameSs.SDKManager;
import com.renard.hjyGameSs.bean.PayBean;
import com.renard.hjyGameSs.bean.PlayerBean;
import com.renard.hjyGameSs.listener.CallbackListener;
import com.renard.hjyGameSs.utils.ConfigUtils;
import com.renard.hjyGameSs.utils.MD5Util;
import com.renard.hjyGameSs.utils.SPDataUtils;

import java.util.HashMap;
import java.util.Map;

public class ShengshiChannel extends Channel {
    private static final String TAG = "ShengshiChannel";
    /**
     * Set in init and read by every SDK callback and by exit, so init has to run before any of
     * them for a listener to be present.
     */
    private ChannelCallBackListener mChannelCallBackListener;
    /**
     * Holds the uid from the last successful onLogin; reportRoleInfo puts it into both the
     * signature and the PlayerBean.
     */
    private String uid;
    /**
     * Read from is_portrait in Parameter_config.json; passed to ConfigUtils, where true means
     * portrait and false means landscape.
     */
    private boolean isPortrait;

    public ShengshiChannel(Context context) {
        super(context);
    }

    /**
     * Does nothing; all setup happens in init.
     */
    @Override
    public void initChannel(String s) {
    }

    @Override
    public void init(Activity activity, HashMap<String, Object> customParams, ChannelCallBackListener callBackListener) {
        mChannelCallBackListener = callBackListener;

        try {
            // Any failure to read the asset or the key is only printed, and isPortrait keeps its
            // current value, which is false on a first call.
            isPortrait = FileUtils.readAssetAsJson(activity, "Parameter_config.json").getBoolean("is_portrait");
        } catch (Exception e) {
            e.printStackTrace();
        }

        //设置 游戏 横竖屏 true=竖屏幕 false=横屏
        ConfigUtils.setHjyRequestedOrientation(isPortrait);

        //初始化sdk
        SDKInitInfo sdkInitInfo = new SDKInitInfo();
        // Registers the callback that receives every later SDK result; only the code and the uid
        // and username arguments are used, and each msg is ignored.
        SDKManager.init(activity, sdkInitInfo, new CallbackListener() {
            @Override
            public void onInitSDK(int code, Object msg) {
                Log.d(TAG, "onInitSDK: "+code);
                // Only 200 counts as success; any other code reports failure with a fixed message.
                if(code == 200){
                    //初始化成功
                    mChannelCallBackListener.onInitResult(true,"");
                }else{
                    mChannelCallBackListener.onInitResult(false,"初始化失败");
                }
            }

            @Override
            public void onLogin(int code, Object msg, String uid, String username) {
                Log.d(TAG, "onLogin: "+code);
                if(code == 200){
                    //登录成功，获取到了uid、username
                    Map<String, String> extraMap = new HashMap<>();
                    Map<String, String> loginMap = new HashMap<>();
                    // The uid is saved for reportRoleInfo before the login result is passed
                    // upward.
                    ShengshiChannel.this.uid = uid;
                    // The LoginResult payload is the GsonUtils JSON of uid and name, and extraMap
                    // always carries type "3" and value "10".
                    loginMap.put("uid", uid);
                    loginMap.put("name", username);

                    extraMap.put("type", "3");
                    extraMap.put("value", "10");
                    mChannelCallBackListener.onLoginResult(new LoginResult(GsonUtils.toJson(loginMap),extraMap));
                }else{
                    mChannelCallBackListener.onLoginResult(new LoginResult("登陆失败"));
                }
            }

            @Override
            public void onUploadInformation(int code, Object msg) {
                Log.d(TAG, "onUploadInformation: "+code);
                //这个方法是角色信息上报后的回调。
                if(code == 200){
                    // This is the outcome of the SDKManager.Upload call made in reportRoleInfo.
                    mChannelCallBackListener.onReportRoleInfo(true,"");
                }else{
                    mChannelCallBackListener.onReportRoleInfo(false,"上报失败");
                }
            }

            @Override
            public void onLogout(int code) {
                Log.d(TAG, "onLogout: "+code);
                // Logout and exit are forwarded to the listener whatever code the SDK gives.
                mChannelCallBackListener.onLogout();
            }

            @Override
            public void onRegister(int code, Object msg) {
                // Registration results are only logged and never reach the listener.
                Log.d(TAG, "onRegister: "+code);
            }

            @Override
            public void onPay(int code) {   //支付状态回调
                Log.d(TAG, "onPay: "+code);
                if(code == 200){
                    // Code 200 maps to SUCCESS and any other code to FAILED; no other PayResult
                    // type is produced.
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.SUCCESS));
                }else{
                    mChannelCallBackListener.onPayResult(new PayResult(PayResult.Type.FAILED));
                }
            }

            @Override
            public void onExit(int exitcode) {
                Log.d(TAG, "onExit: "+exitcode);
                mChannelCallBackListener.onExit();
            }
        });
    }

    /**
     * 登录
     *
     * @param activity  上下文
     */
    @Override
    public void login(Activity activity, HashMap<String, Object> customParams, ChannelCallBackListener callBackListener) {
        // Only opens SDKManager's login UI; the result reaches the listener through onLogin as
        // registered in init.
        SDKManager.showLoginUI(activity);
    }

    /**
     * 退出登录
     *
     * @param activity 当前的上下文
     */
    @Override
    public void logout(Activity activity, ChannelCallBackListener callBackListener) {
        // The listener is notified from the onLogout callback, not here.
        SDKManager.logout(activity);  //<b>activity</b>为调用该方法时的上下文。
    }

    /**
     * @param activity  上下文
     */
    @Override
    public void pay(Activity activity, String orderJson, ChannelCallBackListener callBackListener) {
        OrderJsonBean orderJsonBean = new Gson().fromJson(orderJson, OrderJsonBean.class);
        String name = orderJsonBean.getServerName();
        // The server name falls back to the server id when it is null, empty or "0". For example,
        // name "0" and id "17" give "17". reportRoleInfo applies the same rule.
        String serverName = (name == null || name.length()== 0 || name.equals("0")) ? orderJsonBean.getServerId() : name;
        // PayBean takes the game id from ConfigUtils and the amount as getMoney() divided by 100,
        // in string form; the pay result comes back through onPay.
        SDKManager.showPayUI(activity, new PayBean(ConfigUtils.getGameId(),
                serverName,
                orderJsonBean.getRoleName(),
                orderJsonBean.getProductId(),
                orderJsonBean.getProductName(),
                String.valueOf(orderJsonBean.getMoney()/100),
                orderJsonBean.getOrderNumber(),
                orderJsonBean.getExtInfo()));
    }

    /**
     * 上报角色
     *
     * @param activity  上下文
     */
    @Override
    public void reportRoleInfo(Activity activity, String roleInfoJson, ChannelCallBackListener callBackListener) {
        RoleInfoJsonBean roleInfo = new Gson().fromJson(roleInfoJson, RoleInfoJsonBean.class);
        // Stored username, or "" if none is saved.
        String username = SPDataUtils.getInstance().getString("username","");
        String name = roleInfo.getServerName();
        String serverName = (name == null || name.length()== 0 || name.equals("0")) ? roleInfo.getServerId() : name;
        // The signed text is key=value pairs in alphabetical key order joined by &. Gender is
        // fixed to "no", gameRoleMoney and partyId are empty, and the server name is the one after
        // the fallback. The login uid is included, and &key= plus the game key is appended before
        // MD5Util.getMD5.
        String serverSign = MD5Util.getMD5("gameId="+ConfigUtils.getGameId()+"&" +
                "gameRoleGender="+"no"+"&" +
                "gameRoleMoney="+""+"&" +
                "gameRolePower="+roleInfo.getFightingCapacity()+"&" +
                "partyId="+""+"&" +
                "partyName="+roleInfo.getPartyName()+"&" +
                "roleCreateTime="+roleInfo.getRoleCTime()+"&" +
                "serverId="+roleInfo.getServerId()+"&" +
                "serverName="+serverName+"&" +
                "uid="+uid+"&" +
                "userRoleBalance="+roleInfo.getBalance()+"&" +
                "userRoleId="+roleInfo.getRoleId()+"&" +
                "userRoleLevel="+roleInfo.getRoleLevel()+"&" +
                "userRoleName="+roleInfo.getRoleName()+"&" +
                "vipLevel="+roleInfo.getRoleVip()+
                "&key="+ConfigUtils.getGameKey());
        // Only an upload type equal to "CREATE" gives "true"; every other value gives "false", so
        // the initial value is always overwritten.
        String isCreate = "true"; // CREATE
        if(roleInfo.getUploadType().equals("CREATE")){
            isCreate = "true";   // 玩家创建新角色
        }else{
            isCreate = "false";   // 更新角色信息
        }
        // The positional arguments carry the same values that were signed, with "no" for gender,
        // empty strings for the remaining fields and serverSign as the signature; the outcome
        // arrives through onUploadInformation.
        PlayerBean playerBean = new PlayerBean(isCreate,ConfigUtils.getGameId(),roleInfo.getRoleCTime(),uid,username,
                roleInfo.getServerId(),serverName,roleInfo.getRoleId(),roleInfo.getRoleName(),roleInfo.getBalance(),
                roleInfo.getRoleVip(),roleInfo.getRoleLevel(),"","",roleInfo.getPartyName(),"no",
                roleInfo.getFightingCapacity(),serverSign,"","","","");
        SDKManager.Upload(playerBean);
    }

    /**
     * 退出游戏
     *  @param activity
     */
    @Override
    public void exit(Activity activity, int type, KeyEvent keyEvent, ChannelCallBackListener callBackListener) {
        // Reports exit straight to the listener stored by init without calling SDKManager, and
        // ignores type, keyEvent and callBackListener.
        mChannelCallBackListener.onExit();
    }


    /**
     * This channel always reports that no real-name info upload is needed.
     */
    @Override
    public boolean isNeedUploadRealNameInfo() {
        return false;
    }

    /**
     * 在activity的onCreate中调用
     *
     * @param activity  上下文
     * @param savedInstanceState
     */
    @Override
    public void onCreate(Activity activity, Bundle savedInstanceState) {
        // The base Channel handling runs first, then SDKManager gets its onCreate call.
        super.onCreate(activity, savedInstanceState);

        SDKManager.onCreate();
    }

    /**
     * 在activity的onStart中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onStart(Activity activity) {
        // This and the lifecycle hooks below only forward to Channel and make no SDKManager calls.
        super.onStart(activity);
    }

    /**
     * 在activity的onResume中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onResume(Activity activity) {
        super.onResume(activity);
    }

    /**
     * 在activity的onPause中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onPause(Activity activity) {
        super.onPause(activity);
    }

    /**
     * 在activity的onStop中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onStop(Activity activity) {
        super.onStop(activity);
    }

    /**
     * 在activity的onRestart中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onRestart(Activity activity) {
        super.onRestart(activity);
    }

    /**
     * 在activity的onDestroy中调用(通用)
     *
     * @param activity 上下文
     */
    @Override
    public void onDestroy(Activity activity) {
        super.onDestroy(activity);
    }

    /**
     * 在activity的onActivityResult中调用(通用)
     *
     * @param activity    上下文
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        super.onActivityResult(activity, requestCode, resultCode, data);
    }

    /**
     * 在activity的onNewIntent中调用(通用)
     *
     * @param activity 上下文
     * @param intent
     */
    @Override
    public void onNewIntent(Activity activity, Intent intent) {
        super.onNewIntent(activity, intent);
    }

    /**
     * 在activity的onRequestPermissionsResult中调用(通用)
     *
     * @param activity          上下文
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
    }

    /**
     * 返回渠道平台标识
     *
     * @return String
     */
    @Override
    public String getSdkPlatform(Context context) {
        // Fixed platform id, returned regardless of the context.
        return "shengshigame";
    }

}
