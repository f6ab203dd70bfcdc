package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

// Stand-in for Glide's request builder: shows the placeholder colour, then the image loaded from the URL.
public class ImageRequest {
    private final String url;
    private int placeholderColor;

    ImageRequest(String url) {
        this.url = url;
    }

    public ImageRequest diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
        return this;
    }

    public ImageRequest placeholder(int colorRes) {
        // Taken as a colour resource, where Glide takes a drawable resource.
        placeholderColor = colorRes;
        return this;
    }

    public ImageRequest d() {
        return this;
    }

    public void into(ImageView view) {
        if (placeholderColor != 0) {
            view.setImageDrawable(new ColorDrawable(view.getContext().getColor(placeholderColor)));
        }
        if (url == null) return;
        Handler main = new Handler(Looper.getMainLooper());
        // Each load gets a new uncached thread, and an earlier load into the view is not cancelled
        // as Glide would.
        new Thread(() -> {
            try (InputStream in = new URL(url).openStream()) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) main.post(() -> view.setImageBitmap(bitmap));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }).start();
    }
}
