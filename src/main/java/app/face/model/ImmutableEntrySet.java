/*
 * A one-element read-only entry view over a SingleEntryMap: membership is answered by looking the
 * key up in the map, while iteration and array copying go through a list view that is built on
 * first use and cached in the inherited asList field.
 */
package app.face.model;

import java.util.Iterator;
import java.util.Map;

public final class ImmutableEntrySet extends ImmutableCollection {
    public final transient com.google.android.gms.internal.mlkit_vision_face_bundled.SingleEntryMap map;
    public final transient Object[] entries;
    public final transient int count;

    public ImmutableEntrySet(com.google.android.gms.internal.mlkit_vision_face_bundled.SingleEntryMap map, Object[] entries) {
        this.map = map;
        this.entries = entries;
        // Size is fixed at 1, whatever the length of the entries array.
        this.count = 1;
    }

    @Override
    public boolean contains(Object o) {
        if (!(o instanceof Map.Entry)) {
            return false;
        }

        Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
        Object key = entry.getKey();
        Object value = entry.getValue();

        // An entry whose value is null is never reported as present, and the map is not consulted
        // for it.
        if (value == null) {
            return false;
        }

        Object cached = map.get(key);
        // The entry counts as present only when its value equals the map's value for its key.
        return value.equals(cached);
    }

    @Override
    public int copyIntoArray(Object[] dest) {
        ImmutableSequence list = this.asList;

        if (list == null) {
            list = new ImmutableAsList(this);
            this.asList = list;
        }

        return list.copyIntoArray(dest);
    }

    @Override
    public Iterator iterator() {
        ImmutableSequence list = this.asList;

        if (list == null) {
            list = new ImmutableAsList(this);
            this.asList = list;
        }

        return list.listIterator(0);
    }

    @Override
    public int size() {
        return count;
    }
}
