/*
 * Holds one note and moves it three ways. parse fills it from an API JSON object, the Parcel
 * constructor and writeToParcel carry it between components, and Serializable lets ObjectFileCache
 * keep it on disk. equals and hashCode use all three fields, so a cached copy equals a fresh one
 * until any field differs.
 */
package ru.valrito.vknotes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.vk.sdk.api.model.VKApiModel;

import java.io.Serializable;
import java.util.Objects;

import org.json.JSONObject;

/**
 * A note as the API returns it: id, title and text (wiki markup).
 */
public class VKApiNote implements VKApiModel, Serializable, Parcelable {

    /**
     * Parcel finds this by the name CREATOR when it rebuilds notes, so the field must stay public
     * and static.
     */
    public static final Parcelable.Creator CREATOR = new VKApiNoteCreator();

    public int id;
    public String title;
    public String text;

    public VKApiNote() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them: id, title, text. Changing one order
     * without the other shifts the fields.
     */
    public VKApiNote(Parcel parcel) {
        id = parcel.readInt();
        title = parcel.readString();
        text = parcel.readString();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    @Override
    public VKApiNote parse(JSONObject json) {
        // optInt and optString fall back to defaults for a missing key, so parse does not throw on
        // absent fields; it returns this so the call can be chained.
        id = json.optInt("id");
        title = json.optString("title");
        text = json.optString("text");
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(text);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof VKApiNote)) return false;
        VKApiNote note = (VKApiNote) o;
        // Objects.equals treats two null titles or texts as equal, and hashCode hashes the same
        // three fields, which keeps the two methods consistent.
        return id == note.id && Objects.equals(title, note.title) && Objects.equals(text, note.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, text);
    }
}
