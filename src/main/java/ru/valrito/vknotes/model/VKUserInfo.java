/*
 * Serializable holder for a user's full name, note count and photo URL, all kept as strings. The
 * fields are public and are also reachable through getters and setters. The note count is stored
 * as given, with no parsing.
 */
package ru.valrito.vknotes.model;

import java.io.Serializable;

public class VKUserInfo implements Serializable {

    public String fullName;

    public String notesCount;

    public String photoUrl;

    public String getFullName() {
        return fullName;
    }

    public String getNotesCount() {
        return notesCount;
    }

    public String getPhotoUrl() {
        return photoUrl;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setNotesCount(String notesCount) {
        this.notesCount = notesCount;
    }

    public void setPhotoUrl(String photoUrl) {
        this.photoUrl = photoUrl;
    }
}
