package app.face.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2;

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
        // The value returned here is passed to the closing k0_2.h call, so every field write must
        // sit between the two.
        int header = k0_2.g(ctx, 20293);

        // Each scalar write is preceded by k0_2.i with its field number and 4, the byte width of
        // the int or float that follows.
        k0_2.i(ctx, 1, 4);
        ctx.writeInt(contourCount);
        k0_2.i(ctx, 2, 4);

        ctx.writeInt(landmarkCount);
        k0_2.i(ctx, 3, 4);
        ctx.writeFloat(boxLeft);
        k0_2.i(ctx, 4, 4);
        ctx.writeFloat(boxTop);
        k0_2.i(ctx, 5, 4);
        ctx.writeFloat(boxRight);
        k0_2.i(ctx, 6, 4);
        ctx.writeFloat(boxBottom);
        k0_2.i(ctx, 7, 4);
        ctx.writeFloat(momentY);
        k0_2.i(ctx, 8, 4);
        ctx.writeFloat(momentZ);

        // Landmarks and contours are written as arrays through k0_2.e with the caller's flags, not
        // as 4-byte scalars.
        k0_2.e(ctx, 9, landmarks, flags);
        k0_2.i(ctx, 10, 4);
        ctx.writeFloat(eulerY);
        k0_2.i(ctx, 11, 4);
        ctx.writeFloat(eulerZ);
        k0_2.i(ctx, 12, 4);
        ctx.writeFloat(leftEyeOpen);
        k0_2.e(ctx, 13, contours, flags);
        k0_2.i(ctx, 14, 4);
        // eulerX is written last but one, as field 14, although it is declared before landmarks.
        // Readers must key on the number.
        ctx.writeFloat(eulerX);
        k0_2.i(ctx, 15, 4);
        ctx.writeFloat(rightEyeOpen);

        k0_2.h(ctx, header);

    }
}
