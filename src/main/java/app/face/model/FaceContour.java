/*
 * A contour record: its PointF array goes in field 2 and its int type in field 3, inside one
 * object header; no field 1 is written.
 */
package app.face.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

/**
 * Contour of one face part: its points (field 2) and its type (field 3).
 */
public final class FaceContour extends SafeParcelBase {
    public static final Parcelable.Creator<FaceContour> CREATOR = new FaceParcelCreator(0);

    public final PointF[] points;
    public final int type;

    public FaceContour(PointF[] points, int type) {
        this.points = points;
        this.type = type;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        // The whole array is written under one size header; a null array writes no field 2 at all.
        ParcelFieldWriter.writeTypedArray(parcel, 2, points, flags);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(type);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
