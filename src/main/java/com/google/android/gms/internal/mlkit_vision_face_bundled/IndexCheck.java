/*
 * Bounds check made before reading a view's backing array.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

/**
 * Index checks of the immutable views.
 */
public final class IndexCheck {
    private IndexCheck() {}

    /** Returns index when it lies in 0 to size-1, and throws otherwise. */
    public static int checkElementIndex(int index, int size) {
        // With size 2, indexes 0 and 1 pass and come back unchanged; -1 and 2 throw.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
        }
        return index;
    }
}
