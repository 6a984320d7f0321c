package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.torrora.android.sdk.QuickGameSDKImpl;
import com.torrora.android.sdk.bean.QGOrderInfo;
import com.torrora.android.sdk.bean.QGRoleInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Pay way "2" with a wallet in the config: the wallet app pays for the game, or the SDK sends the player to get it. */
public class WalletPayTest extends PayTestBase {
    public static final String WALLET = "com.torrora.wallet";
    public static final byte[] CERT = "yoyo wallet release key".getBytes();
    public static final String CERT_SHA1 = "31:9F:5A:4C:F8:AA:3C:62:A7:12:95:3E:A1:DB:96:60:71:AF:30:92";

    /** The server's config names the wallet: its version, whether that version is a must, and where to get it. */
    public void configWallet(int versionCode, boolean forceUpdate, String downloadUrl) throws Exception {
        server.system.config.put("payWay", "2").put("wallet", new JSONObject().put("packageName", WALLET)
                .put("versionCode", versionCode).put("forceUpdate", forceUpdate).put("sha1", CERT_SHA1)
                .put("downloadUrl", downloadUrl));
    }

    public void install(int versionCode, byte[] cert) {
        PackageInfo wallet = new PackageInfo();
        wallet.packageName = WALLET;
        wallet.versionCode = versionCode;
        wallet.signatures = new Signature[]{new Signature(cert)};
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wallet);
    }

    /** Pays with the wallet refused: its toast, the pay cancelled for "wallet", the page to get it opened. */
    public void assertRefused(int toast, String getFrom) throws Exception {
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        QuickGameSDKImpl.getInstance().pay(app, order("gem_60"), role(), this);
        waitUntil(() -> result != null);

        assertEquals("cancel|cp-1|" + serverOrder().orderNo + "|wallet", result);
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(getFrom, opened.getDataString());
        assertNull(walletAsked(app));
    }

    /** The next page the app opened for the wallet's result (1001), or null. */
    public static ShadowActivity.IntentForResult walletAsked(OneActivity app) {
        ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(app).getNextStartedActivityForResult();
        } while (asked != null && asked.requestCode != 1001);
        return asked;
    }

    @Test
    public void theWalletAppPaysFailsOrCancelsAndItsAnswerReachesTheGame() throws Exception {
        configWallet(3, true, "");
        install(3, CERT);
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        String[] expected = {"success|cp-1|%s|extras", "failed|cp-1|%s|card declined", "cancel|cp-1|%s|"};
        for (int i = 0; i < 3; i++) {
            result = null;
            QuickGameSDKImpl.getInstance().pay(app, order("gem_60"), role(), this);
            ShadowActivity.IntentForResult[] asked = new ShadowActivity.IntentForResult[1];
            waitUntil(() -> (asked[0] = walletAsked(app)) != null);
            Intent sent = delivered(asked[0].intent);
            assertEquals(new ComponentName(WALLET, "com.torrora.android.sdk.wallet.GooglePlayActivity"), sent.getComponent());
            assertEquals(app.getPackageName(), sent.getStringExtra("gamePackageName"));
            QGOrderInfo order = sent.getParcelableExtra("orderInfo");

            Intent answer = new Intent().putExtra("orderInfo", order).putExtra("roleInfo", (QGRoleInfo) sent.getParcelableExtra("roleInfo"))
                    .putExtra("orderId", order.getProductOrderId()).putExtra("extraParams", order.getExtrasParams())
                    .putExtra("msg", "card declined");
            shadowOf(app).receiveResult(asked[0].intent, 2001 + i, delivered(answer));
            assertEquals(String.format(expected[i], order.getQkOrderNo()), result);
            assertEquals(i + 1, server.pay.orders.size());
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aWalletMissingFromTheDeviceCancelsThePayAndOpensItsDownload() throws Exception {
        configWallet(3, false, server.url + "/wallet.apk");
        assertRefused(com.torrora.android.sdk.R.string.hw_wallet_not_found_toast, server.url + "/wallet.apk");
    }

    @Test
    public void anOlderWalletThanTheOneRequiredCancelsThePayAndOpensItsStorePage() throws Exception {
        configWallet(5, true, "");
        install(4, CERT);
        assertRefused(com.torrora.android.sdk.R.string.hw_wallet_update_toast, "market://details?id=" + WALLET);
    }

    @Test
    public void aWalletSignedWithAnotherKeyCancelsThePayAndOpensItsDownload() throws Exception {
        configWallet(3, false, server.url + "/wallet.apk");
        install(3, "another key".getBytes());
        assertRefused(com.torrora.android.sdk.R.string.hw_wallet_install_toast, server.url + "/wallet.apk");
    }
}
