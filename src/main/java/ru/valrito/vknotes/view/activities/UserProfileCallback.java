/*
 * Fills userInfo and the activity's name and photo views from the first user in response.d, read
 * as a VKList of VKApiUser. An empty list leaves everything unchanged. The c-taking method shows
 * an error whose action refreshes the notes list.
 */
package ru.valrito.vknotes.view.activities;

import com.bumptech.glide.Glide;
import com.vk.sdk.api.c;
import com.vk.sdk.api.k;
import com.vk.sdk.api.l;
import com.vk.sdk.api.model.VKApiUser;
import com.vk.sdk.api.model.VKList;

import ru.valrito.vknotes.R;

class UserProfileCallback extends k {
    final MainActivity activity;

    UserProfileCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c error) {
        activity.showError(error, new UserProfileRefreshClickListener(this));
    }

    @Override
    public void a(l response) {
        VKList<VKApiUser> user = (VKList<VKApiUser>) response.d;
        if (!user.isEmpty()) {
            VKApiUser u = user.get(0);
            String name = u.toString();
            String photoUrl = u.photo_max_orig;
            activity.userInfo.setFullName(name);
            activity.userInfo.setPhotoUrl(photoUrl);
            activity.nameView.setText(name);
            // Glide caches the downloaded source image on disk and shows the white background
            // colour in photoView until the photo arrives.
            Glide.with(activity)
                    .load(photoUrl)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.background_white)
                    .d()
                    .into(activity.photoView);
        }
    }
}
