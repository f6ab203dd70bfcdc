/*
 * Snackbar action after a failed delete. It calls MainActivity.onNoteDeleted again with the saved
 * position, id and note, which removes the restored note once more and shows a new undo snackbar;
 * when that snackbar is dismissed, the delete request is sent again.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class NoteUndoClickListener implements View.OnClickListener {

    final NoteRestoreRequest restoreRequest;

    NoteUndoClickListener(final NoteRestoreRequest restoreRequest) {
        this.restoreRequest = restoreRequest;
    }

    @Override
    public void onClick(final View view) {
        this.restoreRequest.deleteCallback.activity
                .onNoteDeleted(this.restoreRequest.deleteCallback.position,
                        this.restoreRequest.deleteCallback.noteId,
                        this.restoreRequest.deleteCallback.note);
    }
}
