package ru.valrito.vknotes.view.b;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.fm;

import ru.valrito.vknotes.model.VKApiNote;

class NoteSwipeCallback extends android.support.v7.widget.a.m {

    final NotesListFragment owner;

    NoteSwipeCallback(NotesListFragment owner, int dragDirs, int swipeDirs) {
        super(dragDirs, swipeDirs);
        this.owner = owner;
    }

    @Override
    public boolean b(RecyclerView recyclerView, fm viewHolder, fm target) {
        return false;
    }

    // A swiped note is handed to the listener for deletion
    @Override
    public void a(fm viewHolder, int direction) {
        // The value read here indexes owner.notes directly, so that list must match the order of
        // the shown items.
        int position = viewHolder.e();
        final VKApiNote mNote = owner.notes.get(position);
        final int noteId = mNote.getId();
        // With no listener the swipe does nothing here, and the note stays in owner.notes.
        if (owner.listener != null) {
            owner.listener.onNoteDeleted(position, noteId, mNote);
        }
    }
}
