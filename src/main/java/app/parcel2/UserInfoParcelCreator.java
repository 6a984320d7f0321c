/*
 * Rebuilds a UserInfoModel from a Parcel in the order int, three strings, int. The last int is a
 * flag that is true only when it equals 1.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.UserInfoModel;

public final class UserInfoParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        UserInfoModel userInfo = new UserInfoModel();
        UserInfoModel.setNumber(userInfo, parcel.readInt());
        UserInfoModel.setFirstText(userInfo, parcel.readString());
        UserInfoModel.setThirdText(userInfo, parcel.readString());
        UserInfoModel.setSecondText(userInfo, parcel.readString());
        UserInfoModel.setFlag(userInfo, parcel.readInt() == 1);
        return userInfo;
    }

    @Override
    public Object[] newArray(int size) {
        // Returns a UserInfoModel[] of the given length for array unparcelling.
        return new UserInfoModel[size];
    }
}
