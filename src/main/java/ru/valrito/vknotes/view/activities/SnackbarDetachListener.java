/*
 * Sets the fab's vertical translation back to 0 when a snackbar view leaves the window, so the fab
 * is not left shifted after the snackbar is gone.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class SnackbarDetachListener implements View.OnAttachStateChangeListener {

    final MainActivity activity;

    SnackbarDetachListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        this.activity.binding.contentMain.fab.setTranslationY(0);
    }
}
