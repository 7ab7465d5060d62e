package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2;

import parcel.SafeParcelBase;

/**
 * Settings a detector is created with, sent to the detector-creator service.
 */
public final class FaceDetectionParams extends SafeParcelBase {
    public static final Parcelable.Creator<FaceDetectionParams> CREATOR = new FaceParcelCreator(2);

    public final int classifyMode;
    public final int contourMode;
    public final int landmarkMode;
    public final boolean tracking;
    public final boolean fastMode;
    public final float speed;

    public FaceDetectionParams(int classifyMode, int contourMode, int landmarkMode, boolean tracking, boolean fastMode, float speed) {
        this.classifyMode = classifyMode;
        this.contourMode = contourMode;
        this.landmarkMode = landmarkMode;
        this.tracking = tracking;
        this.fastMode = fastMode;
        this.speed = speed;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = k0_2.g(parcel, ParcelConstants.HEADER);
        k0_2.i(parcel, 2, 4);
        parcel.writeInt(classifyMode);
        k0_2.i(parcel, 3, 4);
        parcel.writeInt(contourMode);
        k0_2.i(parcel, 4, 4);
        parcel.writeInt(landmarkMode);
        k0_2.i(parcel, 5, 4);
        parcel.writeInt(tracking ? 1 : 0);
        k0_2.i(parcel, 6, 4);
        parcel.writeInt(fastMode ? 1 : 0);
        k0_2.i(parcel, 7, 4);
        parcel.writeFloat(speed);
        k0_2.h(parcel, header);
    }
}
