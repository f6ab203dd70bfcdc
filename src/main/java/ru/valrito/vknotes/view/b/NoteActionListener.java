/*
 * Callbacks the note list's helpers raise for refresh, share, delete, open and paging; offsets
 * count notes, positions index the list.
 */
package ru.valrito.vknotes.view.b;

import android.view.View;

import ru.valrito.vknotes.model.VKApiNote;

public interface NoteActionListener {

    void onRefreshRequested();

    void onNoteShared(int position, VKApiNote note);

    void onNoteDeleted(int position, int noteId, VKApiNote note);

    void onNoteClick(View view, int position, VKApiNote note);

    void onLoadMore(int offset);
}
