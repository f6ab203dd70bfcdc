/*
 * Parcelable creator for VKNotesArray. It rebuilds a list through the Parcel constructor and
 * allocates VKNotesArray arrays, while the raw interface methods delegate to the typed helpers.
 */
package ru.valrito.vknotes.model;

import android.os.Parcel;
import android.os.Parcelable;

final class VKNotesArrayCreator implements Parcelable.Creator {

    public VKNotesArray createNotesArray(Parcel parcel) {
        return new VKNotesArray(parcel);
    }

    public VKNotesArray[] newNotesArray(int size) {
        return new VKNotesArray[size];
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createNotesArray(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return newNotesArray(size);
    }
}
