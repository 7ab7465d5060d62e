package app.face.model;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2;

import parcel.SafeParcelBase;

/**
 * A category (field 1) with one point (field 2).
 */
public final class FaceCenter extends SafeParcelBase {
    public static final Parcelable.Creator<FaceCenter> CREATOR = new FaceParcelCreator(7);

    public final int categoryType;
    public final PointF pcdata;

    public FaceCenter(int categoryType, PointF pcdata) {
        this.categoryType = categoryType;
        this.pcdata = pcdata;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = k0_2.g(parcel, ParcelConstants.HEADER);
        k0_2.i(parcel, 1, 4);
        parcel.writeInt(categoryType);
        k0_2.b(parcel, 2, pcdata, flags);
        k0_2.h(parcel, header);
    }
}
