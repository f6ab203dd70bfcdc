package com.vk.sdk;

// Stand-in for the VK SDK's login state.
public enum n {
    Unknown, LoggedOut, Pending, LoggedIn
}
