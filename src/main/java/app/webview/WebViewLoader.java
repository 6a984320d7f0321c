/*
 * Replaces the splash screen with the web view, configures it, and installs OneWebViewClient and a
 * default WebChromeClient. It then loads the client address with a fixed query string and an
 * optional account. Because it touches views and WebView settings, it must run on the UI thread.
 */
package app.webview;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import app.util.Strings;

import com.wochaobangder.yoyo.OneActivity;

public class WebViewLoader implements Runnable {
    public final OneActivity activity;
    public final String account;

    public WebViewLoader(OneActivity activity, String account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public void run() {
        OneActivity.getSplashView(activity).setVisibility(View.GONE);
        OneActivity.getWebView(activity).setFocusable(true);
        OneActivity.getWebView(activity).setFocusableInTouchMode(true);
        OneActivity.getWebView(activity).getSettings().setSupportZoom(true);
        // JavaScript and DOM storage are enabled for the page. Mixed content is never allowed, so
        // http resources on an https page are blocked.
        OneActivity.getWebView(activity).getSettings().setDomStorageEnabled(true);
        OneActivity.getWebView(activity).getSettings().setJavaScriptEnabled(true);
        OneActivity.getWebView(activity).getSettings().setPluginState(WebSettings.PluginState.ON);
        OneActivity.getWebView(activity).getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        // Lets the page start media playback without a user tap.
        OneActivity.getWebView(activity).getSettings().setMediaPlaybackRequiresUserGesture(false);
        OneActivity.getWebView(activity).setBackgroundColor(Color.TRANSPARENT);
        // The client receives this loader so it can reach the activity.
        OneActivity.getWebView(activity).setWebViewClient(new OneWebViewClient(this));
        OneActivity.getWebView(activity).setWebChromeClient(new WebChromeClient());

        String clientAddress = OneActivity.getClientAddress(activity);
        // For example, address "X" becomes "X/" and then "X/?click_update=true&...", while an
        // address already ending in a slash is not given a second one.
        if (!clientAddress.endsWith("/")) {
            clientAddress = Strings.concat(clientAddress,"/");
        }
        clientAddress = Strings.concat(clientAddress,"?click_update=true&platform=android&version_type=micro-native&operator_uame=t4-hz-micro-native&operation_platform_name=t4-hz2-micro-native&user_account_platformName=t4-hz-micro-native&package_name=android-micro-native2");
        // A null account adds no parameter; otherwise it is URL-encoded, so "a b" adds
        // "&account=a%20b".
        if (this.account != null) {
            clientAddress = Strings.joinBuilder(clientAddress,"&account=").append(Uri.encode(this.account)).toString();
        }
        OneActivity.getWebView(activity).loadUrl(clientAddress);
    }
}
