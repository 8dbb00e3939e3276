/*
 * Shows the page from the WEB_URL extra in a WebView, with a title bar, a progress bar and a
 * JavaScript bridge named android. The first load and each new intent send AccountManager's
 * request parameters as extra HTTP headers. Followed links under the API base URL get the same
 * headers. Links that start with a prefix from the configured scheme list go to an outside app
 * instead. Back first walks the page history and only closes the screen when there is none left.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.Link;
import com.chat.common.cache.ConfigStore;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityWebBinding;
import com.chat.voice.link.LinkRouter;
import com.google.gson.Gson;

import java.util.List;

public class WebActivity extends XActivity {


    public static final String TAG = "WebActivity";

    private ActivityWebBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The title bar's back arrow steps back in page history and only closes the screen when
        // there is no history left.
        binding.titleView.setBackOnClick(view -> {
            if(!goBack()){
                finish();
            }
        });


        setSettings();
        String webUrl = getIntent().getStringExtra("WEB_URL");
        if (webUrl != null) {
            binding.webView.loadUrl(webUrl, AccountManager.buildRequestParams(context));
            XLog.d(TAG, " url : " + webUrl);
        }
    }



    /**
     * The WebView is destroyed after the activity is told to finish. This covers every path that
     * calls finish, including the JS bridge and the back arrow.
     */
    @Override
    public void finish() {
        super.finish();
        binding.webView.destroy();
    }

    /**
     * Reuses this screen for a new WEB_URL, loading it in the same WebView with the same
     * parameters.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String webUrl = intent.getStringExtra("WEB_URL");
        if (webUrl != null) {
            binding.webView.loadUrl(webUrl, AccountManager.buildRequestParams(context));
            XLog.d(TAG, " url : " + webUrl);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public Object newP() {
        return null;
    }

    private void setSettings() {


        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                XLog.d(TAG, "shouldOverrideUrlLoading url : " + url);
                // Prefixes from ConfigStore whose links are handed to any app that handles
                // ACTION_VIEW, not loaded in the page.
                List<String> list = ConfigStore.getInstance().getSchemeList();
                if (list != null && list.size() > 0) {
                    try {
                        for (String item : list) {
                            if (url.startsWith(item)) {
                                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                                return  true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return true;
                    }
                }
                // Links under the API base URL are loaded again by hand so they carry the account
                // headers. Returning true stops the WebView's own load, which would go without
                // them.
                if (url.startsWith(ApiClient.getBaseUrl())) {
                    view.loadUrl(url,AccountManager.buildRequestParams(context));
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });


        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // titles that are URLs are not shown
                if (!title.contains("http")) {
                    binding.titleView.setTitle(title);
                }
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (binding != null) {
                    binding.pbProgress.setProgress(newProgress);
                    // Hidden once the load reaches 95 percent rather than waiting for 100.
                    if (newProgress >= 95) {
                        binding.pbProgress.setVisibility(View.GONE);
                    }
                }
            }
        });
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // JavaScript is on so page scripts can call the JsBridge methods.
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts reach JsBridge as the global object android.
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back navigates page history when it can and also shows the title bar's close button.
        // With no history left, the default back handling runs.
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            if (goBack()) {
                binding.titleView.showCloseButton();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean goBack() {
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * Methods that page JavaScript calls through the android object. WebView runs them off the UI
     * thread, so UI work must be posted, as callGameCloseWebView does.
     */
    public class JsBridge {
        @JavascriptInterface
        public void callNavtiveLink(String value) {
            XLog.d(TAG, "callNavtiveLink value : " + value);
            // The value is JSON parsed into a Link. A null result routes nothing.
            Link link = new Gson().fromJson(value, Link.class);
            if (link != null) {
                LinkRouter.handleLink(context, link);
            }
        }

        @JavascriptInterface
        public void callGameOpenFullWebView(String url) {
            XLog.d(TAG, " callGameOpenFullWebView : url : " + url);
            // As for links, only pages under the API's base URL get the account parameters.
            Router.newIntent(context).putString("WEB_URL", url)
                    .putBoolean("NO_PARAMS", url == null || !url.startsWith(ApiClient.getBaseUrl()))
                    .to(FullWebActivity.class).launch();
        }

        @JavascriptInterface
        public void callGameCloseWebView(String value) {
            XLog.d(TAG, "callGameCloseWebView value : " + value);
            // finish touches the activity and the WebView, so it is posted to the UI thread.
            runOnUiThread(()->{
                finish();
            });
        }

    }

}
