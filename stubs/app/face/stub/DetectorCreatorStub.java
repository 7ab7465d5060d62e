/*
 * Handles transaction 1 by checking the token, reading the wrapper binder, then a presence int
 * ahead of optional params, and replies with no exception before the detector binder.
 */
package app.face.stub;

import android.os.Binder;
import android.os.Parcel;

import app.face.model.FaceDetectionParams;
import wrapper.ObjectWrapper;

/**
 * Stand-in for the detector-creator service, a remote module that can't be had here. It answers
 * transaction 1 as the service does, with a new detector binder that keeps what it was given;
 * detection itself is not rebuilt. It answers no other transaction.
 */
public final class DetectorCreatorStub extends Binder {
    /** The creator's interface token, which callers hand to NativeFaceDetectorProxy. */
    public static final String DESCRIPTOR = "app.face.model.FaceDetectorCreator";
    /** The detector descriptor that NativeFaceDetectorProxy names. */
    public static final String DETECTOR_DESCRIPTOR = "com.google.android.gms.vision.face.internal.client.INativeFaceDetector";

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        data.enforceInterface(DESCRIPTOR);
        ObjectWrapper wrapper = (ObjectWrapper) data.readStrongBinder();
        FaceDetectionParams params = data.readInt() != 0 ? FaceDetectionParams.CREATOR.createFromParcel(data) : null;
        reply.writeNoException();
        reply.writeStrongBinder(new Detector(params, wrapper.object));
        return true;
    }

    /** The detector binder the stand-in makes: it keeps the params and the wrapped object. */
    public static final class Detector extends Binder {
        public final FaceDetectionParams params;
        public final Object wrapped;

        Detector(FaceDetectionParams params, Object wrapped) {
            super(DETECTOR_DESCRIPTOR);
            this.params = params;
            this.wrapped = wrapped;
        }
    }
}
