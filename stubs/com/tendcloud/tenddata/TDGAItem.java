// Stand-in for TalkingData game analytics (TDGAItem): keeps the item calls, one line each ("onPurchase:item,number,price").
package com.tendcloud.tenddata;

import java.util.ArrayList;
import java.util.List;

public class TDGAItem {

    public static List<String> calls = new ArrayList<>();

    public static void onPurchase(String item, int itemNumber, double priceInVirtualCurrency) {
        calls.add("onPurchase:" + item + "," + itemNumber + "," + priceInVirtualCurrency);
    }

    public static void onUse(String item, int itemNumber) {
        calls.add("onUse:" + item + "," + itemNumber);
    }
}
