package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;

import app.ads.sdk.core.ResultCallback;
import app.support.config.MetadataWithDelegateCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustConfig;
import com.adjust.sdk.LogLevel;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.helpshift.All;
import com.helpshift.Core;
import com.helpshift.support.Metadata;
import com.helpshift.support.Support;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.bean.QGRoleInfo;

import common.track.user.info.UserTracker;

import device.util.DeviceIdTask;
import device.util.DeviceInfo;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class SupportAndTrackingTest extends LoginTestBase {

    @Before
    public void resetStandIns() {
        Core.apiKey = null;
        Support.shown = new ArrayList<>();
        TDGAVirtualCurrency.calls = new ArrayList<>();
        TDGAItem.calls = new ArrayList<>();
        TDGAMission.calls = new ArrayList<>();
        TalkingDataGA.eventIds = new ArrayList<>();
        Adjust.config = null;
        Adjust.events = new ArrayList<>();
        TDGAAccount.current = null;
        UserTracker.instance = null;
    }

    /** The app's manifest meta-data, as PasswordEncryptor reads it. */
    public static Bundle metaData() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        return info.metaData;
    }

    @Test
    public void customerServiceCallsReachHelpshift() {
        OneActivity activity = startApp();
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();

        sdk.openFeedback(activity);
        assertEquals(Arrays.asList("placeholder-helpshift-api-key", "placeholder.helpshift.com", "placeholder-helpshift-app-id"),
                Arrays.asList(Core.apiKey, Core.domain, Core.appId));
        assertSame(All.getInstance(), Core.provider);
        assertEquals(R.drawable.ic_stat_ic_notification, Core.installConfig.notificationIcon);
        assertTrue(Core.installConfig.enableInAppNotification);

        Support.Delegate delegate = new Support.Delegate() { };
        HashMap<String, Object> values = new HashMap<>();
        values.put("roleName", "Ann");
        sdk.showHelpshift(new String[]{"vip"}, values, delegate);
        assertSame(delegate, Support.delegate);
        Metadata metadata = ((MetadataWithDelegateCallback) Support.metadataCallable).call();
        assertEquals("vip", metadata.tags[0]);
        assertEquals("Ann", metadata.values.get("roleName"));

        sdk.openCustomerService(activity);
        assertTrue(Support.lastConfig.showConversationInfoScreen);
        assertEquals("Ann", Support.lastConfig.customMetadata.values.get("roleName"));
        sdk.showHelpshiftFaq(new String[]{"faq"}, values);
        sdk.closeCustomerService(activity);
        assertEquals("faq", Support.lastConfig.customMetadata.tags[0]);
        sdk.openWebView(activity, "12");
        sdk.openWebPage(activity, "34");
        assertEquals(Arrays.asList("conversation", "faqs", "faq:12", "section:34"), Support.shown);
        assertSame(activity, Support.lastActivity);

        Support.notificationCount = 3;
        assertEquals(3, sdk.getPlatformState());
    }

    @Test
    public void aRoleTheGameSendsAfterLoginReachesTheServer() throws Exception {
        OneActivity activity = startLoggedIn("ann@example.com", "secret1");
        String uid = activity.userId;
        assertEquals(uid, UserTracker.getInstance().uid);

        JSONObject message = new JSONObject().put("handler", "role_info").put("uid", uid).put("roleId", "r7")
                .put("roleName", "Knight").put("roleLevel", "12").put("serverId", "s1").put("serverName", "S1")
                .put("vipLevel", "3").put("partyName", "Owls").put("balance", "250");
        shadowOf(activity.webView).getWebViewClient().shouldOverrideUrlLoading(activity.webView,
                "location-scheme://" + URLEncoder.encode(message.toString(), "UTF-8"));
        waitUntil(() -> server.roles.roles.containsKey(uid));

        assertEquals("{\"gameRoleId\":\"r7\",\"gameRoleName\":\"Knight\",\"serverName\":\"S1\",\"gameRoleLevel\":\"12\","
                + "\"vipLevel\":\"3\",\"partyName\":\"Owls\",\"gameRoleBalance\":\"250\"}", server.roles.roles.get(uid).toString());
    }

    @Test
    public void trackingCallsReachTalkingDataAndAdjust() {
        OneActivity activity = startApp();
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
        QGRoleInfo role = new QGRoleInfo();
        role.roleLevel = "12";
        role.serverName = "S1";

        sdk.uploadServer(role, "u100", "Ann", 1);
        waitUntil(() -> TDGAAccount.current != null && TDGAAccount.current.gender != null);
        TDGAAccount account = TDGAAccount.current;
        assertEquals(Arrays.asList("u100", "Ann", TDGAAccount.AccountType.REGISTERED, 12, "S1"),
                Arrays.asList(account.accountId, account.accountName, account.accountType, account.level, account.gameServer));

        sdk.onChargeRequest("o1", "gem60", 0.99, "USD", 60, "google");
        sdk.onChargeSuccess("o1");
        sdk.onReward(5, "daily");
        sdk.onPurchase("sword", 1, 30);
        sdk.onItemUse("potion", 2);
        sdk.onMission("m1", true, false, false, "");
        sdk.onMission("m1", false, false, true, "died");
        sdk.trackEvent("level_up", new HashMap<>());
        assertEquals(Arrays.asList("onChargeRequest:o1,gem60,0.99,USD,60.0,google", "onChargeSuccess:o1", "onReward:5.0,daily"),
                TDGAVirtualCurrency.calls);
        assertEquals(Arrays.asList("onPurchase:sword,1,30.0", "onUse:potion,2"), TDGAItem.calls);
        assertEquals(Arrays.asList("onBegin:m1", "onFailed:m1,died"), TDGAMission.calls);
        assertEquals(Arrays.asList("level_up"), TalkingDataGA.eventIds);

        sdk.initAdjust(activity);
        assertEquals(Arrays.asList("placeholder-adjust-token", AdjustConfig.ENVIRONMENT_PRODUCTION, LogLevel.VERBOSE),
                Arrays.asList(Adjust.config.appToken, Adjust.config.environment, Adjust.config.logLevel));
        metaData().putInt("adjust.Debug", 1);
        sdk.initAdjust(activity);
        assertEquals(AdjustConfig.ENVIRONMENT_SANDBOX, Adjust.config.environment);
        sdk.trackAdjustRevenue("rev-token", 0.99, "USD");
        assertEquals(Arrays.asList("rev-token", 0.99, "USD"),
                Arrays.asList(Adjust.events.get(0).eventToken, Adjust.events.get(0).revenue, Adjust.events.get(0).currency));
    }

    @Test
    public void theDeviceIdIsStableAndStored() {
        OneActivity activity = startApp();
        String[] ids = new String[2];
        new DeviceIdTask(activity, (ResultCallback) id -> ids[0] = id).run();
        DeviceInfo.instance = null;
        String adsId = AdvertisingIdClient.advertisingId;
        AdvertisingIdClient.advertisingId = "another-ads-id";
        try {
            new DeviceIdTask(activity, (ResultCallback) id -> ids[1] = id).run();
        } finally {
            AdvertisingIdClient.advertisingId = adsId;
        }

        assertTrue(ids[0].matches("[0-9A-F]{32}"));
        assertEquals(ids[0], ids[1]);
        assertEquals(ids[0], activity.getSharedPreferences("qk_ad_sdk", 0).getString("qk_ad_sdk_device_id", ""));
    }
}
