/*
 * Holds the data binding of one note card and connects its two click targets. The card body goes
 * to NoteActionClickListener and the more icon to NoteClickListener, and both pass this holder's
 * position to the adapter's listener. The binding is created once here and reused by
 * NotesAdapter.bindNote.
 */
package ru.valrito.vknotes.view.adapters;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import ru.valrito.vknotes.databinding.CardViewNoteBinding;

public class NoteViewHolder extends RecyclerView.ViewHolder {

    final NotesAdapter adapter;
    final CardViewNoteBinding binding;

    public NoteViewHolder(final NotesAdapter adapter, final View itemView) {
        super(itemView);

        this.adapter = adapter;
        this.binding = DataBindingUtil.bind(itemView);

        binding.imageViewMore.setOnClickListener(new NoteClickListener(this, adapter));
        binding.cardView.setOnClickListener(new NoteActionClickListener(this, adapter));
    }
}
