package ru.valrito.vknotes.view.b;

import android.support.v4.widget.cd;

class RefreshListener implements cd {

    final NotesListFragment owner;

    RefreshListener(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        // Delegates straight to the fragment, with no state of its own.
        owner.refresh();
    }
}
