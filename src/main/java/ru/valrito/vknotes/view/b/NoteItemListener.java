/*
 * Routes taps on note rows to the fragment's listener and long presses to the fragment's popup
 * menu.
 */
package ru.valrito.vknotes.view.b;

import android.view.View;

import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.pagination.OnItemClickListener;

class NoteItemListener implements OnItemClickListener {

    final NotesListFragment owner;

    NoteItemListener(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (owner.listener != null) {
            // The note is read from owner.notes by adapter position, so position must be a valid
            // index there.
            final VKApiNote note = owner.notes.get(position);
            owner.listener.onNoteClick(view, position, note);
        }
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Runs even when no listener is set.
        owner.showNotePopupMenu(view, position);
    }
}
