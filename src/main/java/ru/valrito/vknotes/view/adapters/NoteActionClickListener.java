/*
 * Click on a whole note card. It passes the holder's current adapter position to the adapter's
 * OnItemClickListener through onItemClick, reaching the listener through the holder.
 */
package ru.valrito.vknotes.view.adapters;

import android.view.View;

class NoteActionClickListener implements View.OnClickListener {

    final NoteViewHolder holder;
    final NotesAdapter adapter;

    NoteActionClickListener(final NoteViewHolder holder, final NotesAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View view) {
        this.holder.adapter.clickListener.onItemClick(view, this.holder.getAdapterPosition());
    }
}
