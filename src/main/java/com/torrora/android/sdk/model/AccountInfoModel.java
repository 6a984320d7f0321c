package com.torrora.android.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.AccountInfoParcelCreator;

public class AccountInfoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AccountInfoParcelCreator();

    public boolean firstFlag;
    public String firstText;
    public String thirdText;
    public boolean thirdFlag;
    public String secondText;
    public boolean secondFlag;

    public static void setFirstFlag(AccountInfoModel model, boolean firstFlag) {
        model.firstFlag = firstFlag;
    }

    public static void setFirstText(AccountInfoModel model, String firstText) {
        model.firstText = firstText;
    }

    public static void setThirdText(AccountInfoModel model, String thirdText) {
        model.thirdText = thirdText;
    }

    public static void setThirdFlag(AccountInfoModel model, boolean thirdFlag) {
        model.thirdFlag = thirdFlag;
    }

    public static void setSecondText(AccountInfoModel model, String secondText) {
        model.secondText = secondText;
    }

    public static void setSecondFlag(AccountInfoModel model, boolean secondFlag) {
        model.secondFlag = secondFlag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(firstFlag ? 1 : 0);
        dest.writeString(firstText);
        dest.writeString(thirdText);
        dest.writeInt(thirdFlag ? 1 : 0);
        dest.writeString(secondText);
        dest.writeInt(secondFlag ? 1 : 0);
    }
}
