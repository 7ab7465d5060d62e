/*
 * Carries one face's data as immutable fields, namely two int counts, eleven floats and two
 * arrays, and flattens them into an Android Parcel. writeToParcel opens a header, writes fifteen
 * numbered fields, then closes the header with the value the opening call returned; scalars get a
 * field header before their raw write, while the two arrays go through writeTypedArray.
 */
package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

public final class FaceDataParcel extends SafeParcelBase {
    /**
     * Android looks up a static CREATOR field on Parcelable classes to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<FaceDataParcel> CREATOR = new FaceParcelCreator(1);

    public final int contourCount;
    public final int landmarkCount;
    public final float boxLeft;
    public final float boxTop;
    public final float boxRight;
    public final float boxBottom;
    public final float momentY;
    public final float momentZ;
    public final float eulerX;
    public final FaceLandmarkInfo[] landmarks;
    public final float eulerY;
    public final float eulerZ;
    public final float leftEyeOpen;
    public final FaceContour[] contours;
    public final float rightEyeOpen;

    /**
     * Stores every argument as given; the two arrays are kept by reference, so later changes made
     * by the caller appear in this object and in what writeToParcel emits.
     */
    public FaceDataParcel(
            int contourCount,
            int landmarkCount,
            float boxLeft,
            float boxTop,
            float boxRight,
            float boxBottom,
            float momentY,
            float momentZ,
            float eulerX,
            FaceLandmarkInfo[] landmarks,
            float eulerY,
            float eulerZ,
            float leftEyeOpen,
            FaceContour[] contours,
            float rightEyeOpen) {
        this.contourCount = contourCount;
        this.landmarkCount = landmarkCount;
        this.boxLeft = boxLeft;
        this.boxTop = boxTop;
        this.boxRight = boxRight;
        this.boxBottom = boxBottom;
        this.momentY = momentY;
        this.momentZ = momentZ;
        this.eulerX = eulerX;
        this.landmarks = landmarks;
        this.eulerY = eulerY;
        this.eulerZ = eulerZ;
        this.leftEyeOpen = leftEyeOpen;
        this.contours = contours;
        this.rightEyeOpen = rightEyeOpen;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The value returned here is passed to the closing endHeader call, so every field write
        // must sit between the two.
        int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);

        // Each scalar write is preceded by writeFieldHeader with its field number and 4, the byte
        // width of the int or float that follows.
        ParcelFieldWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(contourCount);
        ParcelFieldWriter.writeFieldHeader(parcel, 2, 4);

        // Field 2 carries landmarkCount; field numbers run from 1 to 15 with no gaps and in the
        // same order as the writes.
        parcel.writeInt(landmarkCount);
        ParcelFieldWriter.writeFieldHeader(parcel, 3, 4);
        parcel.writeFloat(boxLeft);
        ParcelFieldWriter.writeFieldHeader(parcel, 4, 4);
        parcel.writeFloat(boxTop);
        ParcelFieldWriter.writeFieldHeader(parcel, 5, 4);
        parcel.writeFloat(boxRight);
        ParcelFieldWriter.writeFieldHeader(parcel, 6, 4);
        parcel.writeFloat(boxBottom);
        ParcelFieldWriter.writeFieldHeader(parcel, 7, 4);
        parcel.writeFloat(momentY);
        ParcelFieldWriter.writeFieldHeader(parcel, 8, 4);
        parcel.writeFloat(momentZ);

        // Landmarks and contours are written as arrays through writeTypedArray with the caller's
        // flags, not as 4-byte scalars.
        ParcelFieldWriter.writeTypedArray(parcel, 9, landmarks, flags);
        ParcelFieldWriter.writeFieldHeader(parcel, 10, 4);
        parcel.writeFloat(eulerY);
        ParcelFieldWriter.writeFieldHeader(parcel, 11, 4);
        parcel.writeFloat(eulerZ);
        ParcelFieldWriter.writeFieldHeader(parcel, 12, 4);
        parcel.writeFloat(leftEyeOpen);
        // Contours go out as field 13, between leftEyeOpen at 12 and eulerX at 14.
        ParcelFieldWriter.writeTypedArray(parcel, 13, contours, flags);
        ParcelFieldWriter.writeFieldHeader(parcel, 14, 4);
        // eulerX, the ninth constructor argument, is written as field 14 rather than in
        // declaration order, while field 9 is the landmark array, so any reader must match values
        // by field number, not by the field order of this class.
        parcel.writeFloat(eulerX);
        ParcelFieldWriter.writeFieldHeader(parcel, 15, 4);
        parcel.writeFloat(rightEyeOpen);

        ParcelFieldWriter.endHeader(parcel, header);

    }
}
