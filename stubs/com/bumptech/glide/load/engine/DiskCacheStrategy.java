package com.bumptech.glide.load.engine;

// Stand-in for Glide's disk cache strategy (this stand-in keeps no cache).
public enum DiskCacheStrategy {
    SOURCE
}
