/*
 * Rebuilds a QGUserBindInfo from a Parcel. In a fixed order, it reads the uid, eight binding flags
 * stored as ints and eight account name strings.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserBindInfo;

public final class UserBindInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        boolean isBindVk = false;
        QGUserBindInfo bindInfo = new QGUserBindInfo();
        // Parcel reads are positional, so this order must match the order in which the values were
        // written. The account names put the game center entry before twitter, unlike the flags.
        bindInfo.setUid(in.readString());
        // Each flag is true only when the stored int equals 1. Any other value, including 0, gives
        // false.
        bindInfo.setBindFacebook(in.readInt() == 1);
        bindInfo.setBindEmail(in.readInt() == 1);
        bindInfo.setBindGoogle(in.readInt() == 1);
        bindInfo.setBindNaver(in.readInt() == 1);
        bindInfo.setBindTwitter(in.readInt() == 1);
        bindInfo.setBindLine(in.readInt() == 1);
        bindInfo.setBindGameCenter(in.readInt() == 1);
        if (in.readInt() == 1) {
            isBindVk = true;
        }
        bindInfo.setBindVk(isBindVk);
        bindInfo.setFbAccountName(in.readString());
        bindInfo.setEmailAccountName(in.readString());
        bindInfo.setGoogleAccountName(in.readString());
        bindInfo.setNaverAccountName(in.readString());
        bindInfo.setGameCenterAccountName(in.readString());
        bindInfo.setTwitterAccountName(in.readString());
        bindInfo.setLineAccountName(in.readString());
        bindInfo.setVkAccountName(in.readString());
        return bindInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserBindInfo[size];
    }
}
