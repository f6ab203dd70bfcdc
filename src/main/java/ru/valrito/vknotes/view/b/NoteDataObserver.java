/*
 * Keeps the fragment's empty-state view in step with the adapter by calling updateEmptyView after
 * full changes, inserts and removals.
 */
package ru.valrito.vknotes.view.b;

import android.support.v7.widget.RecyclerView;

/**
 * Item range changes and moves are not overridden, so they leave the empty view as it is.
 */
class NoteDataObserver extends RecyclerView.AdapterDataObserver {

    final NotesListFragment owner;

    NoteDataObserver(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        owner.updateEmptyView();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        super.onItemRangeInserted(positionStart, itemCount);
        owner.updateEmptyView();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        super.onItemRangeRemoved(positionStart, itemCount);
        owner.updateEmptyView();
    }
}
