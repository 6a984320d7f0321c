/*
 * Rebuilds a QGUserData from a Parcel. It reads the name, uid, display uid, token, guest flag,
 * open type, new-user flag and trash status, in that fixed order.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserData;

public final class UserDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGUserData userData = new QGUserData();
        userData.setUserName(in.readString());
        userData.setUid(in.readString());
        userData.setdisplayUid(in.readString());
        userData.setToken(in.readString());
        userData.setGuest(in.readInt() == 1);
        userData.setOpenType(in.readString());
        userData.setNewUser(in.readInt() == 1);
        // Unlike the two flags, the trash status keeps the raw int instead of comparing it to 1.
        userData.setIsTrash(in.readInt());
        return userData;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserData[size];
    }
}
