/*
 * Every record and every variable-size field is written as beginHeader, then its payload, then
 * endHeader, which back-fills the size. Fixed-size fields instead put writeFieldHeader ahead of
 * their value. Field numbers must fit in 16 bits, or they spill into the size half.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes records as numbered fields. A field header is one int: the field number in its low 16
 * bits and the payload's byte size in its high 16 bits, where 0xFFFF means the size follows as an
 * int. An object header is a field header whose number is the record id. Null arrays, lists and
 * parcelables are left out, so they read back null.
 */
public final class ParcelFieldWriter {
    private ParcelFieldWriter() {}

    /**
     * Opens a header with the given id, an object's or a field's, whose size endHeader writes on closing;
     * returns where its payload starts.
     */
    public static int beginHeader(Parcel parcel, int id) {
        // The long form is used because the size is not yet known; the zero written next is the
        // slot that endHeader overwrites.
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Closes the header whose payload started at start, writing the size written since. */
    public static void endHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        // The size slot is the int just before start. After patching it, the position returns to
        // end so writing continues after the payload; for a payload from 8 to 24, the slot gets
        // 16.
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    /** Writes the header of a field whose payload takes size bytes. */
    public static void writeFieldHeader(Parcel parcel, int field, int size) {
        // Sizes of 0xFFFF or more cannot fit in the high half, since 0xFFFF there marks the long
        // form.
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | field);
            parcel.writeInt(size);
        } else {
            // For field 3 with size 4 this is 0x00040003.
            parcel.writeInt(size << 16 | field);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int field, T[] array, int flags) {
        if (array == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeTypedArray(array, flags);
        endHeader(parcel, start);
    }

    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int field, List<T> list, int flags) {
        if (list == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        parcel.writeTypedList(list, flags);
        endHeader(parcel, start);
    }

    public static void writeParcelable(Parcel parcel, int field, Parcelable value, int flags) {
        if (value == null) {
            return;
        }
        int start = beginHeader(parcel, field);
        value.writeToParcel(parcel, flags);
        endHeader(parcel, start);
    }
}
