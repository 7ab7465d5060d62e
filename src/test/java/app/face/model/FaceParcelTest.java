/*
 * Writes the face model classes into a Parcel and reads them back through their CREATORs, checking
 * that every field survives. It also hand-builds records with ParcelFieldWriter to check four
 * things: fields left unwritten keep their defaults, an unknown field is skipped by its declared
 * size, FaceParcelCreator picks an element type by kind, and badly framed input throws
 * BadParcelableException. All parcels come from written(), which rewinds the data before any
 * creator reads it.
 */
package app.face.model;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import android.graphics.PointF;
import android.graphics.Rect;
import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.mlkit_vision_face_bundled.ParcelFieldWriter;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FaceParcelTest {
    /**
     * Lets the writer fill a fresh parcel, then moves back to offset 0. Without the rewind, the
     * creator would start reading at the end of what was written and find nothing.
     */
    private static Parcel written(Consumer<Parcel> writer) {
        Parcel parcel = Parcel.obtain();
        writer.accept(parcel);
        parcel.setDataPosition(0);
        return parcel;
    }

    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        // Passes flag 0 to writeToParcel and builds the copy with the given creator, so each test
        // checks that writer and reader agree.
        return creator.createFromParcel(written(parcel -> value.writeToParcel(parcel, 0)));
    }

    /** A record holding only the given fields, each written as an int. */
    private static Parcel recordOfInts(int... fieldsAndValues) {
        return written(parcel -> {
            // beginHeader returns a position that endHeader later needs in order to fill in the
            // record length. The arguments alternate between field id and value, so
            // recordOfInts(1, 6) is one field, 1, holding 6.
            int header = ParcelFieldWriter.beginHeader(parcel, ParcelConstants.HEADER);
            for (int i = 0; i < fieldsAndValues.length; i += 2) {
                // Each field declares 4 bytes, the size of the single int that follows it.
                ParcelFieldWriter.writeFieldHeader(parcel, fieldsAndValues[i], 4);
                parcel.writeInt(fieldsAndValues[i + 1]);
            }
            ParcelFieldWriter.endHeader(parcel, header);
        });
    }

    @Test
    public void faceDataParcelRoundTripsWithLandmarksAndContours() {
        // Going by the asserts below, the second landmark's arguments land as type 10, eulerY 3,
        // eulerZ 4 and style 2.
        FaceLandmarkInfo[] landmarks = {new FaceLandmarkInfo(4, 1.5f, 2.5f, 1), new FaceLandmarkInfo(10, 3f, 4f, 2)};
        FaceContour[] contours = {new FaceContour(new PointF[] {new PointF(1, 2), new PointF(3, 4)}, 5)};
        // By position, the asserts read the arguments as follows. 1 is contourCount and 2 is
        // landmarkCount. 3 to 6 are the box, 7 and 8 are momentY and momentZ, and 9 is eulerX.
        // After landmarks, 10 to 12 are eulerY, eulerZ and leftEyeOpen. After contours, 13 is
        // rightEyeOpen.
        FaceDataParcel face = new FaceDataParcel(1, 2, 3, 4, 5, 6, 7, 8, 9, landmarks, 10, 11, 12, contours, 13);

        FaceDataParcel read = roundTrip(face, FaceDataParcel.CREATOR);

        assertEquals(1, read.contourCount);
        assertEquals(2, read.landmarkCount);
        // A delta of 0 demands exact float equality, which holds because the values are copied
        // through unchanged.
        assertArrayEquals(new float[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13},
                new float[] {read.boxLeft, read.boxTop, read.boxRight, read.boxBottom, read.momentY, read.momentZ,
                        read.eulerX, read.eulerY, read.eulerZ, read.leftEyeOpen, read.rightEyeOpen}, 0);
        assertEquals(2, read.landmarks.length);
        assertEquals(10, read.landmarks[1].type);
        assertEquals(3f, read.landmarks[1].eulerY, 0);
        assertEquals(4f, read.landmarks[1].eulerZ, 0);
        assertEquals(2, read.landmarks[1].style);
        assertEquals(5, read.contours[0].type);
        // PointF compares by x and y, and Arrays.asList compares element by element, so both the
        // order and the values of the points must survive.
        assertEquals(Arrays.asList(new PointF(1, 2), new PointF(3, 4)), Arrays.asList(read.contours[0].points));
    }

    @Test
    public void nestedAndFlatRecordsRoundTrip() {
        ContourGroup group = new ContourGroup(3, List.of(new PointF(5, 6)));
        // The seven floats map to top, right, bottom, left, eulerX, eulerY and eulerZ, in that
        // order. The second center has a null point.
        FaceBounds bounds = new FaceBounds(2, new Rect(1, 2, 30, 40), 1, 2, 3, 4, 5, 6, 7,
                List.of(new FaceCenter(8, new PointF(9, 10)), new FaceCenter(11, null)), List.of(group));

        FaceBounds readBounds = roundTrip(bounds, FaceBounds.CREATOR);
        assertEquals(2, readBounds.categoryType);
        assertEquals(new Rect(1, 2, 30, 40), readBounds.box);
        assertArrayEquals(new float[] {1, 2, 3, 4, 5, 6, 7}, new float[] {readBounds.top, readBounds.right,
                readBounds.bottom, readBounds.left, readBounds.eulerX, readBounds.eulerY, readBounds.eulerZ}, 0);
        assertEquals(8, readBounds.centers.get(0).categoryType);
        assertEquals(new PointF(9, 10), readBounds.centers.get(0).point);
        // A center written with a null point reads back with a null point, not a point at 0,0.
        assertNull(readBounds.centers.get(1).point);
        assertEquals(3, readBounds.contourGroups.get(0).categoryType);
        assertEquals(List.of(new PointF(5, 6)), readBounds.contourGroups.get(0).points);

        FaceDetectionParams params = roundTrip(new FaceDetectionParams(1, 2, 3, true, false, 0.5f), FaceDetectionParams.CREATOR);
        // List.of boxes each value, so the modes compare as Integer, the flags as Boolean and the
        // speed as Float, and each must match exactly.
        assertEquals(List.of(1, 2, 3, true, false, 0.5f),
                List.of(params.classifyMode, params.contourMode, params.landmarkMode, params.tracking, params.fastMode, params.speed));

        FaceFeatures features = roundTrip(new FaceFeatures(1, 2, 3, 4, true, 2.5f), FaceFeatures.CREATOR);
        assertEquals(List.of(1, 2, 3, 4, true, 2.5f),
                List.of(features.normalDirX, features.normalDirY, features.dirX, features.dirY, features.fullyResolved, features.maxRadius));
    }

    @Test
    public void absentFieldsKeepTheirDefaults() {
        // An empty record holds only its header and length. Every field then keeps what the
        // creator starts with: MAX_VALUE for momentY, momentZ and eulerX, -1 for rightEyeOpen, 0
        // for boxLeft, and null arrays.
        FaceDataParcel face = FaceDataParcel.CREATOR.createFromParcel(recordOfInts());
        assertArrayEquals(new float[] {Float.MAX_VALUE, Float.MAX_VALUE, Float.MAX_VALUE, -1f, 0},
                new float[] {face.momentY, face.momentZ, face.eulerX, face.rightEyeOpen, face.boxLeft}, 0);
        assertNull(face.landmarks);
        assertNull(face.contours);

        FaceDetectionParams params = FaceDetectionParams.CREATOR.createFromParcel(recordOfInts());
        assertEquals(-1f, params.speed, 0);
        assertEquals(false, params.tracking);

        FaceContour contour = FaceContour.CREATOR.createFromParcel(recordOfInts());
        assertNull(contour.points);
        assertEquals(0, contour.type);
        // Null references, not just unwritten ones, also come back null rather than as empty lists
        // or an empty Rect.
        FaceBounds bounds = roundTrip(new FaceBounds(0, null, 0, 0, 0, 0, 0, 0, 0, null, null), FaceBounds.CREATOR);
        assertNull(bounds.box);
        assertNull(bounds.centers);
        assertNull(bounds.contourGroups);
    }

    @Test
    public void unknownFieldIsSkipped() {
        Parcel parcel = written(p -> {
            int header = ParcelFieldWriter.beginHeader(p, ParcelConstants.HEADER);
            ParcelFieldWriter.writeFieldHeader(p, 3, 4);
            p.writeInt(42);
            // The unknown field's payload looks like field 3 holding 5, if it were read.
            ParcelFieldWriter.writeFieldHeader(p, 99, 8);
            // Field 99 declares 8 bytes, which covers this header and its int. A reader that jumps
            // by the declared size never sees them, so type stays 42.
            ParcelFieldWriter.writeFieldHeader(p, 3, 4);
            p.writeInt(5);
            ParcelFieldWriter.endHeader(p, header);
        });
        assertEquals(42, FaceContour.CREATOR.createFromParcel(parcel).type);
    }

    @Test
    public void newArrayGivesEachKindsType() {
        // The kinds are indexed from 0, and both kind 7 and kind 8 give FaceCenter.
        Class<?>[] types = {FaceContour.class, FaceDataParcel.class, FaceDetectionParams.class, FaceLandmarkInfo.class,
                ContourGroup.class, FaceFeatures.class, FaceBounds.class, FaceCenter.class, FaceCenter.class};
        for (int kind = 0; kind < types.length; kind++) {
            Object[] array = new FaceParcelCreator(kind).newArray(2);
            assertEquals(types[kind], array.getClass().getComponentType());
            assertEquals(2, array.length);
        }
        // A kind outside the listed ones, here -1, falls back to FaceCenter, both for arrays and
        // for the record built from field 1 holding 6.
        assertEquals(FaceCenter.class, new FaceParcelCreator(-1).newArray(1).getClass().getComponentType());
        assertEquals(FaceCenter.class, new FaceParcelCreator(-1).createFromParcel(recordOfInts(1, 6)).getClass());
    }

    @Test
    public void malformedParcelsAreRefused() {
        Parcel notARecord = written(p -> {
            // No record header starts this parcel, only a field-shaped int and a value, so the
            // creator throws instead of reading a field.
            p.writeInt(4 << 16 | 3);
            p.writeInt(1);
        });
        assertThrows(BadParcelableException.class, () -> FaceContour.CREATOR.createFromParcel(notARecord));

        Parcel endsShort = written(p -> {
            // High bits all set mean the record length follows in the next int. Here that length
            // is 64, while only 8 bytes follow, so the record ends past the data.
            p.writeInt(0xFFFF0000 | ParcelConstants.HEADER);
            p.writeInt(64);
            ParcelFieldWriter.writeFieldHeader(p, 3, 4);
            p.writeInt(1);
        });
        assertThrows(BadParcelableException.class, () -> FaceContour.CREATOR.createFromParcel(endsShort));

        Parcel fieldOverrunsRecord = written(p -> {
            p.writeInt(0xFFFF0000 | ParcelConstants.HEADER);
            // The record claims 4 bytes, but the field header plus its int take 8, so the field
            // runs past the end of the record.
            p.writeInt(4);
            ParcelFieldWriter.writeFieldHeader(p, 3, 4);
            p.writeInt(1);
        });
        assertThrows(BadParcelableException.class, () -> FaceContour.CREATOR.createFromParcel(fieldOverrunsRecord));
    }
}
