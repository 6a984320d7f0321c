/*
 * Shows share content in either a WebView or an ImageView, chosen by useWebView, which defaults to
 * true. onActivityCreated calls setupViews, which looks up and shows only the chosen view. loadUrl
 * and captureBitmap then act on that same view. Because only one view is looked up, useWebView has
 * to be set before onActivityCreated and kept unchanged afterwards, or the other view field stays
 * null.
 */
package c.f.a.a.g.c.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import app.login.ui2.BaseFragment;
import app.resource.ids.LayoutIds;
import app.resource.ids.ResourceIds;

public class ShareGiftFragment extends BaseFragment {
    public View rootView;
    public boolean useWebView = true;

    public ImageView imageView;
    public WebView webView;

    public static ShareGiftFragment newInstance() {
        Bundle args = new Bundle();
        ShareGiftFragment fragment = new ShareGiftFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.shareGiftLayout, container, false);
        return rootView;
    }

    public void setupViews(View view) {

        if (useWebView) {
            webView = view.findViewById(ResourceIds.webView);
            webView.setVisibility(View.VISIBLE);


            WebSettings settings = webView.getSettings();
            // Wide viewport together with overview mode zooms the page out so its full width fits
            // the screen.
            settings.setUseWideViewPort(true);                      // 本地大屏效果
            settings.setLoadWithOverviewMode(true);                 // 适应屏幕效果
        } else {
            imageView = view.findViewById(ResourceIds.imageView);
            imageView.setVisibility(View.VISIBLE);
        }
    }

    public void loadUrl(String url) {
        // In image mode the url is ignored; this method does not load any image.
        if (useWebView) {
            webView.loadUrl(url);
        }
    }

    public Bitmap captureBitmap() {
        if (useWebView) {
            // Turns on the WebView drawing cache and returns its bitmap; the cache is left enabled
            // afterwards.
            webView.setDrawingCacheEnabled(true);
            return webView.getDrawingCache();
        } else {
            // The ImageView's drawable is cast to BitmapDrawable, so it must hold a bitmap-backed
            // drawable.
            BitmapDrawable drawable = (BitmapDrawable) imageView.getDrawable();
            return drawable.getBitmap();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews(rootView);
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }

    public ShareGiftFragment() {}
}
