package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.OrderInfoCreator;

public class QGOrderInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new OrderInfoCreator();

    public String orderId;
    public String productId;
    public String productName;
    public String productDesc;
    public String extras;
    public String callbackUrl;
    public String currency;
    public String payType;
    public double amount;
    public String qkOrderNo;

    public String getProductOrderId() {
        return orderId;
    }

    public String getGoodsId() {
        return productId;
    }

    public String getOrderSubject() {
        return productName;
    }

    public String getExtrasParams() {
        return extras;
    }

    public String getCallbackURL() {
        return callbackUrl;
    }

    public String getPayType() {
        return payType;
    }

    public String getQkOrderNo() {
        return qkOrderNo;
    }

    public void setQkOrderNo(String qkOrderNo) {
        this.qkOrderNo = qkOrderNo;
    }

    public void changeType(int payType) {
        this.payType = String.valueOf(payType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(productId);
        dest.writeString(productName);
        dest.writeString(productDesc);
        dest.writeString(extras);
        dest.writeString(callbackUrl);
        dest.writeString(currency);
        dest.writeString(payType);
        dest.writeDouble(amount);
        dest.writeString(qkOrderNo);
    }
}
