package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserInfo;

public final class UserInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGUserInfo qGUserInfo = new QGUserInfo();
        qGUserInfo.setNikeName(in.readString());
        qGUserInfo.setMobileNumber(in.readString());
        qGUserInfo.setBindMobile((Boolean) in.readValue(Boolean.class.getClassLoader()));
        qGUserInfo.setGender(in.readInt());
        qGUserInfo.setAmount(in.readString());
        qGUserInfo.setWallet((Boolean) in.readValue(Boolean.class.getClassLoader()));
        qGUserInfo.setCurrency(in.readString());
        return qGUserInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserInfo[size];
    }
}
