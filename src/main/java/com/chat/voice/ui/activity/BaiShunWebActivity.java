/*
 * Hosts a full-screen game page loaded from a local path given in the WEB_URL extra, with optional
 * launch data from the PARCELABLE extra. setSettings enables JavaScript, storage and file access,
 * exposes JsBridge as NativeBridge and shows a loading dialog. The page then drives the activity
 * through the bridge: it asks for its config and gets a reply through its named JavaScript
 * callback with user, room and game data. It also signals when it has loaded, which closes the
 * loading dialog, asks for a recharge and asks to close. The back key steps back through the page
 * history before leaving.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.BaiShunResult;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityFullWebBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.link.RoomManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class BaiShunWebActivity extends XActivity {
    public static final String TAG = "BaiShunWebActivity";

    private ActivityFullWebBinding binding;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityFullWebBinding.inflate(getLayoutInflater());
        return binding;
    }


    /**
     * May be null when no parcel was passed; then code, gameMode and language are left out of the
     * config sent to the page.
     */
    private BaiShunResult result;

    @Override
    public void initData(Bundle savedInstanceState) {
        result = getIntent().getParcelableExtra("PARCELABLE");
        setSettings();
        String url = getIntent().getStringExtra("WEB_URL");
        // The extra is treated as a file system path and prefixed with the file scheme.
        binding.webView.loadUrl("file://" + url);
        XLog.d(TAG, " url : " + url);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_web;
    }

    /**
     * Adds the full-screen window flag and returns no presenter, so this activity runs without
     * one.
     */
    @Override
    public Object newP() {
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return null;
    }

    private void setSettings() {
        binding.webView.setWebViewClient(new WebViewClient());

        binding.webView.setWebChromeClient(new WebChromeClient());
        binding.webView.setBackgroundColor(0); // 设置背景色
        WebView.setWebContentsDebuggingEnabled(false); //是否允许web拉取调试
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccessFromFileURLs(true);
        webSettings.setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);
        binding.webView.addJavascriptInterface(new JsBridge(), "NativeBridge");
        // The loading dialog stays open until the page calls gameLoaded.
        LoadingDialog.show(getSupportFragmentManager());
    }


    // Methods called by the game page through the "NativeBridge" object
    public class JsBridge {
        /**
         * JavascriptInterface methods run on a WebView background thread, so each bridge method
         * posts its work with runOnUiThread before touching views or dialogs.
         */
        @JavascriptInterface
        public void getConfig(String jsData) {
            XLog.d(TAG, "getConfig : " + jsData);
            runOnUiThread(() -> invokeJsCallback(jsData));
        }

        /**
         * jsData must be JSON with a jsCallback function name. The reply is a javascript: URL that
         * calls that function with the map serialized by Gson, e.g. jsCallback "onCfg" gives
         * javascript:onCfg({...}). Malformed JSON is caught and printed, and the page gets no
         * reply.
         */
        private void invokeJsCallback(String jsData) {
            try {
                JSONObject object = new JSONObject(jsData);
                String jsCallback = object.optString("jsCallback");
                Map<String, Object> map = new HashMap<>();
                map.put("appId", 0L);
                map.put("appChannel", "example_channel");
                map.put("userId", String.valueOf(AccountManager.getInstance().getUserInfo().userid));
                map.put("roomId", RoomManager.getInstance().getRoomId());
                if (result != null) {
                    map.put("code", result.code);
                    map.put("gameMode", result.gameMode);
                    map.put("language", result.language);
                }
                map.put("gsp", 201);
                map.put("role", 0);
                String json = "javascript:" + jsCallback + "(" + App.getGson().toJson(map) + ")";
                binding.webView.loadUrl(json);
                XLog.d(TAG, " jsUrl: " + json);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @JavascriptInterface
        public void destroy(String jsData) {
            XLog.d(TAG, "destroy : " + jsData);
            runOnUiThread(() -> finish());
        }

        @JavascriptInterface
        public void gameRecharge(String jsData) {
            XLog.d(TAG, "gameRecharge : " + jsData);
            runOnUiThread(() -> showRechargeDialog());
        }

        /**
         * The dialog's callback value is not used; refreshWallet only calls the page's
         * walletUpdate with the current user id.
         */
        private void showRechargeDialog() {
            CoinVipDialog.newInstance(context)
                    .setCallback(value -> refreshWallet(value));
        }

        private void refreshWallet(String value) {
            Map<String, Object> map = new HashMap<>();
            map.put("userId", String.valueOf(AccountManager.getInstance().getUserInfo().userid));
            binding.webView.loadUrl("javascript:walletUpdate(" + App.getGson().toJson(map) + ")");
        }

        @JavascriptInterface
        public void gameLoaded(String jsData) {
            XLog.d(TAG, "gameLoaded : " + jsData);
            runOnUiThread(() -> hideLoading());
        }

        private void hideLoading() {
            LoadingDialog.close(getSupportFragmentManager());
        }
    }

    /**
     * Consumes the back key while the WebView has history, so back navigates inside the game page
     * first; default handling runs only when there is no history.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (goBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean goBack() {
        if (binding != null) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
                return true;
            }
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        binding.webView.destroy();
    }
}
