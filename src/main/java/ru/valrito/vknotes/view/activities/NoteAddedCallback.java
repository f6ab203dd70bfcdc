/*
 * Puts a newly created note, taken as element 0 of the response's VKNotesArray, at the top of the
 * activity's list. If the notes list fragment is attached under its tag, it is also put at the top
 * of that fragment's own list.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;

import com.vk.sdk.api.k;
import com.vk.sdk.api.l;

import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.view.b.NotesListFragment;

class NoteAddedCallback extends k {
    final MainActivity activity;

    NoteAddedCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(l response) {
        VKApiNote note = ((VKNotesArray) response.d).get(0);
        activity.notes.add(0, note);
        Fragment frag = activity.getSupportFragmentManager()
                .findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).prependNote(note);
    }
}
