package app.face.model;

import java.io.Serializable;

public final class ConcreteMap extends AbstractMapView implements Serializable {
    /**
     * storage and size are transient, so default Java serialization writes neither of them.
     */
    public transient BackingMap storage;
    public transient int size;

    public ConcreteMap() {
        super(0);
    }
}
