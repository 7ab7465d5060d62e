/*
 * Decodes one of eight face-detection parcelable types from a Parcel and allocates typed arrays of
 * them, with the kind chosen at construction picking the type. Every branch of createFromParcel
 * follows the same order: read the object header to get an end position, loop reading an int tag
 * and dispatching on its field number until the parcel position reaches that end, skip unlisted
 * field numbers, run the end check, then pass the collected locals to the type's constructor.
 * newArray uses the same kind-to-type mapping and must stay in step with it.
 */
package app.face.model;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldReader;

import java.util.ArrayList;

public final class FaceParcelCreator implements Parcelable.Creator {
    // Selects which parcelable type this creator reads and allocates.
    public final int kind;

    public FaceParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // In every branch a field that appears twice is read twice and the later value wins, while
        // a field that never appears keeps its local's initial value, so the nulls and sentinels
        // below reach the constructor unchanged.
        switch (kind) {
            case 0: {
                // The loop compares dataPosition against this end, so reading stops at the
                // object's span rather than at the end of the whole parcel.
                int end = ParcelFieldReader.readObjectHeader(parcel);
                PointF[] points = null;
                int type = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    // Casting to char keeps only the low 16 bits of the tag as the field number,
                    // while the full tag is still passed to each read or skip call; a tag whose
                    // low 16 bits equal 2 selects the points array whatever its upper bits hold.
                    switch ((char) tag) {
                        case 2:
                            points = ParcelFieldReader.readTypedArray(parcel, tag, PointF.CREATOR);
                            break;
                        case 3:
                            type = ParcelFieldReader.readInt(parcel, tag);
                            break;
                        default:
                            // Field 1 has no case in this branch and is skipped like any other
                            // unlisted number.
                            ParcelFieldReader.skipField(parcel, tag);
                            break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // points stays null if field 2 was absent, and type stays 0 if field 3 was absent.
                return new FaceContour(points, type);
            }
            case 1: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int centerX = 0, centerY = 0;
                float eulerY = 0, eulerZ = 0, eyeOpen = 0, smile = 0;
                // These three floats start at Float.MAX_VALUE and speed at -1.0F instead of 0; a
                // parcel carrying only fields 1 and 2 yields noseBase, leftEye and limit of
                // Float.MAX_VALUE, speed of -1.0F, and every other float 0.
                float noseBase = Float.MAX_VALUE, leftEye = Float.MAX_VALUE, limit = Float.MAX_VALUE;
                FaceLandmarkInfo[] landmarks = null;
                float eulerX = 0, rightEye = 0, mouthBase = 0;
                FaceContour[] contours = null;
                float speed = -1.0F;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: centerX = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: centerY = ParcelFieldReader.readInt(parcel, tag); break;
                        case 3: eulerY = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 4: eulerZ = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 5: eyeOpen = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 6: smile = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 7: noseBase = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 8: leftEye = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 9: landmarks = ParcelFieldReader.readTypedArray(parcel, tag, FaceLandmarkInfo.CREATOR); break;
                        case 10: eulerX = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 11: rightEye = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 12: mouthBase = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 13: contours = ParcelFieldReader.readTypedArray(parcel, tag, FaceContour.CREATOR); break;
                        case 14: limit = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 15: speed = ParcelFieldReader.readFloat(parcel, tag); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field numbers 1 through 15 in order, landmarks at 9 and
                // contours at 13, so adding a field means changing both the switch and this list.
                return new FaceDataParcel(centerX, centerY, eulerY, eulerZ, eyeOpen, smile, noseBase, leftEye, limit, landmarks, eulerX, rightEye, mouthBase, contours, speed);
            }
            case 2: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                // Declared in a different order than they are read: field 2 fills classifyMode, 3
                // contourMode and 4 landmarkMode, which is also the constructor's argument order.
                int landmarkMode = 0, contourMode = 0, classifyMode = 0;
                boolean tracking = false, fastMode = false;
                // As in kind 1, speed stays -1.0F when field 7 is missing, while the booleans
                // default to false and the three modes to 0.
                float speed = -1.0F;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 2: classifyMode = ParcelFieldReader.readInt(parcel, tag); break;
                        case 3: contourMode = ParcelFieldReader.readInt(parcel, tag); break;
                        case 4: landmarkMode = ParcelFieldReader.readInt(parcel, tag); break;
                        case 5: tracking = ParcelFieldReader.readBoolean(parcel, tag); break;
                        case 6: fastMode = ParcelFieldReader.readBoolean(parcel, tag); break;
                        case 7: speed = ParcelFieldReader.readFloat(parcel, tag); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new FaceDetectionParams(classifyMode, contourMode, landmarkMode, tracking, fastMode, speed);
            }
            case 3: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                float eulerY = 0, eulerZ = 0;
                int type = 0, style = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: type = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: eulerY = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 3: eulerZ = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 4: style = ParcelFieldReader.readInt(parcel, tag); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Field 1 is the type and field 4 the style, yet the constructor takes type first
                // and style last, with the floats from fields 2 and 3 between them.
                return new FaceLandmarkInfo(type, eulerY, eulerZ, style);
            }
            case 4: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int categoryType = 0;
                // A list rather than an array, left null when field 2 is absent.
                ArrayList points = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: categoryType = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: points = ParcelFieldReader.readTypedList(parcel, tag, PointF.CREATOR); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new ContourGroup(categoryType, points);
            }
            case 5: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int normalDirX = 0, normalDirY = 0, dirX = 0, dirY = 0;
                boolean fullyResolved = false;
                float maxRadius = 0;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: normalDirX = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: normalDirY = ParcelFieldReader.readInt(parcel, tag); break;
                        case 3: dirX = ParcelFieldReader.readInt(parcel, tag); break;
                        case 4: dirY = ParcelFieldReader.readInt(parcel, tag); break;
                        case 5: fullyResolved = ParcelFieldReader.readBoolean(parcel, tag); break;
                        case 6: maxRadius = ParcelFieldReader.readFloat(parcel, tag); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                // Arguments follow field numbers 1 to 6 in order; a missing field 5 leaves
                // fullyResolved false.
                return new FaceFeatures(normalDirX, normalDirY, dirX, dirY, fullyResolved, maxRadius);
            }
            case 6: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int categoryType = 0;
                ArrayList centers = null, contourGroups = null;
                float top = 0, right = 0, bottom = 0, left = 0, eulerX = 0, eulerY = 0, eulerZ = 0;
                // box stays null without field 2, and each list stays null without field 10 or 11;
                // entries of those lists are read through the FaceCenter and ContourGroup
                // creators.
                Rect box = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: categoryType = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: box = ParcelFieldReader.readParcelable(parcel, tag, Rect.CREATOR); break;
                        case 3: top = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 4: right = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 5: bottom = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 6: left = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 7: eulerX = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 8: eulerY = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 9: eulerZ = ParcelFieldReader.readFloat(parcel, tag); break;
                        case 10: centers = ParcelFieldReader.readTypedList(parcel, tag, FaceCenter.CREATOR); break;
                        case 11: contourGroups = ParcelFieldReader.readTypedList(parcel, tag, ContourGroup.CREATOR); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new FaceBounds(categoryType, box, top, right, bottom, left, eulerX, eulerY, eulerZ, centers, contourGroups);
            }
            // Reached for kind 7 and for any value outside 0 to 6, so an unexpected kind decodes
            // as FaceCenter.
            default: {
                int end = ParcelFieldReader.readObjectHeader(parcel);
                int categoryType = 0;
                PointF point = null;
                while (parcel.dataPosition() < end) {
                    int tag = parcel.readInt();
                    switch ((char) tag) {
                        case 1: categoryType = ParcelFieldReader.readInt(parcel, tag); break;
                        case 2: point = ParcelFieldReader.readParcelable(parcel, tag, PointF.CREATOR); break;
                        default: ParcelFieldReader.skipField(parcel, tag); break;
                    }
                }
                ParcelFieldReader.checkEnd(parcel, end);
                return new FaceCenter(categoryType, point);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors the kind mapping in createFromParcel, default branch included, so an array made
        // for a kind holds the type that kind decodes; a negative size throws
        // NegativeArraySizeException at allocation.
        switch (kind) {
            case 0: return new FaceContour[size];
            case 1: return new FaceDataParcel[size];
            case 2: return new FaceDetectionParams[size];
            case 3: return new FaceLandmarkInfo[size];
            case 4: return new ContourGroup[size];
            case 5: return new FaceFeatures[size];
            case 6: return new FaceBounds[size];
            default: return new FaceCenter[size];
        }
    }
}
