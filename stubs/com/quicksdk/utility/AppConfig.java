/* Stand-in for QuickSDK's channel settings, read from quicksdk_config.properties. */
package com.quicksdk.utility;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class AppConfig {
    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }

    public String getConfigValue(String key) {
        Properties config = new Properties();
        try (InputStream in = AppConfig.class.getResourceAsStream("/quicksdk_config.properties")) {
            config.load(in);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return config.getProperty(key);
    }
}
