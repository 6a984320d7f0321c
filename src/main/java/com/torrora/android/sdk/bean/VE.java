package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.VeCreator;

public class VE implements Parcelable {
    public static final Parcelable.Creator CREATOR = new VeCreator();

    public int code;
    public String message;
    public String data;

    public static void setCode(VE ve, int code) {
        ve.code = code;
    }

    public static void setMessage(VE ve, String message) {
        ve.message = message;
    }

    public static void setData(VE ve, String data) {
        ve.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(code);
        dest.writeString(message);
        dest.writeString(data);
    }
}
