/*
 * When the observed view leaves its window, moves the activity's FAB back to zero vertical
 * translation, undoing the 1000-pixel shift the add and edit note screens apply.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class FabDetachListener implements View.OnAttachStateChangeListener {
    final MainActivity activity;

    FabDetachListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onViewAttachedToWindow(View v) {
    }

    @Override
    public void onViewDetachedFromWindow(View v) {
        activity.binding.contentMain.fab.setTranslationY(0);
    }
}
