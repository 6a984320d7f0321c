package com.torrora.android.sdk.model;

public class SessionUser {
}
