/*
 * Action for the login-state error. It reaches the activity through the LoginStateListener it came
 * from and starts VK login again.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class ReloginClickListener implements View.OnClickListener {
    final LoginStateListener callback;

    ReloginClickListener(LoginStateListener callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.loginVk();
    }
}
