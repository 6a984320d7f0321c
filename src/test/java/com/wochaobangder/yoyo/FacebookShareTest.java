package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import app.analytics.FacebookEventLogger;
import app.resource.ids.DrawableIds;
import app.resource.ids.ResourceIds;
import app.security.PasswordEncryptor;


import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.share.Sharer;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.activity.FacebookShareActivity;
import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;
import com.torrora.android.sdk.service.QuickGameSdkService;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import standin.server.AccountEndpoints;
import standin.server.FacebookEndpoints;

public class FacebookShareTest extends LoginTestBase {

    @Before
    public void resetFacebook() throws Exception {
        JSONObject picture = new JSONObject().put("data", new JSONObject().put("url", server.url + "/fb/ann.jpg"));
        AccessToken.current = new AccessToken(
                new JSONObject().put("id", "fb-77").put("name", "Ann Lee").put("gender", "female").put("picture", picture));
        GraphRequest.executed.clear();
        QuickGameSDKImpl.facebookProfile = null;
        AppEventsLogger.events.clear();
        AppEventsLogger.flushCount = 0;
        FacebookEventLogger.instance = null;
        FacebookEventLogger.logger = null;
        FacebookSdk.loggingBehaviors.clear();
    }

    @After
    public void signOutOfFacebook() {
        AccessToken.current = null;
    }

    public FacebookShareActivity openSharePage(OneActivity app) throws Exception {
        QuickGameSDKImpl.getInstance().shareToFacebook(app, "s1", "Knight Ann");
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(FacebookShareActivity.class.getName(), intent.getComponent().getClassName());
        serveBinding(QuickGameSdkService.class, "com.torrora.android.sdk.FACEBOOK_SERVICE");
        FacebookShareActivity page = Robolectric.buildActivity(FacebookShareActivity.class, intent).setup().get();
        waitUntil(() -> page.share != null);
        return page;
    }

    /** Row i of the list as laid out on screen. */
    public View row(ListView list, int i) {
        pass(50);
        return list.getChildAt(i);
    }

