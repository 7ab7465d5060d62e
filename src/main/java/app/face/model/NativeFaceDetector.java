/*
 * Detector client whose whole behaviour comes from BinderProxyBase, over the binder it is built
 * on.
 */
package app.face.model;

import android.os.IBinder;

/**
 * Client of a detector that the detector-creator service made.
 */
public final class NativeFaceDetector extends binder.BinderProxyBase {
    public NativeFaceDetector(IBinder remote, String descriptor, int i) {
        super(remote, descriptor, i);
    }
}
