/*
 * Login fragment that hosts a WebView for web login or registration. onAttach takes the login and
 * register callbacks from the host HWLoginActivity. Depending on the "tag" argument, 11 for login
 * and 12 for register, it asks the presenter for the matching page and shows a tip. onResume
 * registers the fragment with the activity, and onDetach releases it and drops both callbacks.
 * loadContent loads either a URL or raw HTML, and the key listener steps back through web history
 * before letting back through.
 */
package app.login.ui2;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.torrora.android.sdk.activity.HWLoginActivity;
import com.torrora.android.sdk.activity.LoginCallbackImpl;
import com.torrora.android.sdk.activity.RegisterCallbackImpl;

import sdk.game.app.core.R;

public class WebViewFragment extends BaseFragment implements View.OnKeyListener {
    public WebView webView;

    public String logTag = "QGWebFragment";

    @Override
    public View onCreateView(LayoutInflater inflater,
                  ViewGroup container,
                  Bundle save) {
        // Inflated with a null parent, so the layout's root parameters are not resolved against
        // the container.
        View view = inflater.inflate(
                R.layout.web_fragment,
                null);
        initWebView(view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        HWLoginActivity loginActivity = (HWLoginActivity) activity;
        loginCallback = loginActivity.getLoginCallback();
        registerCallback = loginActivity.getRegisterCallback();
        // Requires non-null arguments; a missing "tag" reads as 0, which matches neither branch.
        mode = getArguments().getInt("tag");
        // Only 11 and 12 trigger a page request; any other mode just keeps the callbacks.
        if (mode == 11) {
            LoginCallbackImpl callback = (LoginCallbackImpl) loginCallback;
            callback.activity.presenter.showLoginPage();
            callback.activity.showMessage(callback.activity.getString(R.string.web_login_tip));
        } else if (mode == 12) {
            RegisterCallbackImpl callback = (RegisterCallbackImpl) registerCallback;
            callback.activity.presenter.showRegisterPage();
            callback.activity.showMessage(callback.activity.getString(R.string.web_login_tip));
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // 释放回调的引用
        if (loginCallback != null) {
            LoginCallbackImpl callback = (LoginCallbackImpl) loginCallback;
            callback.activity.releaseWebFragment();
        }
        if (registerCallback != null) {
            RegisterCallbackImpl callback = (RegisterCallbackImpl) registerCallback;
            callback.activity.releaseWebFragment();
        }
        loginCallback = null;
        registerCallback = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-registered on every resume; the cast assumes an HWLoginActivity host.
        HWLoginActivity activity = (HWLoginActivity) getActivity();
        activity.setWebFragment(this);
    }

    /**
     * 初始化 WebView 的配置
     */
    public void initWebView(View v) {
        webView = v.findViewById(R.id.webview);
        // WebViewBridge becomes the client that handles page navigation for this view.
        webView.setWebViewClient(new WebViewBridge(this));
        // Windows opened by JavaScript, file access and DOM storage are all enabled.
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setDomStorageEnabled(true);

        // Set key listener
        webView.setOnKeyListener(this);
    }

    public void loadContent(String info) {
        // Any string starting with "http", which includes "https", loads as a URL; anything else
        // is loaded as an HTML document in UTF-8 with an empty base URL. info must be non-null.
        if (info.startsWith("http")) {
            webView.loadUrl(info);
        } else {
            webView.loadDataWithBaseURL("",
                    info,
                    "text/html", "utf-8", "");
        }
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    /**
     * WebView 可以后退时拦截返回键
     */
    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        // Only the back key-down is consumed, and only when there is history; the matching key-up,
        // and back with no history, fall through to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Set in onAttach and cleared in onDetach.
     */
    public LoginCallback loginCallback;
    public RegisterCallback registerCallback;
    /**
     * Value of the "tag" argument: 11 for login, 12 for register.
     */
    public int mode;

    /**
     * Marker interfaces; onAttach and onDetach cast them to RegisterCallbackImpl and
     * LoginCallbackImpl.
     */
    public interface RegisterCallback {
    }

    public interface LoginCallback {
    }
}
