/*
 * Action for the page-load error message. It calls refresh on the notes list fragment found by its
 * tag, which restarts the spinner and requests notes from its listener; nothing happens without
 * that fragment.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;
import android.view.View;

import ru.valrito.vknotes.view.b.NotesListFragment;

class NotesPageReloadClickListener implements View.OnClickListener {
    final NotesPageCallback callback;

    NotesPageReloadClickListener(NotesPageCallback callback) {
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
