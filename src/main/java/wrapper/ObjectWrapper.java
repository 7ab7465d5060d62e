/*
 * Holds the given object unchanged; a receiver in the same process that gets this Binder reads
 * object directly.
 */
package wrapper;

import android.os.Binder;

/**
 * Binder that carries a caller's object, a Context for instance, to a service in this process.
 */
public final class ObjectWrapper extends Binder {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }
}
