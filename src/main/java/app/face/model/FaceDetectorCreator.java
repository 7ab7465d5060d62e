/*
 * One call: given the wrapped caller object and the settings, return a detector client, or throw
 * RemoteException.
 */
package app.face.model;

import android.os.RemoteException;

/**
 * The detector-creator service's interface: it makes a detector for the wrapped caller object.
 */
public interface FaceDetectorCreator {
    NativeFaceDetector newDetector(wrapper.ObjectWrapper objectWrapper, FaceDetectionParams faceDetectionParams) throws RemoteException;
}
