package com.bumptech.glide.load.b;

// Stand-in for Glide's disk cache strategy (this stand-in keeps no cache).
public enum e {
    SOURCE
}
