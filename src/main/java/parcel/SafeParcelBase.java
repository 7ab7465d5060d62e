/*
 * Records supply only writeToParcel; describeContents returns 0, meaning they hold no file
 * descriptors.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the records that write themselves as numbered fields inside one object header.
 */
public abstract class SafeParcelBase implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
