/*
 * Rebuilds a QGRoleInfo from a Parcel by reading eight strings in a fixed order, and creates typed
 * QGRoleInfo arrays on request.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGRoleInfo;

public final class RoleInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGRoleInfo roleInfo = new QGRoleInfo();
        // Parcel reads are positional, so this order must match how the strings were written;
        // level, VIP level and balance arrive as strings.
        roleInfo.roleId = in.readString();
        roleInfo.roleName = in.readString();
        roleInfo.roleLevel = in.readString();
        roleInfo.serverName = in.readString();
        roleInfo.serverId = in.readString();
        roleInfo.vipLevel = in.readString();
        roleInfo.partyName = in.readString();
        roleInfo.balance = in.readString();
        return roleInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGRoleInfo[size];
    }
}
