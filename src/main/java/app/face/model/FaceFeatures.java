/*
 * A record of four direction ints, a resolved flag and a radius float, written in declaration
 * order as fields 1 to 6 inside one object header. Each field is a short 4-byte header plus a
 * 4-byte value, so the payload is 48 bytes, which endHeader writes as the record's size.
 */
package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

/**
 * Directions, resolution and radius of a face, written as fields 1 to 6.
 */
public final class FaceFeatures extends SafeParcelBase {
    public static final Parcelable.Creator<FaceFeatures> CREATOR = new FaceParcelCreator(5);

    public final int normalDirX;
    public final int normalDirY;
    public final int dirX;
    public final int dirY;
    public final boolean fullyResolved;
    public final float maxRadius;

    public FaceFeatures(int normalDirX, int normalDirY, int dirX, int dirY, boolean fullyResolved, float maxRadius) {
        this.normalDirX = normalDirX;
        this.normalDirY = normalDirY;
        this.dirX = dirX;
        this.dirY = dirY;
        this.fullyResolved = fullyResolved;
        this.maxRadius = maxRadius;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(normalDirX);
        ParcelFieldWriter.writeFieldHeader(parcel, 2, 4);
        parcel.writeInt(normalDirY);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeInt(dirX);
        ParcelFieldWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeInt(dirY);
        ParcelFieldWriter.writeFieldHeader(parcel, 5, 4);
        // The flag becomes the int 1 or 0 so it fits the same 4-byte slot; readBoolean turns any
        // nonzero value back into true.
        parcel.writeInt(fullyResolved ? 1 : 0);
        ParcelFieldWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(maxRadius);
        ParcelFieldWriter.endHeader(parcel, header);
    }
}
