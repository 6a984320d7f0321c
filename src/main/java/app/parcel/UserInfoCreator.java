/*
 * Rebuilds a QGUserInfo from a Parcel in a fixed field order. It mixes plain strings and ints with
 * two booleans that are read as boxed values.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserInfo;

public final class UserInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGUserInfo userInfo = new QGUserInfo();
        userInfo.setNikeName(in.readString());
        userInfo.setMobileNumber(in.readString());
        // readValue returns a boxed object that is cast to Boolean, and a null that was written
        // comes back as null.
        userInfo.setBindMobile((Boolean) in.readValue(Boolean.class.getClassLoader()));
        userInfo.setGender(in.readInt());
        userInfo.setAmount(in.readString());
        userInfo.setWallet((Boolean) in.readValue(Boolean.class.getClassLoader()));
        userInfo.setCurrency(in.readString());
        return userInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserInfo[size];
    }
}
