/*
 * Hosts a full-screen WebView page and exposes JsBridge to its JavaScript under the name
 * "android". The URL comes from the WEB_URL extra and is loaded with the account request
 * parameters as extra HTTP headers unless NO_PARAMS is set. Bridge methods are called by WebView
 * off the main thread, so those that touch views or the activity switch over with runOnUiThread or
 * post. Through the bridge the page can route in-app links, open further FullWebActivity pages,
 * block the back key through the shared canBack flag, keep the screen on, set orientation and
 * music volume, close the page and open the payment dialog.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.log.XLog;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.Link;
import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityFullWebBinding;
import com.chat.voice.dialog.CoinVipDialog;
import com.chat.voice.link.LinkRouter;

import java.util.Map;

public class FullWebActivity extends XActivity {
    public static final String TAG = "FullWebActivity";
    private ActivityFullWebBinding binding;
    private AudioManager audioManager;
    /**
     * Maximum of the music stream, used to scale the page's 0–100 volume into the stream's own
     * range.
     */
    private int maxAudioVolume;

    /**
     * Cleared by callGameBanBack; while false, onKeyDown swallows the back key.
     */
    private boolean canBack = true;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityFullWebBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public Object newP() {
        // No presenter is used; this hook is only used to make the window fullscreen before the
        // content is set.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_web;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        maxAudioVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // A reported maximum of 0 would scale every volume to 0, so 100 is used instead.
        if (maxAudioVolume == 0) {
            maxAudioVolume = 100;
        }
        setSettings();
        String url = getIntent().getStringExtra("WEB_URL");
        // A page opened from another origin gets no account parameters.
        if (getIntent().getBooleanExtra("NO_PARAMS", false)) {
            binding.webView.loadUrl(url);
        } else {
            Map<String, String> map = AccountManager.buildRequestParams(context);
            binding.webView.loadUrl(url, map);
        }
        XLog.d(TAG, " url : " + url);
    }

    private void setSettings() {
        // Default clients keep link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient());
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptEnabled(true);
        // The page reaches the bridge as window.android.
        binding.webView.addJavascriptInterface(new JsBridge(), "android");
    }


    /**
     * 写入Js可访问的接口
     */
    public class JsBridge {

        @JavascriptInterface
        public void callNavtiveLink(String value) {
            XLog.d(TAG, "callNavtiveLink value : " + value);
            runOnUiThread(() -> openLink(value));
        }

        private void openLink(String value) {
            // value is expected to be a JSON Link; a null parse result is ignored.
            Link link = App.getGson().fromJson(value, Link.class);
            if (link != null) {
                LinkRouter.handleLink(context, link);
            }
        }


        @JavascriptInterface
        public void callGameOpenFullWebView(String url) {
            XLog.d(TAG, " callGameOpenFullWebView : url : " + url);
            Router.newIntent(context)
                    .putString("WEB_URL", url)
                    .putBoolean("NO_PARAMS", !isSameOrigin(url) || getIntent().getBooleanExtra("NO_PARAMS", false))
                    .to(FullWebActivity.class)
                    .launch();
        }

        private boolean isSameOrigin(String url) {
            String current = getIntent().getStringExtra("WEB_URL");
            if (url == null || current == null) {
                return false;
            }
            Uri target = Uri.parse(url);
            Uri origin = Uri.parse(current);
            return target.getHost() != null
                    && target.getHost().equalsIgnoreCase(origin.getHost())
                    && target.getScheme() != null
                    && target.getScheme().equalsIgnoreCase(origin.getScheme())
                    && target.getPort() == origin.getPort();
        }

        @JavascriptInterface
        public void callGameBanBack(String ban) {
            XLog.d(TAG, " callGameBanBack : ban : " + ban);
            try {
                int banCode = Integer.parseInt(ban);
                // "0" allows back and any other number blocks it; a value that cannot be parsed
                // leaves canBack unchanged.
                canBack = banCode == 0;
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        @JavascriptInterface
        public void callGameKeepScreenOn(String on) {
            XLog.d(TAG, " callGameKeepScreenOn on : " + on);
            int keepOne = 0;
            try {
                keepOne = Integer.parseInt(on);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Only "1" keeps the screen on; any other value, including one that cannot be parsed,
            // turns the flag off.
            boolean keepOn = keepOne == 1;
            binding.flFullWb.post(() -> setKeepScreenOn(keepOn));
        }

        private void setKeepScreenOn(boolean keepOn) {
            binding.flFullWb.setKeepScreenOn(keepOn);
        }

        @JavascriptInterface
        public void callGameScreenOrientation(String portrait) {
            XLog.d(TAG, "callGameScreenOrientation portrait : " + portrait);
            int code = 0;
            try {
                code = Integer.parseInt(portrait);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // The parsed code goes straight to setRequestedOrientation, and unparsable input
            // becomes 0.
            setRequestedOrientation(code);
        }


        /**
         * 调整游戏音量
         */
        @JavascriptInterface
        public void callGameVoiceVolume(String volume) {
            int volumeInt = 0;
            try {
                volumeInt = Integer.parseInt(volume);
            } catch (Exception exception) {
                exception.printStackTrace();
            }

            XLog.d(TAG, "callGameVoiceVolume before  volume : " + volumeInt);
            // Clamps to 0–100 and then scales. For example, 50 with a maximum of 15 gives 7.5,
            // which is truncated to 7.
            if (volumeInt < 0) volumeInt = 0;
            else if (volumeInt > 100) volumeInt = 100;
            int realVolume = (int) (volumeInt * maxAudioVolume * 1.0F / 100);
            XLog.d(TAG, "callGameVoiceVolume  volume : " + volumeInt + " realVolume : " + realVolume + " maxAudioVolume : " + maxAudioVolume);
            // FLAG_SHOW_UI also shows the system volume panel.
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, realVolume, AudioManager.FLAG_SHOW_UI);
        }

        @JavascriptInterface
        public void callGameCloseWebView(String value) {
            XLog.d(TAG, "callGameCloseWebView value : " + value);
            runOnUiThread(() -> finish());
        }

        /**
         * 弹出支付弹窗，支付后通知页面刷新金币
         */
        @JavascriptInterface
        public void callGamePayment(String value) {
            XLog.d(TAG, "callGamePayment value : " + value);
            runOnUiThread(() -> showPaymentDialog());
        }

        private void showPaymentDialog() {
            // After a payment the dialog's callback makes the page run GLUpdateCoin; the coin
            // value is not passed to the page.
            CoinVipDialog.newInstance(context)
                    .setCallback(coin -> notifyCoinUpdate(coin));
        }

        private void notifyCoinUpdate(String coin) {
            binding.webView.loadUrl("javascript:GLUpdateCoin()");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A ban from the page wins first; otherwise back steps through WebView history, and only
        // when there is none does the activity handle it.
        if (keyCode == KeyEvent.KEYCODE_BACK && !canBack) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && goBack()) {
            return true;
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


    @Override
    public void finish() {
        super.finish();
        // The WebView is destroyed whenever the activity finishes, whether by the back key,
        // callGameCloseWebView or any other route.
        binding.webView.destroy();
    }
}
