package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.UserInfoCreator;

import org.json.JSONObject;

public class QGUserInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserInfoCreator();

    public String nikeName;
    public String mobileNumber;
    public Boolean bindMobile;
    public int gender;
    public String amount;
    public Boolean wallet;
    public String currency;

    public static QGUserInfo fromJson(JSONObject json) {
        QGUserInfo userInfo = new QGUserInfo();
        userInfo.nikeName = json.optString("nikeName");
        userInfo.mobileNumber = json.optString("mobileNumber");
        userInfo.bindMobile = json.optBoolean("bindMobile");
        userInfo.gender = json.optInt("gender");
        userInfo.amount = json.optString("amount");
        userInfo.wallet = json.optBoolean("wallet");
        userInfo.currency = json.optString("currency");
        return userInfo;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setBindMobile(Boolean bindMobile) {
        this.bindMobile = bindMobile;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setWallet(Boolean wallet) {
        this.wallet = wallet;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nikeName);
        dest.writeString(mobileNumber);
        dest.writeValue(bindMobile);
        dest.writeInt(gender);
        dest.writeString(amount);
        dest.writeValue(wallet);
        dest.writeString(currency);
    }
}
