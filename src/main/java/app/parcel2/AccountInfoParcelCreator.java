package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.AccountInfoModel;

public final class AccountInfoParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        AccountInfoModel parcelAccountInfo = new AccountInfoModel();
        AccountInfoModel.setFirstFlag(parcelAccountInfo, parcel.readInt() == 1);
        AccountInfoModel.setFirstText(parcelAccountInfo, parcel.readString());
        AccountInfoModel.setThirdText(parcelAccountInfo, parcel.readString());
        AccountInfoModel.setThirdFlag(parcelAccountInfo, parcel.readInt() == 1);
        AccountInfoModel.setSecondText(parcelAccountInfo, parcel.readString());
        AccountInfoModel.setSecondFlag(parcelAccountInfo, parcel.readInt() == 1);
        return parcelAccountInfo;
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountInfoModel[size];
    }
}
