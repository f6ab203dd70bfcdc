package com.vk.sdk;

// Stand-in for the VK SDK's VKCallback: a result or an error.
public interface h<T> {
    void a(T result);

    void a(com.vk.sdk.api.c error);
}
