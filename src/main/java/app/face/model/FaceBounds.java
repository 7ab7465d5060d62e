/*
 * A face record written as one object header holding eleven numbered fields: the category int (1),
 * the box Rect as a nested parcelable (2), seven floats (3 to 9) and two typed lists (10 and 11).
 * The order of the writes is the order in which a reader meets the fields. Every scalar field
 * carries a short header saying its payload is 4 bytes.
 */
package app.face.model;

import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import java.util.List;

import parcel.SafeParcelBase;

/**
 * A face's box and angles, with its FaceCenter elements (field 10) and ContourGroup elements
 * (field 11).
 */
public final class FaceBounds extends SafeParcelBase {
    public static final Parcelable.Creator<FaceBounds> CREATOR = new FaceParcelCreator(6);

    public final int categoryType;
    public final Rect box;
    public final float top;
    public final float right;
    public final float bottom;
    public final float left;
    public final float eulerX;
    public final float eulerY;
    public final float eulerZ;
    public final List<FaceCenter> centers;
    public final List<ContourGroup> contourGroups;

    public FaceBounds(
            int categoryType,
            Rect box,
            float top,
            float right,
            float bottom,
            float left,
            float eulerX,
            float eulerY,
            float eulerZ,
            List<FaceCenter> centers,
            List<ContourGroup> contourGroups) {
        this.categoryType = categoryType;
        this.box = box;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.left = left;
        this.eulerX = eulerX;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.centers = centers;
        this.contourGroups = contourGroups;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns where the payload starts, and endHeader at the end goes back and
        // fills in the record's total size, so every field must be written between the two calls.
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(categoryType);
        // A null box writes no field 2 at all. A present box is wrapped in its own header, whose
        // size is filled in after the Rect writes itself.
        ParcelFieldWriter.writeParcelable(parcel, 2, box, flags);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeFloat(top);
        ParcelFieldWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeFloat(right);
        ParcelFieldWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeFloat(bottom);
        ParcelFieldWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(left);
        ParcelFieldWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeFloat(eulerX);
        ParcelFieldWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeFloat(eulerY);
        ParcelFieldWriter.writeFieldHeader(parcel, 9, 4);
        parcel.writeFloat(eulerZ);
        // Each list gets a header with its byte size; a null list is left out, so the field reads
        // back null.
        ParcelFieldWriter.writeTypedList(parcel, 10, centers, flags);
        ParcelFieldWriter.writeTypedList(parcel, 11, contourGroups, flags);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
