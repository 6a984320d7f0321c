package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.UserInfoModel;

public final class UserInfoParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        UserInfoModel parcelUserInfo = new UserInfoModel();
        UserInfoModel.setNumber(parcelUserInfo, parcel.readInt());
        UserInfoModel.setFirstText(parcelUserInfo, parcel.readString());
        UserInfoModel.setThirdText(parcelUserInfo, parcel.readString());
        UserInfoModel.setSecondText(parcelUserInfo, parcel.readString());
        UserInfoModel.setFlag(parcelUserInfo, parcel.readInt() == 1);
        return parcelUserInfo;
    }

    @Override
    public Object[] newArray(int size) {
        return new UserInfoModel[size];
    }
}
