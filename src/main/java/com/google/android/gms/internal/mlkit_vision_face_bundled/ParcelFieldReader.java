/*
 * Mirrors ParcelFieldWriter. readObjectHeader consumes a record's header and yields its end; each
 * field header is then handed to the matching reader; checkEnd confirms the last read stopped
 * exactly at that end. Every reader first consumes the size part of its header, so the position
 * lands on the next field.
 */
package com.google.android.gms.internal.mlkit_vision_face_bundled;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

import app.face.model.ParcelConstants;

import java.util.ArrayList;

/**
 * Reads the numbered fields that ParcelFieldWriter writes. Each reader takes the field header
 * already read; the readers of arrays, lists and parcelables end at the payload's end, by its size.
 */
public final class ParcelFieldReader {
    private ParcelFieldReader() {}

    /** Reads the object header and returns the position where the record ends. */
    public static int readObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        // The size is read before the id check because a long-form header is followed by its size
        // int, and start must point past that int.
        int size = size(parcel, header);
        int start = parcel.dataPosition();
        // The cast keeps the low 16 bits, the record id, so a header written as 0xFFFF0000|HEADER
        // passes.
        if ((char) header != ParcelConstants.HEADER) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches an int overflow from a huge size; end > dataSize catches a size that
        // points past the data.
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid: start=" + start + " end=" + end);
        }
        return end;
    }

    public static int readInt(Parcel parcel, int tag) {
        size(parcel, tag);
        return parcel.readInt();
    }

    public static float readFloat(Parcel parcel, int tag) {
        size(parcel, tag);
        return parcel.readFloat();
    }

    public static boolean readBoolean(Parcel parcel, int tag) {
        size(parcel, tag);
        return parcel.readInt() != 0;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int tag, Parcelable.Creator<T> creator) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        T[] array = parcel.createTypedArray(creator);
        // Jumping to start+size puts the position after the field even if the creator read fewer
        // bytes than were written.
        parcel.setDataPosition(start + size);
        return array;
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int tag, Parcelable.Creator<T> creator) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        ArrayList<T> list = parcel.createTypedArrayList(creator);
        parcel.setDataPosition(start + size);
        return list;
    }

    public static <T> T readParcelable(Parcel parcel, int tag, Parcelable.Creator<T> creator) {
        int size = size(parcel, tag);
        int start = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    /** Passes over a field this reader does not know. */
    public static void skipField(Parcel parcel, int tag) {
        int size = size(parcel, tag);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    /** Checks that reading the record stopped at its end. */
    public static void checkEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    private static int size(Parcel parcel, int tag) {
        // A high half of 0xFFFF means the size is the next int. Otherwise the size is the high
        // half itself, so 0x00040003 gives 4 with nothing more read.
        return (tag & 0xFFFF0000) != 0xFFFF0000 ? tag >>> 16 : parcel.readInt();
    }
}
