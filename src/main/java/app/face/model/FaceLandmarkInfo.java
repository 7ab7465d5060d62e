/*
 * One landmark as a record: an int type (field 1), two floats (fields 2 and 3) and an int style
 * (field 4), each under a short header stating a 4-byte payload, all inside one object header.
 */
package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

/**
 * One landmark of a face, written as fields 1 to 4.
 */
public final class FaceLandmarkInfo extends SafeParcelBase {
    public static final Parcelable.Creator<FaceLandmarkInfo> CREATOR = new FaceParcelCreator(3);

    public final int type;
    public final float eulerY;
    public final float eulerZ;
    public final int style;

    public FaceLandmarkInfo(int type, float eulerY, float eulerZ, int style) {
        this.type = type;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.style = style;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The object header opens in the long form with a zero size; endHeader below replaces the
        // zero with the payload's length, here 4 fields of 8 bytes, so 32.
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(type);
        ParcelFieldWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeFloat(eulerY);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeFloat(eulerZ);
        ParcelFieldWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(style);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
