/*
 * Handles the reply to a note delete request. The overload taking com.vk.sdk.api.l does nothing,
 * since the note was already removed locally. The overload taking com.vk.sdk.api.c puts the saved
 * note back at its old position in the shared list and in the list fragment, then shows an error
 * through showError whose action runs NoteUndoClickListener.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;

import ru.valrito.vknotes.view.b.NotesListFragment;

class NoteRestoreRequest extends com.vk.sdk.api.k {

    final NoteDeleteCallback deleteCallback;

    NoteRestoreRequest(final NoteDeleteCallback deleteCallback) {
        this.deleteCallback = deleteCallback;
    }

    @Override
    public void a(final com.vk.sdk.api.l response) {

    }

    @Override
    public void a(final com.vk.sdk.api.c error) {
        // The note goes back at the same index in both the shared list and the fragment, so the
        // two stay in the same order.
        this.deleteCallback.activity.notes.add(this.deleteCallback.position,
                this.deleteCallback.note);

        Fragment existingFragment = this.deleteCallback.activity.getSupportFragmentManager()
                .findFragmentByTag("notesListFragment");
        if (existingFragment != null) {
            if (existingFragment instanceof NotesListFragment) {
                ((NotesListFragment) existingFragment).insertNote(this.deleteCallback.position,
                        this.deleteCallback.note);
            }
        }

        this.deleteCallback.activity.showError(error, new NoteUndoClickListener(this));
    }
}
