/*
 * Handles the reply to a note edit and keeps the values that were sent, so they can be applied or
 * sent again. The overload taking com.vk.sdk.api.c shows an error through showError whose action
 * runs NoteRetryClickListener. The overload taking com.vk.sdk.api.l replaces the note at index in
 * the shared list and in the list fragment, and reads nothing from the response.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;

import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.view.b.NotesListFragment;

class NoteUpdateRequest extends com.vk.sdk.api.k {

    final MainActivity activity;
    final String title;
    final String text;
    final int index;
    final int noteId;

    NoteUpdateRequest(final MainActivity activity, final String title, final String text,
                      final int index, final int noteId) {
        this.activity = activity;
        this.title = title;
        this.text = text;
        this.index = index;
        this.noteId = noteId;
    }

    @Override
    public void a(final com.vk.sdk.api.c error) {
        activity.showError(error, new NoteRetryClickListener(this));
    }

    @Override
    public void a(final com.vk.sdk.api.l response) {
        // The replacement note is built from the note's id and the title and text that were sent.
        VKApiNote updatedNote = new VKApiNote();
        updatedNote.id = this.noteId;
        updatedNote.title = this.title;
        updatedNote.text = this.text;
        // Fields other than id, title and text keep whatever values a new VKApiNote starts with.
        activity.notes.set(this.index, updatedNote);

        Fragment existingFragment = activity.getSupportFragmentManager().findFragmentByTag("notesListFragment");
        if (existingFragment != null) {
            if (existingFragment instanceof NotesListFragment) {
                ((NotesListFragment) existingFragment).replaceNote(index, updatedNote);
            }
        }
    }
}
