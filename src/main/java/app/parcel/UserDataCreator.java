package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserData;

public final class UserDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGUserData qGUserData = new QGUserData();
        qGUserData.setUserName(in.readString());
        qGUserData.setUid(in.readString());
        qGUserData.setdisplayUid(in.readString());
        qGUserData.setToken(in.readString());
        qGUserData.setGuest(in.readInt() == 1);
        qGUserData.setOpenType(in.readString());
        qGUserData.setNewUser(in.readInt() == 1);
        qGUserData.setIsTrash(in.readInt());
        return qGUserData;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserData[size];
    }
}
