/*
 * Keeps an answer's items and the server total, which falls back to the item count without
 * response.count.
 */
package com.vk.sdk.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.AbstractList;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

// Stand-in for the VK SDK's list model: the items of an answer and the server's total count.
public class VKList<T extends VKApiModel> extends AbstractList<T> implements VKApiModel, Parcelable {
    private final ArrayList<T> items = new ArrayList<>();
    private int count;
    private Class<? extends T> itemClass;

    public VKList() {
    }

    public VKList(Class<? extends T> itemClass) {
        this.itemClass = itemClass;
    }

    public VKList(Parcel in) {
        count = in.readInt();
        in.readList(items, getClass().getClassLoader());
    }

    /** Reads response.items (or a response array) into the items and response.count into the count. */
    public void fill(JSONObject json, Class<? extends T> itemClass) {
        JSONObject response = json.optJSONObject("response");
        JSONArray array = response != null ? response.optJSONArray("items") : json.optJSONArray("response");
        items.clear();
        try {
            for (int i = 0; array != null && i < array.length(); i++) {
                T item = itemClass.getDeclaredConstructor().newInstance();
                item.parse(array.getJSONObject(i));
                items.add(item);
            }
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        count = response != null ? response.optInt("count", items.size()) : items.size();
    }

    @Override
    public VKApiModel parse(JSONObject json) {
        fill(json, itemClass);
        return this;
    }

    public int getCount() {
        return count;
    }

    @Override
    public T get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public T set(int index, T item) {
        return items.set(index, item);
    }

    @Override
    public void add(int index, T item) {
        items.add(index, item);
    }

    @Override
    public T remove(int index) {
        return items.remove(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeList(items);
    }
}
