package com.torrora.android.sdk.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QGWebFlagStatusBean {
    public static List<Map<String, Object>> itemList = new ArrayList<>();
}
