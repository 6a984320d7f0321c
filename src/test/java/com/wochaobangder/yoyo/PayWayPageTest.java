package com.wochaobangder.yoyo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.view.ViewGroup;

import com.torrora.android.sdk.R;
import com.torrora.android.sdk.activity.HWPayWayActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Pay ways "3", "4", "8": the pay-way page, its pay method, and the server's H5 pay centre in the payment page. */
public class PayWayPageTest extends PayTestBase {

    /** Pays from the logged-in app with this pay way and picks the pay centre on the pay-way page. */
    public HWPayWayActivity openPayCentre(String payWay) throws Exception {
        server.system.config.put("payWay", payWay);
        OneActivity app = startLoggedIn(EMAIL, "secret1");
        HWPayWayActivity page = Robolectric.buildActivity(HWPayWayActivity.class, pay(app, "gem_60", HWPayWayActivity.class)).setup().get();
        ((ViewGroup) page.findViewById(R.id.hw_paymentmethod_list)).getChildAt(0).performClick();
        return page;
    }

    /**
     * The page the payment page's web view shows, fetched from this test's server by its path (PayUrls keeps the
     * server address of its first use, as in the app, and that may be an earlier test's server).
     */
    public String shown(HWPayWayActivity page) throws Exception {
        Uri uri = Uri.parse(shadowOf(page.webView).getLastLoadedUrl());
        return new String(new URL(server.url + uri.getEncodedPath() + "?" + uri.getEncodedQuery()).openStream().readAllBytes(),
                StandardCharsets.UTF_8);
    }

    /** Taps the link with this label on the page shown, as the web view hands it to its client. */
    public void tap(HWPayWayActivity page, String label) throws Exception {
        Matcher link = Pattern.compile("<a href=\"([^\"]*)\">" + label + "</a>").matcher(shown(page));
        assertTrue(link.find());
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, server.url + link.group(1));
    }

    @Test
    public void paidInThePayCentreThePayEndsInSuccess() throws Exception {
        HWPayWayActivity page = openPayCentre("3");
        Uri payCentre = Uri.parse(shadowOf(page.webView).getLastLoadedUrl());
        assertEquals("/payH5/payCenter", payCentre.getPath());
        assertEquals("3", payCentre.getQueryParameter("payWay"));
        tap(page, "Pay");
        tap(page, "Back to the game");

        assertEquals("success|cp-1|" + serverOrder().orderNo + "|extras", result);
        assertEquals("payCenter", serverOrder().purchaseToken);
        assertTrue(page.isFinishing());
    }

    @Test
    public void closedWithoutPayingThePayEndsCancelled() throws Exception {
        HWPayWayActivity page = openPayCentre("8");
        assertTrue(shown(page).contains(serverOrder().orderNo));
        page.findViewById(R.id.hw_payment_close).performClick();

        assertEquals("cancel|cp-1|" + serverOrder().orderNo + "|", result);
        assertNull(serverOrder().purchaseToken);
        assertTrue(page.isFinishing());
    }
}
