/*
 * Writes one object to a private app file with Java serialization and reads it back whole. Each
 * save replaces the earlier contents.
 */
package ru.valrito.vknotes.data;

import android.content.Context;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * Keeps one serialized object in the app's files under the given name. The context is used only
 * in load and save, so the cache can be built before an activity is attached.
 */
public class ObjectFileCache<T> {

    private final Context context;
    private final String name;

    public ObjectFileCache(Context context, String name) {
        this.context = context;
        this.name = name;
    }

    /**
     * The cast is unchecked, so a file holding another type fails where the caller uses the
     * result, not here; a missing file surfaces as the IOException from openFileInput.
     */
    @SuppressWarnings("unchecked")
    public T load() throws IOException, ClassNotFoundException {
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(name))) {
            return (T) in.readObject();
        }
    }

    public void save(T value) throws IOException {
        // MODE_PRIVATE overwrites any earlier file, so only the last saved value is kept.
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(name, Context.MODE_PRIVATE))) {
            out.writeObject(value);
        }
    }
}
