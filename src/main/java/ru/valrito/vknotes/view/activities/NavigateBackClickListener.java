/*
 * Treats a click as a Back press, so a navigation click goes back the same way the device Back
 * button does.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class NavigateBackClickListener implements View.OnClickListener {
    final MainActivity activity;

    NavigateBackClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
