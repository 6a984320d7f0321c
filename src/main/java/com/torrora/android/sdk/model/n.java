package com.torrora.android.sdk.model;

import com.torrora.android.sdk.bean.QGUserData;

public class n {
    public QGUserData userData;
    public String authToken;
}
