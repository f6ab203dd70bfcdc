/*
 * Converts the superclass's page number to a note offset and passes it to the fragment's listener.
 */
package ru.valrito.vknotes.view.b;

import android.support.v7.widget.LinearLayoutManager;

import ru.valrito.vknotes.pagination.EndlessRecyclerViewScrollListener;

class PagingScrollListener extends EndlessRecyclerViewScrollListener {

    final NotesListFragment owner;

    PagingScrollListener(NotesListFragment owner, LinearLayoutManager layoutManager) {
        super(layoutManager);
        this.owner = owner;
    }

    @Override
    public void onLoadMore(int page) {
        // 20 notes per page
        final int offset = page * 20;
        // Page 2 gives offset 40; a null listener means no load.
        if (owner.listener != null) {
            owner.listener.onLoadMore(offset);
        }
    }
}
