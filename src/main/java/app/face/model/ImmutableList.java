/*
 * A one-element read-only list that reads from a shared array at a fixed offset, stepping two
 * slots for each index.
 */
package app.face.model;

import com.google.android.gms.internal.mlkit_vision_face_bundled.IndexCheck;

public final class ImmutableList extends ImmutableSequence {
    public final transient Object[] elements;
    public final transient int offset;
    public final transient int length;

    public ImmutableList(Object[] elements, int offset) {
        this.elements = elements;
        this.offset = offset;
        this.length = 1;
    }

    @Override
    public Object get(int index) {
        IndexCheck.checkElementIndex(index, length);

        // Keys and values alternate in the backing array.
        int slot = index + index + offset;
        // With offset 1 and index 0 this reads elements[1]; since length is 1, index 0 is the only
        // in-range index.
        return elements[slot];
    }

    @Override
    public int size() {
        return length;
    }
}
