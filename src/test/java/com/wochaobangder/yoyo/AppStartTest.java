package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.network.ApiClient;

import com.appsflyer.AppsFlyerLibCore;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.RedeemCode;
import com.torrora.android.sdk.model.LoginConfig;
import com.torrora.android.sdk.service.QuickGameSdkService;

import core.sdk.game.billing.util.ResourceUtil;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.StandInServer;

public class AppStartTest extends AppTestBase {

    @Test
    public void startShowsTheSplashThenLoadsTheGameWithTheServersConfig() throws Exception {
        server.system.config.put("payWay", "3");
        server.system.config.getJSONObject("login").put("line", true);

        OneActivity activity = launchApp();
        assertEquals(View.VISIBLE, activity.splashView.getVisibility());
        assertNotNull(activity.splashView.getDrawable());
        grantPermissions(activity);
        waitUntil(() -> activity.initResult != null);

        assertTrue(activity.initResult);
        assertEquals("3", QuickGameSDKImpl.getInstance().getSdkConfig().getPayWay());
        assertTrue(LoginConfig.lineEnabled);
        assertEquals(View.GONE, activity.splashView.getVisibility());
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().startsWith(server.url + "/game/?click_update=true&platform=android"));
        assertEquals(WebSettings.MIXED_CONTENT_NEVER_ALLOW, activity.webView.getSettings().getMixedContentMode());
        assertTrue(services.containsKey(QuickGameSdkService.class.getName()));
        assertEquals("placeholder-appsflyer-dev-key", AppsFlyerLibCore.getInstance().devKey);
    }

    @Test
    public void theIntroVideoPlaysAndTheGameGetsItsEvents() {
        OneActivity activity = launchApp();
        assertEquals(View.VISIBLE, activity.videoLayout.getVisibility());
        assertEquals("javascript:cc.m.handler.emit(\"location-scheme\", {\"handler\":\"video_playing\",\"source\":\"res\\/pv1\"})",
                shadowOf(activity.webView).getLastLoadedUrl());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("javascript:cc.m.handler.emit(\"location-scheme\", {\"handler\":\"video_complated\",\"source\":\"res\\/pv1\"})",
                shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(View.GONE, activity.videoLayout.getVisibility());
    }

    @Test
    public void initOpensTheServersNoticeInItsTitledPage() throws Exception {
        server.system.config.put("notice", new JSONObject().put("show", 1).put("content", "<p>Maintenance tonight</p>"));
        OneActivity activity = startApp();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("NOTICE", intent.getStringExtra("type"));
        RedeemCode page = Robolectric.buildActivity(RedeemCode.class, intent).setup().get();
        assertEquals("Notice", ((TextView) page.findViewById(ResourceUtil.Ids.redeemTitleBar)).getText().toString());
        assertEquals("<p>Maintenance tonight</p>", shadowOf(page.webView).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theGamesMessagesReachTheSdkAndBackAsksBeforeQuitting() {
        OneActivity activity = startApp();
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();

        assertTrue(client.shouldOverrideUrlLoading(activity.webView, "location-scheme://%7B%22handler%22%3A%22login%22%7D"));
        assertEquals("com.torrora.android.sdk.ACTION_LOGIN", shadowOf(activity).getNextStartedActivity().getAction());

        client.onPageFinished(activity.webView, server.url + "/game/");
        activity.onBackPressed();
        assertEquals("Quit the game?", ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void noNetworkShowsTheDialogThenInitFails() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(network).setActiveNetworkInfo(null);

        OneActivity activity = startApp();
        AlertDialog dialog = (AlertDialog) dialog();
        assertEquals("No network connection. Please check your network and start again.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitUntil(() -> activity.initResult != null);

        assertFalse(activity.initResult);
        assertFalse(server.requests.contains("/v1/system/getConfig"));
    }

    @Test
    public void serverDownRetriesTheBackupHostThenFails() throws Exception {
        StandInServer backup = new StandInServer().start();
        try {
            server.down = true;
            backup.down = true;
            server.system.backupHosts.put(server.url, backup.url);

            OneActivity activity = startApp();

            assertFalse(activity.initResult);
            assertTrue(backup.requests.contains("/v1/system/getConfig"));
            assertEquals(null, QuickGameSDKImpl.getInstance().getSdkConfig());
        } finally {
            backup.stop();
        }
    }

    @Test
    public void serverDownTakesTheConfigFromTheBackupHost() throws Exception {
        StandInServer backup = new StandInServer().start();
        try {
            server.down = true;
            backup.system.config.put("payWay", "7");
            server.system.backupHosts.put(server.url, backup.url);

            OneActivity activity = startApp();

            assertTrue(activity.initResult);
            assertEquals("7", QuickGameSDKImpl.getInstance().getSdkConfig().getPayWay());
            assertEquals(backup.url, ApiClient.serverUrls[0]);
        } finally {
            backup.stop();
        }
    }
}
