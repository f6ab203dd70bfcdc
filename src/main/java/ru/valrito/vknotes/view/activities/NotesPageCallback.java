/*
 * Appends a page of notes from response.d to the activity's list, then pushes the whole grown list
 * into the notes list fragment through updateNotes. That call replaces the fragment's data without
 * touching its scroll listeners or spinner. The c-taking method shows an error whose action
 * refreshes the list from the start.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;

import com.vk.sdk.api.c;
import com.vk.sdk.api.k;
import com.vk.sdk.api.l;

import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.view.b.NotesListFragment;

class NotesPageCallback extends k {
    final MainActivity activity;

    NotesPageCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c error) {
        activity.showError(error, new NotesPageReloadClickListener(this));
    }

    @Override
    public void a(l response) {
        activity.notes.addAll((VKNotesArray) response.d);
        Fragment frag = activity.getSupportFragmentManager()
                .findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).updateNotes(activity.notes);
    }
}
