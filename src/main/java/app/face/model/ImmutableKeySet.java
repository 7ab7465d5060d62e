/*
 * A one-element read-only set view: contains asks the SingleEntryMap for a non-null value under
 * the given object, while iteration and array copying are delegated to the supplied ImmutableList.
 */
package app.face.model;

import java.util.Iterator;

public final class ImmutableKeySet extends ImmutableCollection {
    public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.SingleEntryMap map;
    public final transient ImmutableList valueList;

    public ImmutableKeySet(com.google.android.gms.internal.mlkit_vision_face_bundled.SingleEntryMap map, ImmutableList valueList) {
        this.map = map;
        this.valueList = valueList;
    }

    @Override
    public boolean contains(Object o) {
        Object value = map.get(o);
        return value != null;
    }

    @Override
    public int copyIntoArray(Object[] dst) {
        return valueList.copyIntoArray(dst);
    }

    @Override
    public Iterator iterator() {
        return valueList.listIterator(0);
    }

    @Override
    public int size() {
        // Fixed at 1, independent of the size of valueList.
        return 1;
    }
}
