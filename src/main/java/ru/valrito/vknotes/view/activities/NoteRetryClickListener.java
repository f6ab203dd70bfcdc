/*
 * Snackbar action for a failed edit. It calls MainActivity.onNoteEdited again with the index, id,
 * title and text kept in NoteUpdateRequest, which sends a new request.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class NoteRetryClickListener implements View.OnClickListener {

    final NoteUpdateRequest updateRequest;

    NoteRetryClickListener(final NoteUpdateRequest updateRequest) {
        this.updateRequest = updateRequest;
    }

    @Override
    public void onClick(final View view) {
        updateRequest.activity.onNoteEdited(updateRequest.index, updateRequest.noteId,
                updateRequest.title, updateRequest.text);
    }
}
