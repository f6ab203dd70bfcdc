package ru.valrito.vknotes.view.activities;

import android.support.v4.b.t;
import android.view.View;

import ru.valrito.vknotes.view.b.NotesListFragment;

class NotesListRefreshClickListener implements View.OnClickListener {
    final NotesSyncCallback callback;

    NotesListRefreshClickListener(NotesSyncCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        // The retry acts only if a NotesListFragment is found under the "notesListFragment" tag.
        // Otherwise the click does nothing.
        t frag = callback.activity.f().a("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).refresh();
    }
}
