/*
 * A set view over a ConcreteMap's BackingMap: size and iteration go straight to the storage, so
 * the view always shows its current entries.
 */
package app.face.model;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

/**
 * The entries of a ConcreteMap's storage.
 */
public final class EntrySetView extends AbstractSet<Map.Entry<Object, Object>> {
    public final BackingMap storage;

    public EntrySetView(ConcreteMap map, BackingMap storage) {
        this.storage = storage;
    }

    @Override
    public Iterator<Map.Entry<Object, Object>> iterator() {
        // Removing through this iterator removes from the storage itself.
        return storage.entrySet().iterator();
    }

    @Override
    public int size() {
        return storage.size();
    }
}
