/*
 * Action for the sync error message. It finds the notes list fragment by its tag and calls
 * refresh, which shows the spinner and asks its listener for notes; it does nothing if that
 * fragment is absent.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;
import android.view.View;

import ru.valrito.vknotes.view.b.NotesListFragment;

class NotesListRefreshClickListener implements View.OnClickListener {
    final NotesSyncCallback callback;

    NotesListRefreshClickListener(NotesSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        Fragment frag = callback.activity.getSupportFragmentManager().findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).refresh();
    }
}
