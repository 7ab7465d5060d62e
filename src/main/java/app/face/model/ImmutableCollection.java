package app.face.model;

import java.util.AbstractSet;

/**
 * Base of the immutable map's key and entry views.
 */
public abstract class ImmutableCollection extends AbstractSet<Object> {
    /** The view's elements as a list, built on first use. */
    public transient ImmutableSequence asList;

    /** Copies the elements into dest from its start and returns their count. */
    public abstract int copyIntoArray(Object[] dest);
}
