/*
 * Parcelable creator for VKApiNote. It rebuilds a note through VKApiNote's Parcel constructor and
 * allocates VKApiNote arrays, while the raw interface methods delegate to these typed helpers.
 */
package ru.valrito.vknotes.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VKApiNoteCreator implements Parcelable.Creator {

    public VKApiNote createNote(Parcel parcel) {
        return new VKApiNote(parcel);
    }

    public VKApiNote[] newNoteArray(int size) {
        return new VKApiNote[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createNote(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNoteArray(size);
    }
}
