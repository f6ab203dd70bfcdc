/*
 * Hides the fragment's refresh spinner when run, pairing with the starter that turns it on.
 */
package ru.valrito.vknotes.view.b;

class RefreshStopper implements Runnable {

    final NotesListFragment owner;

    RefreshStopper(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.swipeRefresh.setRefreshing(false);
    }
}
