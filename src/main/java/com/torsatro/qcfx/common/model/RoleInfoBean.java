/*
 * Carries a role's server, identity, level, balance, VIP, party and power data from the game to
 * GameSdkFrameEntrance.reportRoleInfo. That method reads nine of the string fields plus uploadType
 * and renames them to its own JSON keys. appId, cpReincarnation, cpProfession, cpSex, requestTime
 * and cpSign are held, but reportRoleInfo does not read them. Numeric data such as level, balance
 * and power is kept as strings, so reportRoleInfo passes it to the channel without converting it.
 */
package com.torsatro.qcfx.common.model;

public class RoleInfoBean {
    /** Its name is part of the signature. */
    public enum UploadType {CREATE_ROLE, JOIN_SERVER, UPGRADE}

    private String appId;
    private String cpServerId;
    private String cpServerName;
    private String cpRoleId;
    private String cpRoleName;
    /**
     * The level is kept as text, such as "12", and is sent unchanged.
     */
    private String cpRoleLevel;
    private String cpRoleBalance;
    private String cpRoleVip;
    private String cpRoleParty;
    private String cpReincarnation;
    private String cpFightingCapacity;
    private String cpProfession;
    private String cpSex;
    /**
     * reportRoleInfo calls name() on this field whenever it is not CREATE_ROLE, so a null value
     * throws NullPointerException there; set it before every report.
     */
    private UploadType uploadType;
    private String requestTime;
    /**
     * The field has a setter but no getter, so only reflection, as in Gson, can read it back.
     */
    private String cpSign;

    public String getAppId() { return appId; }
    public void setAppId(String appId) { this.appId = appId; }
    public String getCpServerId() { return cpServerId; }
    public void setCpServerId(String cpServerId) { this.cpServerId = cpServerId; }
    public String getCpServerName() { return cpServerName; }
    public void setCpServerName(String cpServerName) { this.cpServerName = cpServerName; }
    public String getCpRoleId() { return cpRoleId; }
    public void setCpRoleId(String cpRoleId) { this.cpRoleId = cpRoleId; }
    public String getCpRoleName() { return cpRoleName; }
    public void setCpRoleName(String cpRoleName) { this.cpRoleName = cpRoleName; }
    public String getCpRoleLevel() { return cpRoleLevel; }
    public void setCpRoleLevel(String cpRoleLevel) { this.cpRoleLevel = cpRoleLevel; }
    public String getCpRoleBalance() { return cpRoleBalance; }
    public void setCpRoleBalance(String cpRoleBalance) { this.cpRoleBalance = cpRoleBalance; }
    public String getCpRoleVip() { return cpRoleVip; }
    public void setCpRoleVip(String cpRoleVip) { this.cpRoleVip = cpRoleVip; }
    public String getCpRoleParty() { return cpRoleParty; }
    public void setCpRoleParty(String cpRoleParty) { this.cpRoleParty = cpRoleParty; }
    public String getCpReincarnation() { return cpReincarnation; }
    public void setCpReincarnation(String cpReincarnation) { this.cpReincarnation = cpReincarnation; }
    public String getCpFightingCapacity() { return cpFightingCapacity; }
    public void setCpFightingCapacity(String cpFightingCapacity) { this.cpFightingCapacity = cpFightingCapacity; }
    public String getCpProfession() { return cpProfession; }
    public void setCpProfession(String cpProfession) { this.cpProfession = cpProfession; }
    public String getCpSex() { return cpSex; }
    public void setCpSex(String cpSex) { this.cpSex = cpSex; }
    public UploadType getUploadType() { return uploadType; }
    public void setUploadType(UploadType uploadType) { this.uploadType = uploadType; }
    public String getRequestTime() { return requestTime; }
    public void setRequestTime(String requestTime) { this.requestTime = requestTime; }
    /**
     * Stores the signature as given; nothing here computes or checks it.
     */
    public void setCpSign(String cpSign) { this.cpSign = cpSign; }
}
