package com.torsatro.qcfx.common.result;

import java.util.Map;

/**
 * A sign-in's result: the channel's user JSON and its extra fields, or the reason it failed.
 */
public class LoginResult {
    private boolean success;
    private String json;
    private Map<String, String> extraMap;
    private String msg;

    public LoginResult(String json, Map<String, String> extraMap) {
        this.success = true;
        this.json = json;
        this.extraMap = extraMap;
        this.msg = "";
    }

    public LoginResult(String msg) {
        this.success = false;
        this.msg = msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getJson() {
        return json;
    }

    public String getMsg() {
        return msg;
    }
}
