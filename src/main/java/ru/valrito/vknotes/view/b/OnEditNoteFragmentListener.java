package ru.valrito.vknotes.view.b;

import ru.valrito.vknotes.model.VKApiNote;

/**
 * noteIndex is the position given to EditNoteFragment.newInstance, and noteId comes from
 * note.getId(). Both are passed so the host has the list slot as well as the note id.
 */
public interface OnEditNoteFragmentListener {
    /**
     * Called when note deleted
     *
     * @param noteIndex Note index in notes list
     * @param noteId    Note ID
     * @param note      Note
     */
    void onNoteDeleted(int noteIndex, int noteId, VKApiNote note);

    /**
     * Called when note edited
     *
     * @param noteIndex Note index in notes list
     * @param noteId    Note ID
     * @param noteTitle Note title
     * @param noteText  Note text
     */
    void onNoteEdited(int noteIndex, int noteId, String noteTitle, String noteText);

    /**
     * Called when note shared
     *
     * @param noteIndex Note index in notes list
     * @param note      Note
     */
    void onNoteShared(int noteIndex, VKApiNote note);
}
