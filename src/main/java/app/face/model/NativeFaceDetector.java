package app.face.model;

import android.os.IBinder;

/**
 * Client of a detector that the detector-creator service made.
 */
public final class NativeFaceDetector extends binder.BinderProxyBase {
    public NativeFaceDetector(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
