/* Stand-in for the platform SDK's settings: game id and key from hjy_config.properties. */
package com.renard.hjyGameSs.utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class ConfigUtils {
    private static boolean portrait;

    public static void setHjyRequestedOrientation(boolean isPortrait) {
        portrait = isPortrait;
    }

    public static boolean isPortrait() {
        return portrait;
    }

    public static String getGameId() {
        return config("game_id");
    }

    public static String getGameKey() {
        return config("game_key");
    }

    private static String config(String key) {
        Properties config = new Properties();
        try (InputStream in = ConfigUtils.class.getResourceAsStream("/hjy_config.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return config.getProperty(key);
    }
}
