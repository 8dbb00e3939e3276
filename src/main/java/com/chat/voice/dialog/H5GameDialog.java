/*
 * Hosts an HTML5 game in a WebView shown as a bottom sheet, and bridges the page to native code.
 * loadGame reuses the page when the same URL is requested again. Otherwise it paints an optional
 * placeholder color, sets the account cookies for the URL, and loads it with the same map sent as
 * extra request headers. The page calls back through the object registered as "android": it can
 * route a native link, close the dialog, or hide the placeholder when its own loading ends.
 * currentUrl and the cookie map, which is built once, persist across loads until reset clears the
 * URL.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.AppHolder;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.DialogRoomH5GameBinding;
import com.chat.voice.link.LinkRouter;
import com.google.gson.Gson;

import java.util.Map;

public class H5GameDialog extends BaseDialog {
    private DialogRoomH5GameBinding binding;
    private String currentUrl;
    private Map<String, String> cookies;

    public H5GameDialog(Activity activity) {
        super(activity, R.style.no_bg_dialog);
        matchWidth();
        setDefaultHeight();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogRoomH5GameBinding.inflate(activity.getLayoutInflater());
        return binding;
    }

    /**
     * Clearing the URL makes the next loadGame reload the page even for the same address, instead
     * of only showing the dialog again.
     */
    public void reset() {
        currentUrl = "";
        binding.webView.removeAllViews();
    }

    @Override
    protected void initView() {
        setupWebView();
    }

    public void loadGame(LinkPm link) {
        if (link == null) {
            return;
        }
        // Same URL as the last load: the dialog is only shown again, and the game state already in
        // the WebView is kept. A null currentUrl and a null p1 also count as equal here.
        if (TextUtils.equals(currentUrl, link.p1)) {
            showDialog();
        } else {
            // p2 is an optional color string for the placeholder. An unparsable value makes
            // Color.parseColor throw; the exception is caught, so the game still loads, just
            // without the placeholder.
            if (!TextUtils.isEmpty(link.p2)) {
                try {
                    binding.ivBg.setBackgroundColor(Color.parseColor(link.p2));
                    binding.ivBg.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Built once per dialog instance and reused for every later load, including loads of
            // different URLs.
            if (cookies == null) {
                cookies = AccountManager.buildRequestParams(activity);
            }
            syncCookies(link.p1);
            currentUrl = link.p1;
            // The second argument sends the map as additional HTTP headers on this request,
            // alongside the cookies set just before.
            binding.webView.loadUrl(currentUrl, cookies);
            showDialog();
            XLog.d("RoomH5GameDialog", " url : " + AppHolder.getGson()
                    .toJson(link), new Object[0]);
        }

    }

    private void syncCookies(String url) {
        CookieSyncManager.createInstance(activity);
        CookieManager cookieManager = CookieManager.getInstance();
        StringBuilder cookie = new StringBuilder();
        if (cookies != null) {
            for (String key : cookies.keySet()) {
                // The builder is cleared on every pass, so each setCookie call gets exactly one
                // key=value pair. The sync afterwards flushes all pairs before the page loads.
                cookie.setLength(0);
                cookie.append(key)
                        .append("=")
                        .append(cookies.get(key));
                cookieManager.setCookie(url, cookie.toString());
            }
        }
        CookieSyncManager.getInstance()
                .sync();
    }

    private void setupWebView() {
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                XLog.d("RoomH5GameDialog", "newProgress :" + newProgress, new Object[0]);
                // Once the page is fully loaded, an outside tap no longer closes the dialog and
                // the key listener swallows Back. From then on the page's callCloseGame is how the
                // user leaves the game.
                if (newProgress == 100) {
                    getDialog().setCanceledOnTouchOutside(false);
                    getDialog().setOnKeyListener((di, keyCode, event) -> isBackKey(di, keyCode, event));
                }
            }

            // Returns true for the Back key on both down and up events, which marks it as handled
            // so the dialog never cancels on Back. Other keys pass through.
            private static boolean isBackKey(DialogInterface di, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK;
            }

        });

        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);//支持viewport属性，webview将根据html文档中的viewport设置进行布局
        settings.setLoadWithOverviewMode(true);// 页面自适应手机屏幕
        settings.setJavaScriptEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);// 混合模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page JavaScript reaches GameJsBridge as window.android, for example
        // android.callCloseGame().
        binding.webView.addJavascriptInterface(new GameJsBridge(), "android");
    }

    public class GameJsBridge {
        @JavascriptInterface
        public void callNavtiveLink(String value) {
            XLog.d("RoomH5GameDialog", "callNavtiveLink value : " + value, new Object[0]);
            Gson gson = new Gson();
            // The value must be JSON that matches Link. A malformed string makes Gson throw; a
            // JSON null gives null, which is ignored.
            Link link = gson.fromJson(value, Link.class);
            if (link != null) {
                LinkRouter.handleLink(activity, link);
            }
        }

        @JavascriptInterface
        public void callCloseGame() {
            XLog.d("RoomH5GameDialog", "callCloseGame : ", new Object[0]);
            // Bridge methods run on a WebView background thread, so the dismissal is posted to the
            // UI thread.
            activity.runOnUiThread(H5GameDialog.this::dismissDialog);
        }

        @JavascriptInterface
        public void callCloseLoading() {
            XLog.d("RoomH5GameDialog", "callCloseLoading : ", new Object[0]);
            // For the same reason, the visibility change is posted to the UI thread. It hides the
            // placeholder painted in loadGame.
            activity.runOnUiThread(this::hideBackground);
        }

        private void hideBackground() {
            binding.ivBg.setVisibility(View.GONE);
        }

    }
}
