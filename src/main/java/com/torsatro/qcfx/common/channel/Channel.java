/*
 * Base type that a channel extends so that GameSdkFrameEntrance can drive it. Each operation takes
 * the activity and the listener that receives its result, and the frame passes the listener it was
 * given at init. A subclass must implement nine abstract operations. The ten lifecycle hooks are
 * optional overrides.
 */
package com.torsatro.qcfx.common.channel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

/**
 * A channel's SDK as the frame drives it. The lifecycle hooks do nothing unless a channel
 * overrides them.
 */
public abstract class Channel {
    /**
     * The context is ignored here; a subclass that needs it must keep it itself.
     */
    public Channel(Context context) {
    }

    public abstract void initChannel(String s);
    public abstract void init(Activity activity, HashMap<String, Object> customParams, ChannelCallBackListener callBackListener);
    public abstract void login(Activity activity, HashMap<String, Object> customParams, ChannelCallBackListener callBackListener);
    public abstract void logout(Activity activity, ChannelCallBackListener callBackListener);
    /**
     * The order arrives as a JSON string for the channel to parse.
     */
    public abstract void pay(Activity activity, String orderJson, ChannelCallBackListener callBackListener);
    public abstract void reportRoleInfo(Activity activity, String roleInfoJson, ChannelCallBackListener callBackListener);
    /**
     * The frame always passes type 0 and a null keyEvent, so an implementation must accept a null
     * event.
     */
    public abstract void exit(Activity activity, int type, KeyEvent keyEvent, ChannelCallBackListener callBackListener);
    public abstract boolean isNeedUploadRealNameInfo();
    public abstract String getSdkPlatform(Context context);

    /**
     * Of these hooks, GameSdkFrameEntrance forwards only onCreate.
     */
    public void onCreate(Activity activity, Bundle savedInstanceState) {}
    public void onStart(Activity activity) {}
    public void onResume(Activity activity) {}
    public void onPause(Activity activity) {}
    public void onStop(Activity activity) {}
    public void onRestart(Activity activity) {}
    public void onDestroy(Activity activity) {}
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}
    public void onNewIntent(Activity activity, Intent intent) {}
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {}
}
