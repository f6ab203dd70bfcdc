/*
 * Positive-button handler of the logout confirmation dialog. It logs out of the VK SDK, then calls
 * openLogin, which starts LoginActivity and finishes MainActivity.
 */
package ru.valrito.vknotes.view.activities;

import android.content.DialogInterface;

class LogoutConfirmListener implements DialogInterface.OnClickListener {

    final NavigationItemListener navigationListener;

    LogoutConfirmListener(final NavigationItemListener navigationListener) {
        this.navigationListener = navigationListener;
    }

    @Override
    public void onClick(final DialogInterface dialogInterface, final int i) {
        com.vk.sdk.VKSdk.logout();
        this.navigationListener.activity.openLogin();
    }
}
