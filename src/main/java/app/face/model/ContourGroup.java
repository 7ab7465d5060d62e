/*
 * A record of one category number and a list of points, written inside one object header as field
 * 1 (the int) and field 2 (the typed list of PointF).
 */
package app.face.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import java.util.List;

import parcel.SafeParcelBase;

/**
 * A category (field 1) with its points (field 2).
 */
public final class ContourGroup extends SafeParcelBase {
    public static final Parcelable.Creator<ContourGroup> CREATOR = new FaceParcelCreator(4);

    public final int categoryType;
    public final List<PointF> points;

    public ContourGroup(int categoryType, List<PointF> points) {
        this.categoryType = categoryType;
        this.points = points;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        // An int payload takes 4 bytes, so the header is the single int 4<<16|1, that is
        // 0x00040001.
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(categoryType);
        // A null list writes nothing, so a reader finds field 2 absent.
        ParcelFieldWriter.writeTypedList(parcel, 2, points, flags);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
