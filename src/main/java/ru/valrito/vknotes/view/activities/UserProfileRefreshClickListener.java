/*
 * Action for the profile error message. It calls refresh on the notes list fragment found by its
 * tag, which restarts the spinner and asks that fragment's listener for notes; nothing happens
 * without the fragment.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;
import android.view.View;

import ru.valrito.vknotes.view.b.NotesListFragment;

class UserProfileRefreshClickListener implements View.OnClickListener {
    final UserProfileCallback callback;

    UserProfileRefreshClickListener(UserProfileCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Fragment frag = callback.activity.getSupportFragmentManager()
                .findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).refresh();
    }
}
