/*
 * Client stub for requesting a detector over a binder: newDetector writes the wrapper's binder, an
 * int 1 and the detection params into a request parcel, hands it with 1 to transactAndRead, and
 * turns the binder read from the reply into a NativeFaceDetector.
 */
package app.face.model;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class NativeFaceDetectorProxy extends binder.BinderProxyBase implements FaceDetectorCreator {
    public NativeFaceDetectorProxy(IBinder remote, String descriptor, int i) {
        super(remote, descriptor, i);
    }

    public final NativeFaceDetector newDetector(wrapper.ObjectWrapper objectWrapper, FaceDetectionParams faceDetectionParams) throws RemoteException {
        NativeFaceDetector detector;
        Parcel data = obtainParcel();
        data.writeStrongBinder(objectWrapper);
        data.writeInt(1);
        faceDetectionParams.writeToParcel(data, 0);
        Parcel reply = transactAndRead(data, 1);
        IBinder binder = reply.readStrongBinder();
        // A null binder in the reply gives a null detector rather than an exception.
        if (binder == null) {
            detector = null;
        } else {
            // A binder living in this process has its local interface reused directly; otherwise a
            // new proxy is wrapped around it with the same descriptor.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.face.internal.client.INativeFaceDetector");
            detector = local instanceof NativeFaceDetector ? (NativeFaceDetector) local : new NativeFaceDetector(binder, "com.google.android.gms.vision.face.internal.client.INativeFaceDetector", 3);
        }
        // Recycled only after the binder has been read, since a recycled parcel must not be read
        // again.
        reply.recycle();
        return detector;
    }
}
