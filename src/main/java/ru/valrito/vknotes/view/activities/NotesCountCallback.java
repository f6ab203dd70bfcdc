/*
 * Keeps a pending note's title and text while it reads an integer from the "response" key of
 * response.b and hands it to loadNotesPage. The c-taking method shows an error whose retry
 * resubmits the same title and text through onNoteAdded.
 */
package ru.valrito.vknotes.view.activities;

import com.vk.sdk.api.c;
import com.vk.sdk.api.k;
import com.vk.sdk.api.l;

import org.json.JSONException;

class NotesCountCallback extends k {
    final MainActivity activity;
    final String noteTitle;
    final String noteText;

    NotesCountCallback(MainActivity activity, String noteTitle, String noteText) {
        this.activity = activity;
        this.noteTitle = noteTitle;
        this.noteText = noteText;
    }

    @Override
    public void a(c error) {
        activity.showError(error, new RetryClickListener(this));
    }

    @Override
    public void a(l response) {
        try {
            int count = (int) response.b.get("response");
            activity.loadNotesPage(count);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
