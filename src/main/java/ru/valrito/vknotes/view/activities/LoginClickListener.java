/*
 * Button listener that starts VK SDK login from LoginActivity with its SCOPES; the result comes
 * back through LoginActivity.onActivityResult.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class LoginClickListener implements View.OnClickListener {

    final LoginActivity activity;

    LoginClickListener(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        com.vk.sdk.VKSdk.login(this.activity, LoginActivity.SCOPES);
    }
}
