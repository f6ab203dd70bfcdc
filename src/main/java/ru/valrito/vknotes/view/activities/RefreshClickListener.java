/*
 * Click handler that opens the activity's add-note screen; it starts no list refresh itself.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
    final MainActivity activity;

    RefreshClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.openAddNote();
    }
}
