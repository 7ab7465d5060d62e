package app.face.model;

import java.util.Map;
import java.util.Set;

/**
 * Both views are built on first use and cached. Since they are transient, they are null after
 * deserialization and get rebuilt on the next call.
 */
public abstract class AbstractMapView {
    public transient EntrySetView entrySetView;
    public transient MapView mapView;

    public AbstractMapView() {}

    public final Set getEntrySet() {
        EntrySetView entrySetView2 = this.entrySetView;
        if (entrySetView2 != null) {
            return entrySetView2;
        }
        // Only a ConcreteMap works here. Any other subclass gets a ClassCastException, both here
        // and in getMap.
        ConcreteMap map = (ConcreteMap) this;
        EntrySetView entrySetView3 = new EntrySetView(map, map.storage);
        this.entrySetView = entrySetView3;
        return entrySetView3;
    }

    public final Map getMap() {
        MapView mapView2 = this.mapView;
        if (mapView2 != null) {
            return mapView2;
        }
        ConcreteMap map = (ConcreteMap) this;
        MapView mapView3 = new MapView(map, map.storage);
        this.mapView = mapView3;
        return mapView3;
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
        // Instances with equal map contents are equal, and hashCode and toString also read
        // storage, so the three stay consistent.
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
