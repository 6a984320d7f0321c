package com.torrora.android.sdk.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel2.BundleParcelCreator;

import com.torrora.android.sdk.bean.VE;

import java.util.ArrayList;
import java.util.List;

public class BundleModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BundleParcelCreator();

    public String text;
    public UserInfoModel userInfo;
    public AccountInfoModel accountInfo;
    public ArrayList<VE> items = new ArrayList<VE>();

    public static void setText(BundleModel model, String text) {
        model.text = text;
    }

    public static void setUserInfo(BundleModel model, UserInfoModel userInfo) {
        model.userInfo = userInfo;
    }

    public static void setAccountInfo(BundleModel model, AccountInfoModel accountInfo) {
        model.accountInfo = accountInfo;
    }

    public static void setItems(BundleModel model, ArrayList items) {
        model.items = items;
    }

    public static List getItems(BundleModel model) {
        return model.items;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeParcelable(userInfo, flags);
        dest.writeParcelable(accountInfo, flags);
        dest.writeParcelableArray(items.toArray(new VE[0]), flags);
    }
}
