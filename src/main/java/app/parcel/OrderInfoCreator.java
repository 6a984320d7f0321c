/*
 * Rebuilds a QGOrderInfo from a Parcel by reading its fields back in a fixed order, and supplies
 * typed arrays for Parcel array reads.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.torrora.android.sdk.bean.QGOrderInfo;

public final class OrderInfoCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public Object createFromParcel(Parcel in) {
        QGOrderInfo orderInfo = new QGOrderInfo();
        orderInfo.orderId = in.readString();
        orderInfo.productId = in.readString();
        orderInfo.productName = in.readString();
        orderInfo.productDesc = in.readString();
        orderInfo.extras = in.readString();
        orderInfo.callbackUrl = in.readString();
        orderInfo.currency = in.readString();
        orderInfo.payType = in.readString();
        // The only non-string read sits between payType and qkOrderNo, so the writer must put a
        // double exactly here or later reads shift.
        orderInfo.amount = in.readDouble();
        orderInfo.qkOrderNo = in.readString();
        return orderInfo;
    }

    @Override // android.os.Parcelable.Creator
    public Object[] newArray(int size) {
        return new QGOrderInfo[size];
    }
}
