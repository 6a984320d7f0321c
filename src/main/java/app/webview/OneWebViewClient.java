/*
 * WebViewClient for the page that WebViewLoader installs. Once a page finishes, it sets the
 * exit-prompt flag and sends a tracking event. While the language is "en", it can substitute
 * responses for requests. It turns navigations to the activity's location scheme into messages for
 * handleWebMessage. Both shouldOverrideUrlLoading overloads share the same logic, because Android
 * calls the String one on releases before API 24.
 */
package app.webview;

import android.net.Uri;
import android.os.Build;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.util.Strings;

import com.wochaobangder.yoyo.OneActivity;

import java.net.URI;

public class OneWebViewClient extends WebViewClient {
    /**
     * Gives access to the activity whose WebView this client serves.
     */
    public final WebViewLoader loader;

    public OneWebViewClient(WebViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Runs after each finished page load, so the flag is set again and LoadResourceEnd is sent
        // again on every new page.
        OneActivity.setShowExitPrompt(loader.activity, true);
        OneActivity.sendTrackEvent(loader.activity, "LoadResourceEnd");
    }

    @Override
    public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        Strings.newBuilder("onReceivedError:").append(webResourceError.toString()).toString();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Strings.newBuilder("onReceivedError:")
                    .append(webResourceError.getErrorCode())
                    .append("  ").append(webResourceError.getDescription().toString())
                    .toString();
            if ("https://connect.facebook.net/en_US/fbevents.js".equals(webResourceRequest.getUrl().toString())) {
                Strings.newBuilder("onReceivedError:")
                        .append(webResourceRequest.getUrl())
                        .append("  ")
                        .append(webResourceRequest.getRequestHeaders())
                        .toString();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        Strings.newBuilder("musturl: ----------------").append(uri.toString()).toString();

        // Runs off the UI thread for every resource. Only the "en" language consults
        // interceptRequest; a null result or any other language falls through to the default
        // network load.
        if (OneActivity.getLanguage(loader.activity).equals("en")) {
            WebResourceResponse response = OneActivity.interceptRequest(loader.activity, uri);
            if (response != null) {
                Strings.newBuilder("shouldInterceptRequest: ----------------").append(uri.toString()).toString();
                return response;
            }
        }

        Strings.newBuilder("loading: ----------------").append(uri.toString()).toString();
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        try {
            // Spaces would make URI.create throw IllegalArgumentException. That, and a null scheme
            // that fails in equals with a NullPointerException, are both caught below.
            String urlString = request.getUrl().toString().replace("$", "").replace(" ", "");
            URI uri = URI.create(urlString);
            if (uri != null && uri.getScheme().equals(OneActivity.getLocationScheme(loader.activity))) {
                // drop the scheme and the three separator characters that follow it
                OneActivity.activityInstance.handleWebMessage(
                        urlString.substring(OneActivity.getLocationScheme(loader.activity).length() + 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The message is handled whatever is returned. Only URLs that literally start with
        // "location-scheme:" are kept from loading; all others, custom schemes included, return
        // false and load normally.
        if (request.getUrl().toString().startsWith("location-scheme:")) {
            return true;
        }
        return false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        try {
            // Same steps as the WebResourceRequest overload above.
            String urlString = url.replace("$", "").replace(" ", "");
            URI uri = URI.create(urlString);
            if (uri != null && uri.getScheme().equals(OneActivity.getLocationScheme(loader.activity))) {
                // drop the scheme and the three separator characters that follow it
                OneActivity.activityInstance.handleWebMessage(
                        urlString.substring(OneActivity.getLocationScheme(loader.activity).length() + 3));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (url.startsWith("location-scheme:")) {
            return true;
        }
        return false;
    }

};
