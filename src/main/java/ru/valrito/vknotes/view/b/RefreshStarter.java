/*
 * Shows the fragment's refresh spinner when run; as a Runnable it can run later.
 */
package ru.valrito.vknotes.view.b;

class RefreshStarter implements Runnable {

    final NotesListFragment owner;

    RefreshStarter(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.swipeRefresh.setRefreshing(true);
    }
}
