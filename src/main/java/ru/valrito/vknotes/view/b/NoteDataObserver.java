package ru.valrito.vknotes.view.b;

import android.support.v7.widget.en;

/**
 * Keeps the empty view in step with the data of the notes list.
 */
class NoteDataObserver extends en {

    final NotesListFragment owner;

    NoteDataObserver(NotesListFragment owner) {
        this.owner = owner;
    }

    @Override
    public void a() {
        super.a();
        // Runs after super, on every such notification.
        owner.updateEmptyView();
    }

    @Override
    public void b(int positionStart, int itemCount) {
        super.b(positionStart, itemCount);
        owner.updateEmptyView();
    }

    @Override
    public void c(int positionStart, int itemCount) {
        super.c(positionStart, itemCount);
        owner.updateEmptyView();
    }
}
