package app.face.model;

import java.io.Serializable;

public final class ConcreteMap extends AbstractMapView implements Serializable {
    /**
     * storage and size are written by default Java serialization, so a map read back keeps them.
     */
    public BackingMap storage;
    public int size;

    public ConcreteMap() {
        super(0);
    }
}
