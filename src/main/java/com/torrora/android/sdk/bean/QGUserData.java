package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.UserDataCreator;

import org.json.JSONException;
import org.json.JSONObject;

public class QGUserData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserDataCreator();

    public String userName;
    public String uid;
    public String displayUid;
    public String token;
    public boolean isGuest;
    public String openType;
    public boolean newUser;
    public int isTrash;

    public static QGUserData generateFromJson(JSONObject json) throws JSONException {
        QGUserData userData = new QGUserData();
        userData.uid = json.getString("uid");
        userData.userName = json.optString("userName");
        userData.displayUid = json.optString("displayUid");
        userData.token = json.optString("token");
        userData.isGuest = json.optBoolean("isGuest");
        userData.openType = json.optString("openType");
        userData.newUser = json.optBoolean("newUser");
        userData.isTrash = json.optInt("isTrash");
        return userData;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isGuest() {
        return isGuest;
    }

    public int getIsTrash() {
        return isTrash;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setdisplayUid(String displayUid) {
        this.displayUid = displayUid;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setGuest(boolean guest) {
        this.isGuest = guest;
    }

    public void setOpenType(String openType) {
        this.openType = openType;
    }

    public void setNewUser(boolean newUser) {
        this.newUser = newUser;
    }

    public void setIsTrash(int isTrash) {
        this.isTrash = isTrash;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userName);
        dest.writeString(uid);
        dest.writeString(displayUid);
        dest.writeString(token);
        dest.writeInt(isGuest ? 1 : 0);
        dest.writeString(openType);
        dest.writeInt(newUser ? 1 : 0);
        dest.writeInt(isTrash);
    }
}
