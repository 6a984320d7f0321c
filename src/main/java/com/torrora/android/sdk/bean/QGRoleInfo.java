package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.RoleInfoCreator;

public class QGRoleInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new RoleInfoCreator();

    public String roleId;
    public String roleName;
    public String roleLevel;
    public String serverName;
    public String serverId;
    public String vipLevel;
    public String partyName;
    public String balance;

    public String getRoleId() {
        return roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getRoleLevel() {
        return roleLevel;
    }

    public String getServerName() {
        return serverName;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public String getRolePartyName() {
        return partyName;
    }

    public String getRoleBalance() {
        return balance;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(roleId);
        dest.writeString(roleName);
        dest.writeString(roleLevel);
        dest.writeString(serverName);
        dest.writeString(serverId);
        dest.writeString(vipLevel);
        dest.writeString(partyName);
        dest.writeString(balance);
    }
}
