package com.torrora.android.sdk.model;

public class QGUserHolder {
    public int stateCode;
    public String msg;

    public void setStateCode(int stateCode) {
        this.stateCode = stateCode;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getStateCode() {
        return stateCode;
    }

    public String getMsg() {
        return msg;
    }
}
