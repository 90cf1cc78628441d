/*
 * Reads an asset as UTF-8 text and parses it as one JSON object. try-with-resources closes the
 * stream even when reading or parsing throws.
 */
package com.torsatro.qcfx.common.utils;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    public static JSONObject readAssetAsJson(Context context, String fileName) throws IOException, JSONException {
        try (InputStream in = context.getAssets().open(fileName)) {
            // Content that is not a single JSON object throws JSONException.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
