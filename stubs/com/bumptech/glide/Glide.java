package com.bumptech.glide;

import android.app.Activity;

// Stand-in for the Glide image loader: with(activity).load(url) gives a request for a URL.
public class Glide {
    public static Glide with(Activity activity) {
        // Ignores the activity, so loads are not tied to its lifecycle as they are in Glide.
        return new Glide();
    }

    public ImageRequest load(String url) {
        return new ImageRequest(url);
    }
}
