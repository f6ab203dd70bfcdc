/*
 * Wraps each notes and users call of the VK API in an ApiRequest and runs it at once with the
 * caller's listener, so every result comes back only through that listener. The list and
 * single-note calls parse into a VKNotesArray, the user call parses into a VKList of VKApiUser,
 * and add, edit and delete pass no model. Apart from the shared instance, the class keeps no state
 * between calls.
 */
package ru.valrito.vknotes.data;

import com.vk.sdk.api.ApiRequest;
import com.vk.sdk.api.k;
import com.vk.sdk.api.model.VKApiUser;
import com.vk.sdk.api.model.VKList;

import ru.valrito.vknotes.model.VKNotesArray;

/**
 * The notes and user calls of the API. Notes come in pages of 20, newest first.
 */
public class NotesApi {

    /**
     * Sent as count, so each page holds up to 20 notes; getNotesByOffset(20, listener) asks for
     * the 21st to 40th notes.
     */
    private static final int PAGE_SIZE = 20;
    private static final NotesApi INSTANCE = new NotesApi();

    public static NotesApi getInstance() {
        return INSTANCE;
    }

    public void getAllNotes(k listener) {
        getNotesByOffset(0, listener);
    }

    public void getNotesByOffset(int offset, k listener) {
        new ApiRequest("notes.get", new VKNotesArray(), "offset", offset, "count", PAGE_SIZE).run(listener);
    }

    /**
     * Asks for the one note with this id through note_ids and sends no count, so no page size
     * applies.
     */
    public void getNotesByIds(int noteId, k listener) {
        new ApiRequest("notes.get", new VKNotesArray(), "note_ids", noteId).run(listener);
    }

    /** The answer's response is the new note's id. */
    public void addNote(String title, String text, k listener) {
        new ApiRequest("notes.add", null, "title", title, "text", text).run(listener);
    }

    public void editNote(int id, String title, String text, k listener) {
        new ApiRequest("notes.edit", null, "note_id", id, "title", title, "text", text).run(listener);
    }

    public void deleteNote(int id, k listener) {
        new ApiRequest("notes.delete", null, "note_id", id).run(listener);
    }

    public void getCurrentUser(k listener) {
        new ApiRequest("users.get", new VKList<>(VKApiUser.class), "fields", "photo_max_orig").run(listener);
    }
}
