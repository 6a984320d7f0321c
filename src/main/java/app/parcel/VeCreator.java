/*
 * Rebuilds a VE from a Parcel by reading an int, then two strings, handing each to VE's static
 * setters in that order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.VE;

public final class VeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        VE ve = new VE();
        VE.setCode(ve, in.readInt());
        VE.setMessage(ve, in.readString());
        VE.setData(ve, in.readString());
        return ve;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new VE[size];
    }
}
