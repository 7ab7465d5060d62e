package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import parcel.SafeParcelBase;

/**
 * Parcelable face record written as numbered fields 1 to 15. Field numbers, not declaration order,
 * tie each value to its slot.
 */
public final class FaceDataParcel extends SafeParcelBase {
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
        Parcel ctx = parcel;
        // The value returned here is passed to the closing endHeader call, so every field write
        // must sit between the two.
        int header = ParcelFieldWriter.beginHeader(ctx, 20293);

        // Each scalar write is preceded by writeFieldHeader with its field number and 4, the byte
        // width of the int or float that follows.
        ParcelFieldWriter.writeFieldHeader(ctx, 1, 4);
        ctx.writeInt(contourCount);
        ParcelFieldWriter.writeFieldHeader(ctx, 2, 4);

        ctx.writeInt(landmarkCount);
        ParcelFieldWriter.writeFieldHeader(ctx, 3, 4);
        ctx.writeFloat(boxLeft);
        ParcelFieldWriter.writeFieldHeader(ctx, 4, 4);
        ctx.writeFloat(boxTop);
        ParcelFieldWriter.writeFieldHeader(ctx, 5, 4);
        ctx.writeFloat(boxRight);
        ParcelFieldWriter.writeFieldHeader(ctx, 6, 4);
        ctx.writeFloat(boxBottom);
        ParcelFieldWriter.writeFieldHeader(ctx, 7, 4);
        ctx.writeFloat(momentY);
        ParcelFieldWriter.writeFieldHeader(ctx, 8, 4);
        ctx.writeFloat(momentZ);

        // Landmarks and contours are written as arrays through writeTypedArray with the caller's
        // flags, not as 4-byte scalars.
        ParcelFieldWriter.writeTypedArray(ctx, 9, landmarks, flags);
        ParcelFieldWriter.writeFieldHeader(ctx, 10, 4);
        ctx.writeFloat(eulerY);
        ParcelFieldWriter.writeFieldHeader(ctx, 11, 4);
        ctx.writeFloat(eulerZ);
        ParcelFieldWriter.writeFieldHeader(ctx, 12, 4);
        ctx.writeFloat(leftEyeOpen);
        ParcelFieldWriter.writeTypedArray(ctx, 13, contours, flags);
        ParcelFieldWriter.writeFieldHeader(ctx, 14, 4);
        // eulerX is written last but one, as field 14, although it is declared before landmarks.
        // Readers must key on the number.
        ctx.writeFloat(eulerX);
        ParcelFieldWriter.writeFieldHeader(ctx, 15, 4);
        ctx.writeFloat(rightEyeOpen);

        ParcelFieldWriter.endHeader(ctx, header);

    }
}
