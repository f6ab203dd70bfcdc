/*
 * Action for the note-count error. It replays onNoteAdded with the same title and text that the
 * failed NotesCountCallback kept.
 */
package ru.valrito.vknotes.view.activities;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final NotesCountCallback callback;

    RetryClickListener(NotesCountCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        callback.activity.onNoteAdded(callback.noteTitle, callback.noteText);
    }
}
