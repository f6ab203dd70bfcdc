package com.vk.sdk.api;

import com.vk.sdk.api.model.VKApiModel;

import org.json.JSONObject;

// Stand-in for the VK SDK's response: the whole JSON answer and the model parsed from it.
public class l {
    public final JSONObject b;
    public final VKApiModel d;

    public l(JSONObject b, VKApiModel d) {
        this.b = b;
        this.d = d;
    }
}
