/*
 * A Map over a ConcreteMap's storage. AbstractMap answers get, size and equals by walking the
 * storage's entry set, so contents alone decide equality.
 */
package app.face.model;

import java.util.AbstractMap;
import java.util.Set;

/**
 * A ConcreteMap's storage seen as a Map, equal to any map with the same contents.
 */
public final class MapView extends AbstractMap<Object, Object> {
    public final BackingMap storage;

    public MapView(ConcreteMap map, BackingMap storage) {
        this.storage = storage;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return storage.entrySet();
    }
}
