/*
 * RecyclerView adapter that shows a VKNotesArray as note cards. onCreateViewHolder inflates a card
 * binding and wraps it in a NoteViewHolder. onBindViewHolder puts the note at that position and
 * the click listener into the binding. On Lollipop and later it also gives the title, divider and
 * text views transition names that end in the position, and MainActivity reads those names when it
 * opens the editor.
 */
package ru.valrito.vknotes.view.adapters;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import ru.valrito.vknotes.databinding.CardViewNoteBinding;
import ru.valrito.vknotes.model.VKApiNote;
import ru.valrito.vknotes.model.VKNotesArray;
import ru.valrito.vknotes.pagination.OnItemClickListener;

public class NotesAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference, so callers that change the list must notify the adapter; a null list
     * counts as empty.
     */
    private final VKNotesArray notes;
    final OnItemClickListener clickListener;

    public NotesAdapter(final VKNotesArray notes,
                        final OnItemClickListener clickListener) {
        this.notes = notes;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return this.notes == null ? 0 : this.notes.size();
    }

    public NoteViewHolder inflateHolder(final ViewGroup parent, final int viewType) {
        final LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself.
        final CardViewNoteBinding binding = CardViewNoteBinding
                .inflate(layoutInflater, parent, false);
        return new NoteViewHolder(this, binding.getRoot());
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because every holder here is created by inflateHolder.
        bindNote((NoteViewHolder) holder, position);
    }

    public void bindNote(final NoteViewHolder holder, final int position) {
        final VKApiNote note = this.notes.get(position);
        holder.binding.setNote(note);
        holder.binding.setViewModel(clickListener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Shared-element names must differ between visible cards, hence the position suffix;
            // for example, position 2 gives viewDividerTransName2.
            holder.binding.textViewTitle.setTransitionName("textViewNoteTitleTransName" + position);
            holder.binding.viewDivider.setTransitionName("viewDividerTransName" + position);
            holder.binding.textViewText.setTransitionName("textViewNoteTextTransName" + position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        return inflateHolder(viewGroup, i);
    }
}
