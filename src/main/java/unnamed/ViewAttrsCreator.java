package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.drarivex.lib.EasyTransitionOptions$ViewAttrs;

/** Rebuilds EasyTransitionOptions$ViewAttrs from a parcel. */
public class ViewAttrsCreator implements Parcelable.Creator<EasyTransitionOptions$ViewAttrs> {
    @Override
    public EasyTransitionOptions$ViewAttrs createFromParcel(Parcel in) {
        return new EasyTransitionOptions$ViewAttrs(in);
    }

    @Override
    public EasyTransitionOptions$ViewAttrs[] newArray(int size) {
        return new EasyTransitionOptions$ViewAttrs[size];
    }
}
