/*
 * Unlike the SDK's model, parses only names and photo_max_orig.
 */
package com.vk.sdk.api.model;

import org.json.JSONObject;

// Stand-in for the VK SDK's user model.
public class VKApiUser implements VKApiModel {
    public String first_name;
    public String last_name;
    public String photo_max_orig;

    @Override
    public VKApiUser parse(JSONObject json) {
        first_name = json.optString("first_name");
        last_name = json.optString("last_name");
        photo_max_orig = json.optString("photo_max_orig", null);
        return this;
    }

    @Override
    public String toString() {
        return first_name + " " + last_name;
    }
}
