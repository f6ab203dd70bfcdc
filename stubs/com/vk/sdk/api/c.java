package com.vk.sdk.api;

// Stand-in for the VK SDK's error: an API error in b (code d, message e) or a failure in a_4.
public class c {
    public c b;
    public Exception a_4;
    public int d;
    public String e;

    public c(int d, String e) {
        this.d = d;
        this.e = e;
    }

    public c(c b, Exception a_4) {
        this.b = b;
        this.a_4 = a_4;
    }
}