    public int icon(View row, int id) {
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    public String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public String shown() {
        return dialog() == null ? null : text(dialog().getWindow().getDecorView(), ResourceIds.messageView);
    }

    @Test
    public void theSharePageShowsEachTabsTasksSendsALikeAShareAnInviteAndAGiftIsClaimedOnce() throws Exception {
        OneActivity app = startLoggedIn("fbfan01", "secret1");
        assertTrue(GraphRequest.executed.isEmpty());
        FacebookShareActivity page = openSharePage(app);
        String like = server.url + "/payH5/fbActive?act=like";

        ListView likes = (ListView) page.findViewById(ResourceIds.likeListView);
        assertEquals("Like our Facebook page", text(row(likes, 0), ResourceIds.likeTitle));
        row(likes, 0).findViewById(ResourceIds.likeIcon).performClick();
        Intent opened = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(like, opened.getDataString());
        waitUntil(() -> icon(row(likes, 0), ResourceIds.likeIcon) == DrawableIds.claimSelector);

        row(likes, 0).findViewById(ResourceIds.likeIcon).performClick();
        waitUntil(() -> "Gift claimed. It will arrive in your in-game mailbox.".equals(shown()));
        assertEquals(DrawableIds.giftClaimedIcon, icon(row(likes, 0), ResourceIds.likeIcon));
        pass(1000);
        assertNull(dialog());
        row(likes, 0).findViewById(ResourceIds.likeIcon).performClick();
        waitUntil(() -> "This gift has already been claimed.".equals(shown()));

        ViewGroup shareTab = (ViewGroup) ChoiceBar.getTabContainer(page.choiceBar).getChildAt(1);
        assertEquals("Share", ((TextView) shareTab.getChildAt(0)).getText().toString());
        shareTab.performClick();
        pass(50);
        assertFalse(page.pages[1].isHidden());
        assertTrue(page.pages[0].isHidden());
        WebView web = (WebView) page.findViewById(ResourceIds.webView);
        assertEquals(server.url + "/payH5/fbActive?act=share", shadowOf(web).getLastLoadedUrl());
        Button share = (Button) page.findViewById(ResourceIds.submitButton);
        ShareDialog.testResult = new Sharer.Result("post-1");
        share.performClick();
        waitUntil(() -> "Claim gift".equals(share.getText().toString()));

        ChoiceBar.getTabContainer(page.choiceBar).getChildAt(2).performClick();
        ListView invites = (ListView) page.findViewById(ResourceIds.inviteListView);
        assertEquals("0", text(row(invites, 0), ResourceIds.inviteLabel));
        assertEquals("3", text(row(invites, 1), ResourceIds.inviteDetail));
        GameRequestDialog.testResult = new GameRequestDialog.Result(Arrays.asList("f1", "f2", "f3"));
        row(invites, 0).findViewById(ResourceIds.inviteContainer).performClick();
        waitUntil(() -> row(invites, 1).findViewById(ResourceIds.inviteIcon).getVisibility() == View.VISIBLE);
        assertEquals(DrawableIds.claimSelector, icon(row(invites, 0), ResourceIds.inviteIcon));
        assertEquals(DrawableIds.claimSelector, icon(row(invites, 1), ResourceIds.inviteIcon));

        FacebookEndpoints.Progress progress = server.facebook.users.get(app.userId);
        assertTrue(progress.likes.contains(like));
        assertEquals("[" + server.url + "/payH5/fbActive?act=share]", progress.shares.toString());
        assertEquals(3, progress.invites);
        assertEquals("[like_page]", progress.claims.toString());
    }

    @Test
    public void aCancelledShareOrInviteReportsNothingAndItsGiftStaysUnclaimable() throws Exception {
        OneActivity app = startLoggedIn("fbfan01", "secret1");
        FacebookShareActivity page = openSharePage(app);
        Button share = (Button) page.findViewById(ResourceIds.submitButton);
        share.performClick();
        ChoiceBar.getTabContainer(page.choiceBar).getChildAt(2).performClick();
        row((ListView) page.findViewById(ResourceIds.inviteListView), 0).findViewById(ResourceIds.inviteContainer).performClick();
        pass(1000);
        Thread.sleep(300);
        assertEquals("Share", share.getText().toString());
        assertFalse(server.requests.contains("/v1/auth/fbShareEvent"));
        assertFalse(server.requests.contains("/v1/auth/fbInviteEvent"));
    }

    @Test
    public void withFacebookBoundTheLoginBringsTheProfilesNameGenderAndAvatar() throws Exception {
        AccountEndpoints.Bind facebook = new AccountEndpoints.Bind();
        facebook.user = server.login.addUser("fbfan01", PasswordEncryptor.md5("secret1"), false);
        facebook.openType = "6";
        server.accounts.binds.put("6:fbfan01", facebook);
        startLoggedIn("fbfan01", "secret1");
        QuickGameSDKImpl sdk = QuickGameSDKImpl.getInstance();
        assertTrue(GraphRequest.executed.get(0).parameters.getString("fields").contains("name,link,gender"));
        assertEquals("Ann Lee", sdk.getUserName());
        assertEquals("female", sdk.getGender());
        assertEquals(server.url + "/fb/ann.jpg", sdk.getAvatarUrl());
    }

    @Test
    public void theAppStartLogsActivateAppAndTheGamesEventsAreLoggedOnceTheLoggerIsInitialized() {
        OneActivity app = startApp();
        waitUntil(() -> !AppEventsLogger.events.isEmpty());
        assertEquals("fb_mobile_activate_app", AppEventsLogger.events.get(0).name);

        FacebookEventLogger events = FacebookEventLogger.getInstance();
        events.logAchieveLevel("3");
        assertEquals(1, AppEventsLogger.events.size());
        events.initialize(app, true, false);
        assertTrue(FacebookSdk.loggingBehaviors.contains(LoggingBehavior.APP_EVENTS));
        assertFalse(FacebookSdk.autoLogAppEventsEnabled);
        events.logPurchase("gem_pack", "iap", 4.99);
        AppEventsLogger.Event purchase = AppEventsLogger.events.get(1);
        assertEquals("Purchase", purchase.name);
        assertEquals(4.99, purchase.valueToSum, 0);
        assertEquals("gem_pack", purchase.params.getString("ContentID"));
        assertEquals(1, AppEventsLogger.flushCount);
    }
}
