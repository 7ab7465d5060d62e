/*
 * Holds the record id that writers put in every object header and readers check.
 */
package app.face.model;

/**
 * Constants shared by the parcel writers and readers.
 */
public final class ParcelConstants {
    /** Id of the object header that opens every record. */
    public static final int HEADER = 20293;

    private ParcelConstants() {}
}
