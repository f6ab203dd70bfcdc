/*
 * Lets the note list be swiped to request deletion, while drag reordering is turned off.
 */
package ru.valrito.vknotes.view.b;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import ru.valrito.vknotes.model.VKApiNote;

class NoteSwipeCallback extends ItemTouchHelper.SimpleCallback {

    final NotesListFragment owner;

    NoteSwipeCallback(NotesListFragment owner, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.owner = owner;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Always false, so a drag never moves an item.
        return false;
    }

    // A swiped note is handed to the listener for deletion
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // The adapter position indexes owner.notes to find the note and its id.
        int position = viewHolder.getAdapterPosition();
        final VKApiNote mNote = owner.notes.get(position);
        final int noteId = mNote.getId();
        // The note is not removed here; with no listener set, a swipe requests nothing.
        if (owner.listener != null) {
            owner.listener.onNoteDeleted(position, noteId, mNote);
        }
    }
}
