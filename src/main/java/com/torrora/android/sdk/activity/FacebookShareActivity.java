package com.torrora.android.sdk.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;

import app.auth.task.FacebookServiceBinder;
import app.login.ui2.BaseFragment;
import app.resource.ids.DrawableIds;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;
import app.sdk.core.impl.share.page.data.FacebookActRecord;


import c.f.a.a.g.c.ui.LikeGiftFragment;
import c.f.a.a.g.c.ui.InviteGiftFragment;
import c.f.a.a.g.c.ui.MessageDialogFragment;
import c.f.a.a.g.c.ui.ShareGiftFragment;

import com.facebook.share.model.GameRequestContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.widget.GameRequestDialog;
import com.facebook.share.widget.ShareDialog;
import com.torrora.android.sdk.R;
import com.torrora.android.sdk.facebook.ui.view.ChoiceBar;
import com.torrora.android.sdk.service.QuickGameSdkService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FacebookShareActivity extends FragmentActivity
        implements LikeGiftFragment.LikeItemListener, InviteGiftFragment.InviteItemListener {
    public static final String[] RESULTS = {"FB_ACT_INIT", "FB_LIKE_EVENT", "FB_INVITE_EVENT", "FB_SHARE_EVENT",
            "FB_USER_CLAIM_EVENT"};

    public BaseFragment[] pages;
    public int currentPage;
    public ChoiceBar choiceBar;
    public String serverInfo;
    public String roleInfo;
    public FacebookServiceBinder binder;
    public final FacebookServiceConnection connection = new FacebookServiceConnection(this);
    public final FacebookResultReceiver receiver = new FacebookResultReceiver(this);
    public final List<FacebookActRecord> likes = new ArrayList<>();
    public final List<FacebookActRecord> invites = new ArrayList<>();
    public FacebookActRecord share;

    public static BaseFragment[] getPages(FacebookShareActivity activity) {
        return activity.pages;
    }

    public static void setCurrentPage(FacebookShareActivity activity, int page) {
        activity.currentPage = page;
    }

    public static void showPage(FacebookShareActivity activity, BaseFragment page) {
        activity.getSupportFragmentManager().beginTransaction().show(page).commit();
    }

    public static void switchPage(FacebookShareActivity activity, BaseFragment newPage, BaseFragment oldPage) {
        activity.getSupportFragmentManager().beginTransaction().hide(oldPage).show(newPage).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        setContentView(LayoutIds.giftLayout);
        serverInfo = getIntent().getStringExtra("serverInfo");
        roleInfo = getIntent().getStringExtra("roleInfo");
        pages = new BaseFragment[]{LikeGiftFragment.newInstance(), ShareGiftFragment.newInstance(), InviteGiftFragment.newInstance()};
        getSupportFragmentManager().beginTransaction().add(ResourceIds.container, pages[0])
                .add(ResourceIds.container, pages[1]).hide(pages[1])
                .add(ResourceIds.container, pages[2]).hide(pages[2]).commit();
        choiceBar = findViewById(ResourceIds.choiceBar);
        choiceBar.tabListener = new ShareTabListener(this);
        choiceBar.addTab(DrawableIds.likeGiftSelector, R.string.hw_fb_like);
        choiceBar.addTab(DrawableIds.shareGiftSelector, R.string.hw_fb_share);
        choiceBar.addTab(DrawableIds.inviteGiftSelector, R.string.hw_fb_invite);
        IntentFilter filter = new IntentFilter();
        for (String result : RESULTS) {
            filter.addAction("com.torrora.android.sdk." + result);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, filter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, filter);
        }
        Intent intent = new Intent(this, QuickGameSdkService.class);
        intent.setAction("com.torrora.android.sdk.FACEBOOK_SERVICE");
        bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        unbindService(connection);
        super.onDestroy();
    }

    public void onBound(FacebookServiceBinder binder) {
        this.binder = binder;
        binder.requestFbActInit(serverInfo, roleInfo);
    }

    public void onResult(Intent intent) {
        try {
            if (!intent.getBooleanExtra("result", false)) {
                String message = new JSONObject(intent.getStringExtra("data")).optString("message");
                showMessage(TextUtils.isEmpty(message) ? getString(R.string.hw_default_error_message) : message);
                return;
            }
            showRecords(new JSONArray(intent.getStringExtra("data")));
            if (intent.getAction().endsWith("FB_USER_CLAIM_EVENT")) {
                showMessage(getString(R.string.hw_fb_gift_claimed));
            }
        } catch (Exception e) {
            showMessage(getString(R.string.hw_default_error_message));
        }
    }

    public void showRecords(JSONArray records) throws Exception {
        likes.clear();
        invites.clear();
        ((LikeGiftFragment) pages[0]).clearItems();
        ((InviteGiftFragment) pages[2]).clearItems();
        for (int i = 0; i < records.length(); i++) {
            String type = records.getJSONObject(i).optString("type");
            FacebookActRecord record = FacebookActRecord.fromJson(records.getJSONObject(i));
            if (type.equals("like")) {
                likes.add(record);
                ((LikeGiftFragment) pages[0]).addLike(record);
            } else if (type.equals("invite")) {
                invites.add(record);
                ((InviteGiftFragment) pages[2]).addInvite(record);
            } else if (type.equals("share")) {
                share = record;
                record.updateLikeState();
                ((ShareGiftFragment) pages[1]).loadUrl(record.fburl);
                Button button = findViewById(ResourceIds.submitButton);
                button.setText(record.isReceived() ? R.string.hw_fb_claimed
                        : record.isLikeFinished() ? R.string.hw_fb_claim : R.string.hw_fb_share);
                button.setOnClickListener(new ShareButtonListener(this));
            }
        }
    }

    @Override
    public void onLikeItemClick(View view, int position) {
        FacebookActRecord record = likes.get(position);
        if (record.isLikeFinished()) {
            claim(record);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(record.fburl)));
            binder.requestFbLike(serverInfo, roleInfo, "page", record.fburl);
        }
    }

    @Override
    public void onInviteItemClick(View view, int position) {
        FacebookActRecord record = invites.get(position);
        if (record.isInviteFinished()) {
            claim(record);
        } else {
            GameRequestDialog dialog = new GameRequestDialog(this);
            dialog.registerCallback(new FacebookInviteCallback(this));
            dialog.show(new GameRequestContent.Builder().setMessage(record.fburl).build());
        }
    }

    public void onShareClick() {
        if (share.isLikeFinished()) {
            claim(share);
        } else {
            ShareDialog dialog = new ShareDialog(this);
            dialog.registerCallback(new FacebookShareCallback(this));
            dialog.show(new ShareLinkContent.Builder().setContentUrl(Uri.parse(share.fburl)).build());
        }
    }

    public void claim(FacebookActRecord record) {
        binder.requestFbUserClaim(serverInfo, roleInfo, record.actId, "1");
    }

    public void showMessage(String message) {
        MessageDialogFragment dialog = new MessageDialogFragment();
        Bundle args = new Bundle();
        args.putString("content", message);
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "message");
    }
}
