/*
 * Shows HTML5 games in a bottom sheet dialog whose WebView loads each game from local storage,
 * downloading and unzipping the package first when no unpacked copy exists. showGame picks the
 * game to start, marks its icon in an optional horizontal list and starts a fake loading bar.
 * launchGame either loads the stored index.html or hands the work to a background task, which
 * later loads it on the UI thread. The page reports back through the bridge exposed as "android".
 * Its launch-success call hides the loading view and passes the stored result's code, language and
 * mixData back into the page.
 */
package com.garrolin.game;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.garrolin.game.bean.GameInfoBean;
import com.garrolin.game.bean.GarroLinResult;
import com.garrolin.game.databinding.DialogGarroLinBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class GameDialog {

    public final Activity activity;
    /**
     * Bottom-anchored dialog that hosts the inflated layout; its size, animation and outside-touch
     * behaviour are set once in the constructor.
     */
    private final BottomDialog dialog;
    private final DialogGarroLinBinding binding;
    /**
     * Created on first use by getRandom and kept for later loading bars.
     */
    private Random random;

    public GameDialog(Activity activity) {
        this.activity = activity;

        this.dialog = new BottomDialog(activity);
        this.binding = DialogGarroLinBinding.inflate(activity.getLayoutInflater());
        this.dialog.setContentView(binding.getRoot());
        this.dialog.init();
        this.dialog.setAnimation(R.style.dialogBottomAnim);
        this.dialog.setGravity(Gravity.BOTTOM);
        this.dialog.setCanceledOnTouchOutside(GarroLinGame.getInstance().isCancelOutSide());
        // Returning true from an OnKeyListener consumes the key, so Back is swallowed only while
        // the singleton reports back presses as disabled; every other key passes through.
        this.dialog.setOnKeyListener(GameDialog::shouldBlockKey);
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        // The size value scales 500 by the real screen width over 375, then adds 65dp. A
        // 1080-pixel-wide screen gives 500 * 1080 / 375 = 1440, plus 195 px at density 3, for
        // 1635.
        this.dialog.setSize(activity, (int) (500f * metrics.widthPixels / 375) + dpToPx(65));

        setupWebView();

        // Registers on the shared singleton so that a finished recharge makes the page refresh its
        // balance through its refreshGameBalance function. close clears this listener again.
        GarroLinGame.getInstance().setOnGameListener(new OnGameListener() {
            @Override
            public void onCallRechargeCoins() {
                binding.webView.loadUrl("javascript:refreshGameBalance()");
            }
        });
        binding.ivGameClose.setOnClickListener(this::onCloseClick);
    }

    private static boolean shouldBlockKey(DialogInterface di, int i, KeyEvent keyEvent) {
        return i == KeyEvent.KEYCODE_BACK && !GarroLinGame.getInstance().isBackPressEnable();
    }

    private void onCloseClick(View v) {
        close();
    }

    public void close() {
        // Unregisters first so the singleton stops calling into this dialog's WebView once it is
        // dismissed.
        GarroLinGame.getInstance().setOnGameListener(null);
        binding.webView.loadUrl("");
        binding.webView.clearFormData();
        dialog.dismiss();
    }

    /**
     * Kept for the JS bridge, which reads it when the page reports a successful launch or a close.
     */
    private GarroLinResult gameResult;

    /**
     * 显示游戏
     */
    public void showGame(GarroLinResult gameResult) {
        // Stored before the null check, so a null call also clears any earlier result the bridge
        // would read.
        this.gameResult = gameResult;
        if (gameResult == null) {
            return;
        }
        // The loading bar runs only when a single game is launched straight away. With just a
        // list, nothing loads until the user taps an icon.
        showLoading(gameResult.hasSingleGame());
        boolean inGameList = false;
        if (gameResult.hasSingleGame()) {
            launchGame(gameResult.gameInfo);
            if (gameResult.hasGameList()) {
                for (GameInfoBean gameInfoBean : gameResult.gameList) {
                    // Matching is by gameId, so the list item for the launched game is highlighted
                    // even though it is a different bean object.
                    if (TextUtils.equals(gameInfoBean.gameId, gameResult.gameInfo.gameId)) {
                        gameInfoBean.isSelect = true;
                        inGameList = true;
                        break;
                    }
                }
            }
        }
        if (gameResult.hasGameList()) {
            if (!inGameList) {
                // When no list entry matches the launched game, or no single game was given, the
                // first entry is highlighted instead.
                gameResult.gameList.get(0).isSelect = true;
            }
            // Sizes in dp: 85 by 50 icon, 65 row height, 2 padding, and 10 used for both the
            // margin and the corner radius.
            GameListAdapter adapter = new GameListAdapter(activity, dpToPx(85), dpToPx(50), dpToPx(65), dpToPx(2), dpToPx(10), gameResult.gameList, this::onItemSelect);
            binding.rvList.setAdapter(adapter);
            binding.rvList.setVisibility(View.VISIBLE);
        } else {
            binding.rvList.setVisibility(View.GONE);
        }
        dialog.show();
    }

    /**
     * 启动游戏
     */
    private void launchGame(GameInfoBean gameInfo) {
        if (gameInfo == null) {
            return;
        }
        String downloadUrl = gameInfo.download_url;
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        // Packages are kept per game and per version under root/GarroLin/gameId/gameVersion. A new
        // version therefore gets a fresh directory and is downloaded again.
        String filePath = GameFileUtils.getGameRootDir(activity.getApplicationContext()).getAbsolutePath() + File.separator + "GarroLin"
                + File.separator + gameInfo.gameId + File.separator + gameInfo.gameVersion;
        // Takes the last URL segment including its slash, so a URL ending in /game.zip is saved as
        // filePath + "/game.zip".
        String fileName = filePath + downloadUrl.substring(downloadUrl.lastIndexOf("/"));
        String indexPath = filePath + "/index.html";
        File targetFile = new File(indexPath);
        // An existing index.html counts as a finished install, and the download is skipped.
        if (targetFile.exists()) {
            loadUrl(indexPath);
        } else {
            BackgroundTask.execute(() -> downloadGame(fileName, downloadUrl, filePath, indexPath));
        }
    }

    /**
     * 下载游戏
     */
    private void downloadGame(String fileName, String downloadUrl, String filePath, String indexPath) {
        // The callback receives the full path of the downloaded file and unpacks it into the
        // game's version directory.
        GameFileUtils.downloadFile(fileName, downloadUrl, (fullPath) -> unzipAndLoad(filePath, indexPath, fullPath));
    }

    /**
     * 解压文件
     */
    private void unzipAndLoad(String filePath, String indexPath, String fullPath) {
        // If unzipping reports failure, nothing is loaded and the loading view stays as it is.
        if (GameFileUtils.unzipFile(fullPath, filePath)) {
            // WebView calls have to run on the UI thread, so loading is posted there from the
            // worker side.
            activity.runOnUiThread(() -> loadLocalUrl(indexPath));
        }
    }

    private void loadLocalUrl(String url) {
        loadUrl(url);
    }

    /**
     * 显示加载
     */
    private void showLoading(boolean show) {
        if (show) {
            binding.llLoading.setVisibility(View.VISIBLE);
            binding.ivPlayGame.setEnabled(false);
            binding.flLoadingBar.setVisibility(View.VISIBLE);
            binding.tvLoading.setVisibility(View.VISIBLE);
            // The target is 90 to 99 percent, so the bar stops short of full until the page
            // reports a successful launch.
            int target = getRandom().nextInt(10) + 90;
            // The bar's final width is that share of 260dp. With a target of 95 at density 3, 780
            // px gives 741.
            int width = (int) (dpToPx(260) * target / 100f);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) binding.ivLoading.getLayoutParams();
            // Counts from 0 up to the target over three seconds, slow at first, because of the
            // accelerating interpolator.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, target).setDuration(3000);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener((animation) -> updateLoadingProgress(params, width, target, animation));
            valueAnimator.start();
        } else {
            // llLoading itself stays visible here; onLaunchSuccess hides it separately after this
            // call.
            binding.flLoadingBar.setVisibility(View.GONE);
            binding.tvLoading.setVisibility(View.GONE);
            binding.ivPlayGame.setEnabled(true);
        }
    }

    private void updateLoadingProgress(FrameLayout.LayoutParams params, int width, int target, ValueAnimator animation) {
        int value = (int) animation.getAnimatedValue();
        // A value of 0 leaves the width from the layout untouched instead of shrinking the bar to
        // nothing.
        if (value > 0) {
            // Scales the final width by progress. With width 741, target 95 and value 50, the bar
            // is 741 * 50 / 95 = 390 px.
            params.width = (int) (width * 1f * value / target);
            binding.ivLoading.setLayoutParams(params);
        }
        // The label shows the raw animated value, so it ends at the target, such as "Loading 95%",
        // not 100%.
        binding.tvLoading.setText("Loading " + value + "%");
    }

    /**
     * 随机
     */
    private Random getRandom() {
        if (random == null) {
            random = new Random();
        }
        return random;
    }

    /**
     * 选择游戏
     */
    private void onItemSelect(GameInfoBean gameBean) {
        // The adapter has already moved the highlight before calling this, so only the loading bar
        // and the launch remain.
        showLoading(true);
        launchGame(gameBean);
    }

    /**
     * 加载url
     */
    private void loadUrl(String url) {
        if (GarroLinGame.getInstance().isDebug()) {
            Log.d("GarroLinGame", "web url : " + url);
        }
        // Callers pass absolute file paths, and the file scheme is prefixed here.
        binding.webView.loadUrl("file://" + url);
    }

    /**
     * 设置WebView
     */
    private void setupWebView() {
        // Setting a plain WebViewClient keeps page navigation inside this WebView.
        binding.webView.setWebViewClient(new android.webkit.WebViewClient());
        binding.webView.setWebChromeClient(new android.webkit.WebChromeClient());
        binding.webView.setBackgroundColor(Color.TRANSPARENT);
        WebView.setWebContentsDebuggingEnabled(false); // 调试
        WebSettings settings = binding.webView.getSettings();
        settings.setDomStorageEnabled(true); // 启用 dom 存储 支持js中的localStorage/sessionStorage API
        settings.setDatabaseEnabled(true); // 启用 WebSQL 数据库功能
        settings.setUseWideViewPort(true); // 将图片调整到适合 webview 的大小
        settings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        settings.setAllowFileAccess(true);  // 设置可以访问文件
        settings.setBlockNetworkImage(false);  // 不阻止加载网络图片
        settings.setLoadsImagesAutomatically(true);  //自动加载图片
        settings.setAllowContentAccess(true); // 启用或禁用 WebView 中的内容访问（Web 内容或文件）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); // https与http 混合使用采用兼容模式
        settings.setCacheMode(WebSettings.LOAD_DEFAULT); // 默认缓存模式
        settings.setAllowFileAccessFromFileURLs(true); // 设置是否允许通过 file url加载的 Javascript 读取其他的本地文件
        settings.setAllowUniversalAccessFromFileURLs(true); // 允许通过 file url 加载的 Javascript可以访问其他的源，包括其他的文件和 http，https 等其他的源
        settings.setJavaScriptEnabled(true); // 开启javascript
        // Page scripts reach the bridge as the global object android, for example
        // android.callCloseGame().
        binding.webView.addJavascriptInterface(new GameJsBridge(), "android");
    }

    public class GameJsBridge {
        @JavascriptInterface
        public void callCloseGame() {
            activity.runOnUiThread(this::onCloseGame);
        }

        private void onCloseGame() {
            if (GarroLinGame.getInstance().isDebug()) {
                Log.d("GarroLinGame", "callCloseGame : " + (gameResult != null && gameResult.hasGameList()));
            }
            // The singleton is notified before the dialog tears down its WebView and listener.
            GarroLinGame.getInstance().onCallCloseGame();
            close();
        }

        @JavascriptInterface
        public void callRechargeCoins() {
            activity.runOnUiThread(GameDialog.GameJsBridge::onRechargeCoins);
        }

        private static void onRechargeCoins() {
            if (GarroLinGame.getInstance().isDebug()) {
                Log.d("GarroLinGame", "callRechargeCoins : ");
            }
            GarroLinGame.getInstance().onCallRechargeCoins();
        }

        @JavascriptInterface
        public void callGameLaunchSuccess() {
            activity.runOnUiThread(this::onLaunchSuccess);
        }

        private void onLaunchSuccess() {
            showLoading(false);
            binding.llLoading.setVisibility(View.GONE);
            // Without a result code, nothing is sent to the page and the singleton gets no
            // launch-success notice; only a debug log is written.
            if (gameResult != null && !TextUtils.isEmpty(gameResult.code)) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // putOpt skips null values, so a missing language or mixData is left out of
                    // the object rather than stored as null.
                    jsonObject.putOpt("code", gameResult.code);
                    jsonObject.putOpt("language", gameResult.language);
                    jsonObject.putOpt("mixData", gameResult.mixData);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // The JSON object's string form is put in as a literal argument to the page's
                // callGameLoadParams function.
                binding.webView.loadUrl("javascript:callGameLoadParams(" + jsonObject + ")");
                if (GarroLinGame.getInstance().isDebug()) {
                    Log.d("GarroLinGame", "callGameLaunchSuccess : " + jsonObject);
                }
                GarroLinGame.getInstance().onCallGameLaunchSuccess();
            } else if (GarroLinGame.getInstance().isDebug()) {
                Log.d("GarroLinGame", "callGameLaunchSuccess : code is null");
            }
        }

        @JavascriptInterface
        public void callTokenExpired() {
            activity.runOnUiThread(GameDialog.GameJsBridge::onTokenExpired);
        }

        private static void onTokenExpired() {
            GarroLinGame.getInstance().onCallTokenExpired();
        }
    }

    /**
     * Converts using the system display metrics and truncates. For example, 85dp at density 2.75
     * is 233.75, which gives 233 px.
     */
    public int dpToPx(int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip, Resources.getSystem().getDisplayMetrics());
    }

    private static class GameListAdapter extends RecyclerView.Adapter<GameItemViewHolder> {
        private final OnItemSelectListener listener;
        private final Context context;
        private final int itemWidth;
        private final int itemHeight;
        private final int itemWrapHeight;
        private final int padding;
        private final int margin;
        private final List<GameInfoBean> items;

        private GameListAdapter(Context context, int itemWidth, int itemHeight, int itemWrapHeight, int padding, int margin, List<GameInfoBean> items, OnItemSelectListener listener) {
            this.context = context;
            this.itemWidth = itemWidth;
            this.itemHeight = itemHeight;
            this.itemWrapHeight = itemWrapHeight;
            this.padding = padding;
            this.margin = margin;
            this.listener = listener;
            // Copies the list but not the beans, so isSelect changes made here are also seen in
            // gameResult.gameList. A null list gives an empty adapter.
            this.items = new ArrayList<>();
            if (items != null) {
                this.items.addAll(items);
            }
        }

        @NonNull
        @Override
        public GameItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            LinearLayout linearLayout = new LinearLayout(parent.getContext());
            linearLayout.setGravity(Gravity.CENTER);
            linearLayout.addView(imageView);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            // Each icon is pushed right by twice the margin, which is 20dp with the sizes showGame
            // passes in.
            params.setMarginStart(margin * 2);
            imageView.setLayoutParams(params);
            linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, itemWrapHeight));
            // The padding leaves a ring where the selection background stays visible around the
            // loaded image.
            imageView.setPadding(padding, padding, padding, padding);
            return new GameItemViewHolder(linearLayout, imageView);
        }

        @Override
        public void onBindViewHolder(@NonNull GameItemViewHolder holder, int position) {
            Glide.with(context)
                    .load(items.get(position).icon)
                    .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(margin)))
                    .override(itemWidth, itemHeight)
                    .into(holder.icon);
            if (items.get(position).isSelect) {
                holder.icon.setBackgroundResource(R.drawable.shape_game_select_bg);
            } else {
                // Clears the highlight that a recycled holder may still carry from an earlier row.
                holder.icon.setBackgroundResource(0);
            }
            // The listener captures the position at bind time. onItemClick rebinds every row, so
            // these listeners are refreshed after each selection.
            holder.icon.setOnClickListener((View v) -> onItemClick(position, v));
        }

        private void onItemClick(int position, View v) {
            for (GameInfoBean item : items) {
                // Selection is by gameId, so entries that share an id are all highlighted
                // together.
                item.isSelect = TextUtils.equals(item.gameId, items.get(position).gameId);
            }
            // Rebinds all rows, since both the old and the new highlight have to be redrawn.
            notifyItemRangeChanged(0, items.size());
            if (listener != null) listener.onItemSelect(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public interface OnItemSelectListener {
            void onItemSelect(GameInfoBean gameBean);
        }
    }

    private static class GameItemViewHolder extends RecyclerView.ViewHolder {
        /**
         * The image inside the LinearLayout row, kept separately because itemView is the wrapper
         * rather than the icon.
         */
        public ImageView icon;

        public GameItemViewHolder(@NonNull View itemView, ImageView icon) {
            super(itemView);
            this.icon = icon;
        }
    }
}
