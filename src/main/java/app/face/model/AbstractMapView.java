/*
 * Lazily builds and caches an entry-set view and a map view over a ConcreteMap's storage, and
 * routes equals, hashCode and toString through the map view so two instances compare by contents.
 * Both getters cast this to ConcreteMap, so any other subclass would fail there with a
 * ClassCastException.
 */
package app.face.model;

import java.util.Map;
import java.util.Set;

public abstract class AbstractMapView {
    /**
     * Transient caches, so a deserialized map starts with both null and rebuilds each view on its
     * first request.
     */
    public transient EntrySetView entrySetView;
    public transient MapView mapView;

    public AbstractMapView() {}

    public final Set getEntrySet() {
        if (this.entrySetView != null) {
            return this.entrySetView;
        }
        ConcreteMap map = (ConcreteMap) this;
        this.entrySetView = new EntrySetView(map, map.storage);
        return this.entrySetView;
    }

    public final Map getMap() {
        if (this.mapView != null) {
            return this.mapView;
        }
        ConcreteMap map = (ConcreteMap) this;
        this.mapView = new MapView(map, map.storage);
        return this.mapView;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof AbstractMapView)) {
            return false;
        }
        AbstractMapView map = (AbstractMapView) object;
        return getMap().equals(map.getMap());
    }

    @Override
    public final int hashCode() {
        MapView map = (MapView) getMap();
        return map.storage.hashCode();
    }

    @Override
    public final String toString() {
        MapView map = (MapView) getMap();
        return map.storage.toString();
    }

    public AbstractMapView(int i) {}
}
