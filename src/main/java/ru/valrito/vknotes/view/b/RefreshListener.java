/*
 * Forwards a pull-to-refresh gesture from the swipe layout straight to the fragment's refresh
 * method.
 */
package ru.valrito.vknotes.view.b;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final NotesListFragment owner;

    RefreshListener(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onRefresh() {
        owner.refresh();
    }
}
