/*
 * Handles a note's popup menu choice by forwarding share, delete or edit to the fragment's
 * listener, using the position, note, view and id captured when the menu was built.
 */
package ru.valrito.vknotes.view.b;

import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.view.View;

import ru.valrito.vknotes.R;
import ru.valrito.vknotes.model.VKApiNote;

class NoteMenuListener implements PopupMenu.OnMenuItemClickListener {

    final NotesListFragment owner;
    /**
     * These values are fixed at construction and are not re-read from the fragment when an item is
     * clicked.
     */
    final int position;
    final VKApiNote note;
    final View view;
    final int id;

    NoteMenuListener(NotesListFragment owner, int position, VKApiNote note, View view, int id) {
        this.owner = owner;
        this.position = position;
        this.note = note;
        this.view = view;
        this.id = id;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_share:
                if (owner.listener != null) {
                    owner.listener.onNoteShared(position, note);
                }
                break;

            case R.id.action_delete:
                if (owner.listener != null) {
                    owner.listener.onNoteDeleted(position, id, note);
                }
                break;

            // Edit reuses onNoteClick, so choosing it behaves like tapping the row.
            case R.id.action_edit:
                if (owner.listener != null) {
                    owner.listener.onNoteClick(view, position, note);
                }
                break;

            // Unknown item ids are ignored.
            default:
                break;
        }
        return false;
    }
}
