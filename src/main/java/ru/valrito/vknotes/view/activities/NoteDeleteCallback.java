/*
 * Carries a pending note deletion from the undo snackbar to the API. The note is already gone from
 * the shared list, and onDismissed decides whether the delete request is sent. position and note
 * are kept so NoteRestoreRequest can put the note back if the request fails, and noteId is the id
 * passed to deleteNote.
 */
package ru.valrito.vknotes.view.activities;

import android.support.design.widget.Snackbar;

import ru.valrito.vknotes.model.VKApiNote;

class NoteDeleteCallback extends Snackbar.Callback {

    final MainActivity activity;
    final int noteId;
    final int position;
    final VKApiNote note;

    NoteDeleteCallback(final MainActivity activity, final int noteId, final int position,
                       final VKApiNote note) {
        this.activity = activity;
        this.noteId = noteId;
        this.position = position;
        this.note = note;
    }

    @Override
    public void onShown(final Snackbar snackbar) {
    }

    @Override
    public void onDismissed(final Snackbar snackbar, final int event) {
        switch (event) {
            // dismissed through the undo action: the note is kept
            case DISMISS_EVENT_ACTION: {
                break;
            }
            default: {
                // Every other event sends the delete request.
                this.activity.notesApi.deleteNote(this.noteId, new NoteRestoreRequest(this));
                break;
            }
        }
    }
}
