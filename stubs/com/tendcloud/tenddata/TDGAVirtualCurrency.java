// Stand-in for TalkingData game analytics (TDGAVirtualCurrency): keeps the charge/reward calls, one line each ("onChargeSuccess:orderId").
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;

public class TDGAVirtualCurrency {

    public static List<String> calls = new ArrayList<>();

    public static void onChargeRequest(String orderId, String iapId, double currencyAmount, String currencyType,
                                       double virtualCurrencyAmount, String paymentType) {
        calls.add("onChargeRequest:" + orderId + "," + iapId + "," + currencyAmount + "," + currencyType + ","
                + virtualCurrencyAmount + "," + paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        calls.add("onChargeSuccess:" + orderId);
    }

    public static void onReward(double virtualCurrencyAmount, String reason) {
        calls.add("onReward:" + virtualCurrencyAmount + "," + reason);
    }
}
