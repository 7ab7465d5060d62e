/*
 * Detector settings as a record: three mode ints, two flags and a speed float, written in
 * declaration order as fields 2 to 7 inside one object header. DetectorCreatorTest checks that a
 * service receives all six values unchanged.
 */
package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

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
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        // Numbering starts at 2; field 1 is never written, so a reader of this record never finds
        // it.
        ParcelFieldWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(classifyMode);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(contourMode);
        ParcelFieldWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(landmarkMode);
        ParcelFieldWriter.writeFieldHeader(parcel, 5, 4);
        // Booleans go out as the int 1 or 0 under a 4-byte header; ParcelFieldReader.readBoolean
        // reads any nonzero int back as true.
        parcel.writeInt(tracking ? 1 : 0);
        ParcelFieldWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeInt(fastMode ? 1 : 0);
        ParcelFieldWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeFloat(speed);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
