package com.torrora.android.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.UserInfoParcelCreator;

public class UserInfoModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserInfoParcelCreator();

    public int number;
    public String firstText;
    public String thirdText;
    public String secondText;
    public boolean flag;

    public static void setNumber(UserInfoModel model, int number) {
        model.number = number;
    }

    public static void setFirstText(UserInfoModel model, String firstText) {
        model.firstText = firstText;
    }

    public static void setThirdText(UserInfoModel model, String thirdText) {
        model.thirdText = thirdText;
    }

    public static void setSecondText(UserInfoModel model, String secondText) {
        model.secondText = secondText;
    }

    public static void setFlag(UserInfoModel model, boolean flag) {
        model.flag = flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(number);
        dest.writeString(firstText);
        dest.writeString(thirdText);
        dest.writeString(secondText);
        dest.writeInt(flag ? 1 : 0);
    }
}
