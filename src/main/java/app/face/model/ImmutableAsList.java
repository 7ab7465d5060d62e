/*
 * A list whose elements are built on each get from the entry set's array; nothing is stored here
 * beyond that set.
 */
package app.face.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.IndexCheck;

import java.util.AbstractMap;

/**
 * The entry set's list: entry i is the key and value at slots 2i and 2i+1 of its array.
 */
public final class ImmutableAsList extends ImmutableSequence {
    public final ImmutableEntrySet entrySet;

    public ImmutableAsList(ImmutableEntrySet entrySet) {
        this.entrySet = entrySet;
    }

    @Override
    public Object get(int index) {
        // Checking first keeps reads within the entries. In a two-entry set, index 1 reads slots 2
        // and 3, and index 2 throws.
        IndexCheck.checkElementIndex(index, size());
        Object[] entries = entrySet.entries;
        return new AbstractMap.SimpleImmutableEntry<>(entries[2 * index], entries[2 * index + 1]);
    }

    @Override
    public int size() {
        return entrySet.size();
    }
}
