package com.vk.sdk;

// Stand-in for the VK SDK's access token.
public class f {
    public final String accessToken;

    public f(String accessToken) {
        this.accessToken = accessToken;
    }
}
