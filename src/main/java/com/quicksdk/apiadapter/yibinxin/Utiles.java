/*
 * Holds two helpers. One is an MD5 hex digest. The other builds a copy of a role info in which
 * each null field is filled with a default. Fields that hold numbers, such as level, balance, VIP
 * level and power, default to "0", and text fields default to "". Only null is replaced, so an
 * empty string stays empty. The info passed in must not be null.
 */
package com.quicksdk.apiadapter.yibinxin;

import com.quicksdk.entity.GameRoleInfo;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Utiles {
	/**
	 * @return the MD5 of the text's UTF-8 bytes, in lowercase hex
	 */
	public static String md5(String text) {
		try {
			// Encoding as UTF-8 makes non-ASCII text give the same digest on every platform.
			byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			// The signum 1 reads the 16 bytes as a positive number. %032x pads with leading zeros,
			// so a digest that starts with byte 0x0f still gives 32 characters and begins with
			// "0f".
			return String.format("%032x", new BigInteger(1, digest));
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide MD5, so this branch only wraps a checked exception.
			throw new IllegalStateException(e);
		}
	}

	/**
	 * @return a copy of info whose null fields are "0" for numbers and "" for text
	 */
	public static GameRoleInfo setRoleInfoWithDeafult(GameRoleInfo info) {
		// A new object is filled, so the caller's info keeps its nulls.
		GameRoleInfo realInfo = new GameRoleInfo();
		realInfo.setServerID(orDefault(info.getServerID(), ""));
		realInfo.setServerName(orDefault(info.getServerName(), ""));
		realInfo.setGameRoleID(orDefault(info.getGameRoleID(), ""));
		realInfo.setGameRoleName(orDefault(info.getGameRoleName(), ""));
		realInfo.setGameRoleLevel(orDefault(info.getGameRoleLevel(), "0"));
		realInfo.setGameBalance(orDefault(info.getGameBalance(), "0"));
		realInfo.setVipLevel(orDefault(info.getVipLevel(), "0"));
		realInfo.setPartyName(orDefault(info.getPartyName(), ""));
		realInfo.setGameRolePower(orDefault(info.getGameRolePower(), "0"));
		realInfo.setProfession(orDefault(info.getProfession(), ""));
		realInfo.setGameRoleGender(orDefault(info.getGameRoleGender(), ""));
		return realInfo;
	}

	private static String orDefault(String value, String defaultValue) {
		return value == null ? defaultValue : value;
	}
}
