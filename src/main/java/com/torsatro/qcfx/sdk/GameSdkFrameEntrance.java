/*
 * Forwards game calls to a ShengshiChannel. init must run first: every other method dereferences
 * channel, so calling one before init throws NullPointerException. sdkLogin takes its own
 * activity, and the other calls reuse the stored one. Each call hands the stored listener to the
 * channel, so the channel reports all results through it. reportRoleInfo flattens a RoleInfoBean
 * into JSON keyed as in RoleInfoJsonBean.
 */
package com.torsatro.qcfx.sdk;

import android.app.Activity;
import android.os.Bundle;

import com.torsatro.gamesdk.channel.ShengshiChannel;
import com.torsatro.qcfx.common.channel.Channel;
import com.torsatro.qcfx.common.channel.ChannelCallBackListener;
import com.torsatro.qcfx.common.model.RoleInfoBean;
import com.torsatro.qcfx.common.utils.GsonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * init creates the channel; later calls reach it with the activity and listener given to init.
 */
public class GameSdkFrameEntrance {
    private static final GameSdkFrameEntrance instance = new GameSdkFrameEntrance();
    private Activity activity;
    private ChannelCallBackListener listener;
    private Channel channel;

    public static GameSdkFrameEntrance getInstance() {
        return instance;
    }

    public void init(Activity activity, ChannelCallBackListener listener) {
        this.activity = activity;
        this.listener = listener;
        // A second init replaces the channel, activity and listener, so the old channel gets no
        // further calls.
        channel = new ShengshiChannel(activity);
        // The channel always gets empty custom params.
        channel.init(activity, new HashMap<>(), listener);
    }

    /**
     * Of the channel's lifecycle hooks, only onCreate is forwarded.
     */
    public void onCreate(Bundle savedInstanceState) {
        channel.onCreate(activity, savedInstanceState);
    }

    public void sdkLogin(Activity activity) {
        channel.login(activity, new HashMap<>(), listener);
    }

    public void logout() {
        channel.logout(activity, listener);
    }

    public void pay(String orderJson) {
        channel.pay(activity, orderJson, listener);
    }

    public void reportRoleInfo(RoleInfoBean roleInfoBean) {
        // Renames the bean's cp-prefixed fields to the keys the channel reads; other bean fields
        // are dropped.
        Map<String, String> role = new HashMap<>();
        role.put("serverId", roleInfoBean.getCpServerId());
        role.put("serverName", roleInfoBean.getCpServerName());
        role.put("roleId", roleInfoBean.getCpRoleId());
        role.put("roleName", roleInfoBean.getCpRoleName());
        role.put("roleLevel", roleInfoBean.getCpRoleLevel());
        role.put("roleVip", roleInfoBean.getCpRoleVip());
        role.put("balance", roleInfoBean.getCpRoleBalance());
        role.put("partyName", roleInfoBean.getCpRoleParty());
        role.put("fightingCapacity", roleInfoBean.getCpFightingCapacity());
        RoleInfoBean.UploadType type = roleInfoBean.getUploadType();
        // CREATE_ROLE is sent as "CREATE", and JOIN_SERVER and UPGRADE by their names; a null type
        // throws here.
        role.put("uploadType", type == RoleInfoBean.UploadType.CREATE_ROLE ? "CREATE" : type.name());
        channel.reportRoleInfo(activity, GsonUtils.toJson(role), listener);
    }

    public void exit() {
        // Exit always passes type 0 and no key event.
        channel.exit(activity, 0, null, listener);
    }
}
