/*
 * A record of one category number (field 1, a 4-byte int) and one PointF (field 2, nested under
 * its own size header), inside one object header.
 */
package app.face.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

/**
 * A category (field 1) with one point (field 2).
 */
public final class FaceCenter extends SafeParcelBase {
    public static final Parcelable.Creator<FaceCenter> CREATOR = new FaceParcelCreator(7);

    public final int categoryType;
    public final PointF point;

    public FaceCenter(int categoryType, PointF point) {
        this.categoryType = categoryType;
        this.point = point;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(categoryType);
        // When point is null, field 2 is left out, so the record holds only the category.
        ParcelFieldWriter.writeParcelable(parcel, 2, point, flags);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
