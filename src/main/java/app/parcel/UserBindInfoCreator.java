package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGUserBindInfo;

public final class UserBindInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        boolean isBindVk = false;
        QGUserBindInfo qGUserBindInfo = new QGUserBindInfo();
        qGUserBindInfo.setUid(in.readString());
        qGUserBindInfo.setBindFacebook(in.readInt() == 1);
        qGUserBindInfo.setBindEmail(in.readInt() == 1);
        qGUserBindInfo.setBindGoogle(in.readInt() == 1);
        qGUserBindInfo.setBindNaver(in.readInt() == 1);
        qGUserBindInfo.setBindTwitter(in.readInt() == 1);
        qGUserBindInfo.setBindLine(in.readInt() == 1);
        qGUserBindInfo.setBindGameCenter(in.readInt() == 1);
        if (in.readInt() == 1) {
            isBindVk = true;
        }
        qGUserBindInfo.setBindVk(isBindVk);
        qGUserBindInfo.setFbAccountName(in.readString());
        qGUserBindInfo.setEmailAccountName(in.readString());
        qGUserBindInfo.setGoogleAccountName(in.readString());
        qGUserBindInfo.setNaverAccountName(in.readString());
        qGUserBindInfo.setGameCenterAccountName(in.readString());
        qGUserBindInfo.setTwitterAccountName(in.readString());
        qGUserBindInfo.setLineAccountName(in.readString());
        qGUserBindInfo.setVkAccountName(in.readString());
        return qGUserBindInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGUserBindInfo[size];
    }
}
