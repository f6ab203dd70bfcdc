/*
 * Click on a card's more icon. It passes the holder's current adapter position to the adapter's
 * OnItemClickListener through onItemLongClick; getAdapterPosition returns -1 if the item is no
 * longer in the adapter.
 */
package ru.valrito.vknotes.view.adapters;

import android.view.View;

class NoteClickListener implements View.OnClickListener {

    final NoteViewHolder holder;
    final NotesAdapter adapter;

    NoteClickListener(final NoteViewHolder holder, final NotesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        this.holder.adapter.clickListener.onItemLongClick(view, this.holder.getAdapterPosition());
    }
}
