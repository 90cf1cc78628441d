/*
 * Checks five role fields that a role report needs and logs an error under the adapter tag for
 * each one that is null or empty; it only logs, and never rejects or changes the info.
 */
package com.quicksdk.apiadapter.yibinxin;

import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;

public class CheckGameRoleInfo {
	/**
	 * Logs each required field that the game left empty.
	 */
	public static void setGameRoleInfo(GameRoleInfo info) {
		// Each pair keeps a field's name next to its value, so that the log can name it; a null
		// serverID logs "GameRoleInfo.serverID is empty".
		String[][] required = {{"serverID", info.getServerID()}, {"serverName", info.getServerName()},
				{"gameRoleID", info.getGameRoleID()}, {"gameRoleName", info.getGameRoleName()},
				{"gameRoleLevel", info.getGameRoleLevel()}};
		for (String[] field : required) {
			// The null test comes first, so that isEmpty is never called on null.
			if (field[1] == null || field[1].isEmpty()) {
				Log.e(ActivityAdapter.logTag, "GameRoleInfo." + field[0] + " is empty");
			}
		}
	}
}
