/*
 * Handles the result of a full notes sync by first updating the count text in the view and in
 * userInfo. If the received array equals the activity's list, it only stops the fragment's
 * spinner; otherwise it replaces the activity's list and hands it to the fragment's setNotes. On
 * the c-taking path it stops the spinner and clears the scroll listeners before showing an error
 * whose action refreshes again.
 */
package ru.valrito.vknotes.view.activities;

import android.support.v4.app.Fragment;

import com.vk.sdk.api.c;
import com.vk.sdk.api.k;
import com.vk.sdk.api.l;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.view.b.NotesListFragment;

class NotesSyncCallback extends k {
    final MainActivity activity;

    NotesSyncCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(c error) {
        Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("notesListFragment");
        if (frag != null && frag instanceof NotesListFragment)
            ((NotesListFragment) frag).resetAndStopRefreshing();
        activity.showError(error, new NotesListRefreshClickListener(this));
    }

    @Override
    public void a(l response) {
        // Example: if getCount returns 12, the text is the header_notes_count string directly
        // followed by "12", with no separator added here.
        String text = activity.getString(R.string.header_notes_count) +
                Integer.toString(((VKNotesArray) response.d).getCount());
        activity.notesCountView.setText(text);
        activity.userInfo.setNotesCount(text);

        if (((VKNotesArray) response.d).equals(activity.notes)) {
            Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("notesListFragment");
            if (frag != null && frag instanceof NotesListFragment)
                ((NotesListFragment) frag).refreshDone();
        } else {
            activity.notes.clear();
            activity.notes.addAll((VKNotesArray) response.d);
            Fragment frag = activity.getSupportFragmentManager().findFragmentByTag("notesListFragment");
            if (frag != null && frag instanceof NotesListFragment)
                ((NotesListFragment) frag).setNotes(activity.notes);
        }
    }
}
