/*
 * Rebuilds an AccountInfoModel from a Parcel, reading fields in the fixed order int, string,
 * string, int, string, int, which must match the order they were written.
 */
package app.parcel2;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.model.AccountInfoModel;

public final class AccountInfoParcelCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        AccountInfoModel accountInfo = new AccountInfoModel();
        // Flags travel as ints: 1 gives true and any other value gives false.
        AccountInfoModel.setFirstFlag(accountInfo, parcel.readInt() == 1);
        AccountInfoModel.setFirstText(accountInfo, parcel.readString());
        AccountInfoModel.setThirdText(accountInfo, parcel.readString());
        AccountInfoModel.setThirdFlag(accountInfo, parcel.readInt() == 1);
        AccountInfoModel.setSecondText(accountInfo, parcel.readString());
        AccountInfoModel.setSecondFlag(accountInfo, parcel.readInt() == 1);
        return accountInfo;
    }

    @Override
    public Object[] newArray(int size) {
        return new AccountInfoModel[size];
    }
}
