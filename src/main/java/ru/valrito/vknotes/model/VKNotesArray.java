/*
 * A VKList of notes filled from a VK API JSON response. It can be passed in a Parcel through
 * CREATOR and through Java serialization through its custom readObject and writeObject.
 */
package ru.valrito.vknotes.model;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.vk.sdk.api.model.VKApiModel;
import com.vk.sdk.api.model.VKList;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import org.json.JSONObject;

@SuppressLint("ParcelCreator")
public class VKNotesArray extends VKList<VKApiNote> implements Serializable {

    public static Parcelable.Creator<VKNotesArray> CREATOR = new VKNotesArrayCreator();

    public VKNotesArray() {
    }

    public VKNotesArray(Parcel parcel) {
        super(parcel);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // The stream holds a count followed by that many notes, in the same order writeObject
        // writes them; the two methods must change together.
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            add((VKApiNote) in.readObject());
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeInt(size());
        for (VKApiNote note : this) {
            out.writeObject(note);
        }
    }

    @Override
    public VKApiModel parse(JSONObject json) {
        // Reads the response items into this list as VKApiNote objects and returns the same list.
        fill(json, VKApiNote.class);
        return this;
    }

}
