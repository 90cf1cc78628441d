/*
 * Matches the JSON that GameSdkFrameEntrance.reportRoleInfo writes: its map keys are these field
 * names, so that JSON reads back into this class. reportRoleInfo never writes roleCTime, so it
 * stays null. uploadType holds "CREATE" for CREATE_ROLE and the enum name for the other types.
 */
package com.torsatro.gamesdk.channel;

public class RoleInfoJsonBean {
    private String serverId;
    private String serverName;
    private String roleId;
    private String roleName;
    private String roleLevel;
    private String roleVip;
    private String roleCTime;
    private String balance;
    private String partyName;
    private String fightingCapacity;
    private String uploadType;

    public String getServerId() { return serverId; }
    public String getServerName() { return serverName; }
    public String getRoleId() { return roleId; }
    public String getRoleName() { return roleName; }
    public String getRoleLevel() { return roleLevel; }
    public String getRoleVip() { return roleVip; }
    public String getRoleCTime() { return roleCTime; }
    public String getBalance() { return balance; }
    public String getPartyName() { return partyName; }
    public String getFightingCapacity() { return fightingCapacity; }
    public String getUploadType() { return uploadType; }
}
