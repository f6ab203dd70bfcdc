package ru.valrito.vknotes.view.b;

/**
 * Implemented by the host activity. AddNoteFragment casts its context to this interface and fails
 * if the cast does not succeed.
 */
public interface OnAddNoteFragmentListener {
    /**
     * Called when note added
     *
     * @param noteTitle Note title
     * @param noteText  Note text
     */
    void onNoteAdded(String noteTitle, String noteText);
}
