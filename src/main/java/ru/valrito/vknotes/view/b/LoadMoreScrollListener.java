/*
 * Turns the page number its scroll superclass reports into an item offset and forwards it to the
 * owning fragment's listener.
 */
package ru.valrito.vknotes.view.b;

import android.support.v7.widget.LinearLayoutManager;

import ru.valrito.vknotes.pagination.EndlessRecyclerViewScrollListener;

class LoadMoreScrollListener extends EndlessRecyclerViewScrollListener {

    final NotesListFragment owner;

    LoadMoreScrollListener(NotesListFragment owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page) {
        // 20 notes per page
        final int offset = page * 20;
        // Page 3 gives offset 60; with no listener set, nothing is requested.
        if (owner.listener != null) {
            owner.listener.onLoadMore(offset);
        }
    }
}
