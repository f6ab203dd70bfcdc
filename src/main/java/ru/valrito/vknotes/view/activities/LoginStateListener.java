/*
 * Reacts to login-state values. A LoggedOut value opens the login screen, but only while the
 * activity is resumed; other values, or any value while paused, are ignored. The c-taking method
 * shows an error whose action starts login again through ReloginClickListener.
 */
package ru.valrito.vknotes.view.activities;

import com.vk.sdk.api.c;
import com.vk.sdk.h;
import com.vk.sdk.n;

class LoginStateListener implements h<n> {
    final MainActivity activity;

    LoginStateListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(n newToken) {
        if (activity.resumed) {
            switch (newToken) {
                case LoggedOut:
                    activity.openLogin();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void a(c error) {
        activity.showError(error, new ReloginClickListener(this));
    }
}
