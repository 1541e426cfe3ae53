/*
 * Parcelable.Creator for ViewAttrs: createFromParcel passes the parcel to ViewAttrs' own
 * constructor, and newArray gives an empty array of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarivex.lib.ViewAttrs;

/** Rebuilds ViewAttrs from a parcel. */
public class ViewAttrsCreator implements Parcelable.Creator<ViewAttrs> {
    @Override
    public ViewAttrs createFromParcel(Parcel in) {
        return new ViewAttrs(in);
    }

    @Override
    public ViewAttrs[] newArray(int size) {
        return new ViewAttrs[size];
    }
}
