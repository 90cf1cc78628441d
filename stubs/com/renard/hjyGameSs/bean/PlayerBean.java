/* Stand-in for the platform SDK's role report: what Upload sends to its server. */
package com.renard.hjyGameSs.bean;

public class PlayerBean {
    public final String isCreate, gameId, roleCreateTime, uid, username, serverId, serverName,
            userRoleId, userRoleName, userRoleBalance, vipLevel, userRoleLevel, gameRoleMoney,
            partyId, partyName, gameRoleGender, gameRolePower, sign, ext1, ext2, ext3, ext4;

    public PlayerBean(String isCreate, String gameId, String roleCreateTime, String uid,
                      String username, String serverId, String serverName, String userRoleId,
                      String userRoleName, String userRoleBalance, String vipLevel,
                      String userRoleLevel, String gameRoleMoney, String partyId, String partyName,
                      String gameRoleGender, String gameRolePower, String sign, String ext1,
                      String ext2, String ext3, String ext4) {
        this.isCreate = isCreate;
        this.gameId = gameId;
        this.roleCreateTime = roleCreateTime;
        this.uid = uid;
        this.username = username;
        this.serverId = serverId;
        this.serverName = serverName;
        this.userRoleId = userRoleId;
        this.userRoleName = userRoleName;
        this.userRoleBalance = userRoleBalance;
        this.vipLevel = vipLevel;
        this.userRoleLevel = userRoleLevel;
        this.gameRoleMoney = gameRoleMoney;
        this.partyId = partyId;
        this.partyName = partyName;
        this.gameRoleGender = gameRoleGender;
        this.gameRolePower = gameRolePower;
        this.sign = sign;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
        this.ext4 = ext4;
    }
}
