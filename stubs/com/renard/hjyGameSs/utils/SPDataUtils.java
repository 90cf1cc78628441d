/* Stand-in for the platform SDK's stored data, on SharedPreferences. */
package com.renard.hjyGameSs.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPDataUtils {
    private static final SPDataUtils instance = new SPDataUtils();
    private SharedPreferences preferences;

    public static SPDataUtils getInstance() {
        return instance;
    }

    public void init(Context context) {
        preferences = context.getSharedPreferences("hjy_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
