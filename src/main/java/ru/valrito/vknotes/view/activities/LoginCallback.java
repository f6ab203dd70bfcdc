/*
 * Receives the login outcome. The a overload taking com.vk.sdk.f opens MainActivity, while the
 * other a overload does nothing and leaves the user on the login screen.
 */
package ru.valrito.vknotes.view.activities;

class LoginCallback implements com.vk.sdk.h<com.vk.sdk.f> {

    final LoginActivity activity;

    LoginCallback(final LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(final com.vk.sdk.api.c vkError) {
    }

    @Override
    public void a(final com.vk.sdk.f result) {
        activity.openMainActivity();
    }
}
