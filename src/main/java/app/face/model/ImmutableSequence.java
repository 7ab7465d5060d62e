/*
 * Base for index-based read-only lists; AbstractList derives iteration and the rest from get and
 * size.
 */
package app.face.model;

import java.util.AbstractList;

/**
 * A read-only list given by get and size.
 */
public abstract class ImmutableSequence extends AbstractList<Object> {
    /** Copies the elements into dest from its start and returns their count. */
    public int copyIntoArray(Object[] dest) {
        int size = size();
        for (int i = 0; i < size; i++) {
            // dest must hold at least size elements, or this throws part way through.
            dest[i] = get(i);
        }
        return size;
    }
}
