package com.vk.sdk.api.model;

import org.json.JSONException;
import org.json.JSONObject;

// Stand-in for the VK SDK's model base: something parsed from an API answer.
public interface VKApiModel {
    VKApiModel parse(JSONObject json) throws JSONException;
}
