package com.vk.sdk.api;

// Stand-in for the VK SDK's request listener.
public abstract class k {
    public void a(l response) {
    }

    public void a(c error) {
    }
}
