/*
 * Puts a note back at a fixed index in two separate lists: the activity's list and the notes list
 * fragment's list. The same position is applied to both, so it assumes the two lists line up; the
 * fragment step is skipped when no fragment carries the tag.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;
import android.view.View;

import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.view.b.NotesListFragment;

class NoteInsertClickListener implements View.OnClickListener {
    final MainActivity activity;
    final int position;
    final VKApiNote note;

    NoteInsertClickListener(MainActivity activity, int position, VKApiNote note) {
        this.activity = activity;
        this.position = position;
        this.note = note;
    }

    @Override
    public void onClick(View v) {
        activity.notes.add(position, note);
        Fragment frag = activity.getSupportFragmentManager()
                .findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).insertNote(position, note);
    }
}
