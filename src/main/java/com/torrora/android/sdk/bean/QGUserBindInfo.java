package com.torrora.android.sdk.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.UserBindInfoCreator;

import org.json.JSONObject;

public class QGUserBindInfo implements Parcelable {
    public static final Parcelable.Creator CREATOR = new UserBindInfoCreator();

    public String uid;
    public boolean bindFacebook;
    public boolean bindEmail;
    public boolean bindGoogle;
    public boolean bindNaver;
    public boolean bindTwitter;
    public boolean bindLine;
    public boolean bindGameCenter;
    public boolean bindVk;
    public String fbAccountName;
    public String emailAccountName;
    public String googleAccountName;
    public String naverAccountName;
    public String gameCenterAccountName;
    public String twitterAccountName;
    public String lineAccountName;
    public String vkAccountName;

    public static QGUserBindInfo generateFromJson(JSONObject json) {
        QGUserBindInfo bindInfo = new QGUserBindInfo();
        bindInfo.bindFacebook = json.optBoolean("bindFacebook");
        bindInfo.bindEmail = json.optBoolean("bindEmail");
        bindInfo.bindGoogle = json.optBoolean("bindGoogle");
        bindInfo.bindNaver = json.optBoolean("bindNaver");
        bindInfo.bindTwitter = json.optBoolean("bindTwitter");
        bindInfo.bindLine = json.optBoolean("bindLine");
        bindInfo.bindGameCenter = json.optBoolean("bindGameCenter");
        bindInfo.bindVk = json.optBoolean("bindVk");
        bindInfo.fbAccountName = json.optString("fbAccountName");
        bindInfo.emailAccountName = json.optString("emailAccountName");
        bindInfo.googleAccountName = json.optString("googleAccountName");
        bindInfo.naverAccountName = json.optString("naverAccountName");
        bindInfo.gameCenterAccountName = json.optString("gameCenterAccountName");
        bindInfo.twitterAccountName = json.optString("twitterAccountName");
        bindInfo.lineAccountName = json.optString("lineAccountName");
        bindInfo.vkAccountName = json.optString("vkAccountName");
        return bindInfo;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public boolean isBindFacebook() {
        return bindFacebook;
    }

    public void setBindFacebook(boolean bindFacebook) {
        this.bindFacebook = bindFacebook;
    }

    public void setBindEmail(boolean bindEmail) {
        this.bindEmail = bindEmail;
    }

    public void setBindGoogle(boolean bindGoogle) {
        this.bindGoogle = bindGoogle;
    }

    public void setBindNaver(boolean bindNaver) {
        this.bindNaver = bindNaver;
    }

    public void setBindTwitter(boolean bindTwitter) {
        this.bindTwitter = bindTwitter;
    }

    public void setBindLine(boolean bindLine) {
        this.bindLine = bindLine;
    }

    public void setBindGameCenter(boolean bindGameCenter) {
        this.bindGameCenter = bindGameCenter;
    }

    public void setBindVk(boolean bindVk) {
        this.bindVk = bindVk;
    }

    public void setFbAccountName(String fbAccountName) {
        this.fbAccountName = fbAccountName;
    }

    public void setEmailAccountName(String emailAccountName) {
        this.emailAccountName = emailAccountName;
    }

    public void setGoogleAccountName(String googleAccountName) {
        this.googleAccountName = googleAccountName;
    }

    public void setNaverAccountName(String naverAccountName) {
        this.naverAccountName = naverAccountName;
    }

    public void setGameCenterAccountName(String gameCenterAccountName) {
        this.gameCenterAccountName = gameCenterAccountName;
    }

    public void setTwitterAccountName(String twitterAccountName) {
        this.twitterAccountName = twitterAccountName;
    }

    public void setLineAccountName(String lineAccountName) {
        this.lineAccountName = lineAccountName;
    }

    public void setVkAccountName(String vkAccountName) {
        this.vkAccountName = vkAccountName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uid);
        dest.writeInt(bindFacebook ? 1 : 0);
        dest.writeInt(bindEmail ? 1 : 0);
        dest.writeInt(bindGoogle ? 1 : 0);
        dest.writeInt(bindNaver ? 1 : 0);
        dest.writeInt(bindTwitter ? 1 : 0);
        dest.writeInt(bindLine ? 1 : 0);
        dest.writeInt(bindGameCenter ? 1 : 0);
        dest.writeInt(bindVk ? 1 : 0);
        dest.writeString(fbAccountName);
        dest.writeString(emailAccountName);
        dest.writeString(googleAccountName);
        dest.writeString(naverAccountName);
        dest.writeString(gameCenterAccountName);
        dest.writeString(twitterAccountName);
        dest.writeString(lineAccountName);
        dest.writeString(vkAccountName);
    }
}
