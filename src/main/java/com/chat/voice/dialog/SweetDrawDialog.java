package com.chat.voice.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.bean.ListDataResult;
import com.chat.common.bean.SweetDrawInfoResult;
import com.chat.common.bean.SweetDrawRankBean;
import com.chat.common.bean.SweetDrawRecordBean;
import com.chat.common.bean.SweetDrawResult;
import com.chat.common.bean.SweetResult;
import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemSweetPanSwitchBinding;
import com.chat.voice.databinding.ViewPanBinding;
import com.chat.voice.ui.adapter.RoomSweetResultAdapter;
import com.chat.voice.ui.adapter.SweetDrawRankAdapter;
import com.chat.voice.ui.adapter.SweetDrawRecordAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The room's sweet draw: a wheel of the chosen pool's prizes, a row to switch pools, draw buttons
 * for each offered count, the energy bar, and pages for the rank, the user's records and the
 * mystery prize pool. The dialog has no layout of its own; its views are built here. Requests go
 * out through the SweetDrawListener and their answers come back through the show and on methods.
 */
public class SweetDrawDialog extends BaseDialog<String> {
    private static final int[] DEFAULT_COUNTS = {1, 10};

    private SweetDrawListener listener;
    private SweetDrawInfoResult info;
    private int poolIndex;
    private int energy;
    private boolean drawing;
    private final Random random = new Random();

    /**
     * Built in inflateBinding, which the base constructor runs before field initialisers would.
     */
    private LinearLayout root;
    private TextView tvCoins;
    private LinearLayout llPools;
    private FrameLayout flWheel;
    private FrameLayout flPan;
    private LinearLayout llDraw;
    private FrameLayout flEnergy;
    private View energyFill;
    private TextView tvEnergy;
    private TextView tvListTitle;
    private RecyclerView rvList;
    private LinearLayout llList;

    public SweetDrawDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
        setGravity(Gravity.BOTTOM);
        setAnimations(R.style.dialogBottomAnim);
    }

    @Override
    protected ViewBinding inflateBinding() {
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        int radius = CommonUtils.dp(15);
        root.setBackground(GradientUtils.createSolidCornerRadii(Color.parseColor("#2B1C4A"), new float[]{radius, radius, radius, radius, 0, 0, 0, 0}));
        int padding = CommonUtils.dp(12);
        root.setPadding(padding, padding, padding, padding);

        LinearLayout top = new LinearLayout(activity);
        top.setGravity(Gravity.CENTER_VERTICAL);
        tvCoins = text(14, Color.WHITE);
        top.addView(tvCoins, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        top.addView(action("Rank", v -> onRankClick()));
        top.addView(action("Record", v -> onRecordClick()));
        top.addView(action("Pool", v -> onPoolClick()));
        top.addView(action("Bag", v -> onBackpackClick()));
        top.addView(action("X", v -> dismissDialog()));
        root.addView(top);

        llPools = new LinearLayout(activity);
        llPools.setGravity(Gravity.CENTER);
        root.addView(llPools, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        int wheel = CommonUtils.dp(280);
        flWheel = new FrameLayout(activity);
        flPan = new FrameLayout(activity);
        flPan.setBackground(GradientUtils.createOval(Color.parseColor("#4A2F7A")));
        FrameLayout.LayoutParams panParams = new FrameLayout.LayoutParams(wheel, wheel);
        panParams.gravity = Gravity.CENTER;
        flWheel.addView(flPan, panParams);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wheel);
        wheelParams.topMargin = padding;
        root.addView(flWheel, wheelParams);

        flEnergy = new FrameLayout(activity);
        flEnergy.setBackground(GradientUtils.createRoundedSolid(Color.parseColor("#33FFFFFF"), CommonUtils.dp(6)));
        energyFill = new View(activity);
        energyFill.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), CommonUtils.dp(6)));
        flEnergy.addView(energyFill, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT));
        tvEnergy = text(11, Color.WHITE);
        FrameLayout.LayoutParams energyText = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        energyText.gravity = Gravity.CENTER;
        flEnergy.addView(tvEnergy, energyText);
        LinearLayout.LayoutParams energyParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp(14));
        energyParams.topMargin = padding;
        root.addView(flEnergy, energyParams);

        llDraw = new LinearLayout(activity);
        llDraw.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams drawParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        drawParams.topMargin = padding;
        root.addView(llDraw, drawParams);

        llList = new LinearLayout(activity);
        llList.setOrientation(LinearLayout.VERTICAL);
        llList.setVisibility(View.GONE);
        LinearLayout listTop = new LinearLayout(activity);
        listTop.setGravity(Gravity.CENTER_VERTICAL);
        tvListTitle = text(16, Color.WHITE);
        tvListTitle.setTypeface(Typeface.DEFAULT_BOLD);
        listTop.addView(tvListTitle, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        listTop.addView(action("<", v -> showWheel()));
        llList.addView(listTop);
        rvList = new RecyclerView(activity);
        llList.addView(rvList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, CommonUtils.dp(360)));
        root.addView(llList, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return () -> root;
    }

    @Override
    protected void initView() {
    }

    private TextView text(int sp, int color) {
        TextView tv = new TextView(activity);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }

    private TextView action(String label, View.OnClickListener click) {
        TextView tv = text(13, Color.WHITE);
        tv.setText(label);
        int p = CommonUtils.dp(6);
        tv.setPadding(p, p, p, p);
        tv.setOnClickListener(click);
        return tv;
    }

    public void setListener(SweetDrawListener listener) {
        this.listener = listener;
    }

    private void onRankClick() {
        if (listener != null) {
            listener.onRankRequested();
        }
    }

    private void onRecordClick() {
        if (listener != null) {
            listener.onRecordRequested();
        }
    }

    private void onPoolClick() {
        if (listener != null) {
            listener.onMysteryGiftRequested();
        }
    }

    private void onBackpackClick() {
        dismissDialog();
        if (listener != null) {
            listener.onBackpackRequested();
        }
    }

    /**
     * Shows the pools and the wheel of the pool chosen before (or the first), and opens the
     * dialog.
     */
    public void showDrawInfo(SweetDrawInfoResult info) {
        if (info == null) {
            return;
        }
        this.info = info;
        tvCoins.setText(info.coins);
        if (info.list == null || poolIndex >= info.list.size()) {
            poolIndex = 0;
        }
        bindPools();
        bindWheel();
        bindDrawButtons();
        energy = info.nowValue;
        setEnergy(info.nowValue);
        showWheel();
        showDialog();
    }

    private SweetDrawInfoResult.SweetPool currentPool() {
        if (info != null && info.list != null && poolIndex < info.list.size()) {
            return info.list.get(poolIndex);
        }
        return null;
    }

    private void bindPools() {
        llPools.removeAllViews();
        if (info.list == null) {
            return;
        }
        for (int i = 0; i < info.list.size(); i++) {
            SweetDrawInfoResult.SweetPool pool = info.list.get(i);
            ItemSweetPanSwitchBinding item = ItemSweetPanSwitchBinding.inflate(activity.getLayoutInflater(), llPools, false);
            ILFactory.getLoader().loadNet(item.ivGift, pool.icon, ILoader.Options.defaultCenterOptions());
            item.tvName.setText(pool.name);
            item.tvDiamond.setText(pool.price);
            item.getRoot().setAlpha(i == poolIndex ? 1f : 0.5f);
            final int index = i;
            item.getRoot().setOnClickListener(v -> selectPool(index));
            llPools.addView(item.getRoot(), new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void selectPool(int index) {
        if (drawing || index == poolIndex) {
            return;
        }
        poolIndex = index;
        bindPools();
        bindWheel();
    }

    /**
     * Puts the pool's prizes evenly round the wheel.
     */
    private void bindWheel() {
        flPan.removeAllViews();
        flPan.setRotation(0);
        SweetDrawInfoResult.SweetPool pool = currentPool();
        if (pool == null || pool.items == null || pool.items.isEmpty()) {
            return;
        }
        int size = pool.items.size();
        int item = CommonUtils.dp(56);
        int radius = CommonUtils.dp(100);
        for (int i = 0; i < size; i++) {
            SweetDrawResult.SweetDrawResultReward reward = pool.items.get(i);
            ViewPanBinding pan = ViewPanBinding.inflate(activity.getLayoutInflater(), flPan, false);
            ILFactory.getLoader().loadNet(pan.ivPanGift, !TextUtils.isEmpty(reward.icon) ? reward.icon : reward.img, ILoader.Options.defaultCenterOptions());
            pan.tvPanText.setText(reward.price);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(item, item);
            params.gravity = Gravity.CENTER;
            double angle = 2 * Math.PI * i / size - Math.PI / 2;
            pan.getRoot().setTranslationX((float) (radius * Math.cos(angle)));
            pan.getRoot().setTranslationY((float) (radius * Math.sin(angle)));
            pan.getRoot().setRotation((float) (360f * i / size));
            flPan.addView(pan.getRoot(), params);
        }
    }

    private void bindDrawButtons() {
        llDraw.removeAllViews();
        int[] counts = info.counts != null && info.counts.length > 0 ? info.counts : DEFAULT_COUNTS;
        for (int count : counts) {
            TextView tv = text(15, Color.WHITE);
            tv.setGravity(Gravity.CENTER);
            tv.setText("x" + count);
            tv.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#FF6699"), Color.parseColor("#FF3377"), CommonUtils.dp(20)));
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, CommonUtils.dp(40), 1f);
            params.setMarginStart(CommonUtils.dp(8));
            params.setMarginEnd(CommonUtils.dp(8));
            tv.setOnClickListener(v -> requestDraw(count));
            llDraw.addView(tv, params);
        }
    }

    private int lastCount = 1;

    private void requestDraw(int count) {
        SweetDrawInfoResult.SweetPool pool = currentPool();
        if (drawing || pool == null || listener == null) {
            return;
        }
        lastCount = count;
        drawing = true;
        listener.onDrawRequested(pool.itemsid, count);
    }

    /**
     * Turns the wheel to the first prize won, then lists the prizes; "turn again" draws the same
     * count once more. A null result only ends the draw.
     */
    public void onDrawResult(SweetDrawResult result) {
        if (result == null) {
            drawing = false;
            return;
        }
        if (!TextUtils.isEmpty(result.coins)) {
            tvCoins.setText(result.coins);
            if (info != null) {
                info.coins = result.coins;
            }
        }
        animateEnergy(energy, result.nowValue);
        SweetDrawInfoResult.SweetPool pool = currentPool();
        int target = -1;
        if (pool != null && pool.items != null && result.items != null && !result.items.isEmpty()) {
            String won = result.items.get(0).img;
            for (int i = 0; i < pool.items.size(); i++) {
                if (TextUtils.equals(pool.items.get(i).img, won)) {
                    target = i;
                    break;
                }
            }
        }
        int size = pool == null || pool.items == null || pool.items.isEmpty() ? 1 : pool.items.size();
        if (target < 0) {
            target = random.nextInt(size);
        }
        // The prize at index i sits at i / size of a turn; the wheel turns back by that much so it
        // ends at the top.
        float end = 360f * 5 - 360f * target / size;
        ObjectAnimator spin = ObjectAnimator.ofFloat(flPan, View.ROTATION, 0f, end);
        spin.setDuration(3000);
        spin.setInterpolator(new DecelerateInterpolator());
        spin.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                drawing = false;
                showResults(result.items);
            }
        });
        drawing = true;
        spin.start();
    }

    private void showResults(List<SweetDrawResult.SweetDrawResultReward> items) {
        if (items == null || activity.isFinishing()) {
            return;
        }
        RoomSweetResultDialog dialog = new RoomSweetResultDialog(activity);
        dialog.setCallback(s -> requestDraw(lastCount));
        dialog.setResults(items);
    }

    /**
     * Energy pushed by the room: the bar moves to the new value.
     */
    public void onSweetResult(SweetResult result) {
        if (result == null) {
            return;
        }
        animateEnergy(energy, result.nowValue);
    }

    private void animateEnergy(int from, int to) {
        energy = to;
        int side = flEnergy.getWidth();
        if (side <= 0) {
            setEnergy(to);
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) energyFill.getLayoutParams();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(600);
        animator.addUpdateListener(new SweetDrawProgressListener(this, from, to, params, side));
        animator.start();
    }

    private void setEnergy(int value) {
        int max = info == null ? 0 : info.maxValue;
        tvEnergy.setText(max > 0 ? value + "/" + max : String.valueOf(value));
        flEnergy.post(() -> {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) energyFill.getLayoutParams();
            params.width = max > 0 ? (int) (flEnergy.getWidth() * Math.min(1f, value / (float) max)) : 0;
            energyFill.setLayoutParams(params);
        });
    }

    /**
     * One frame of the energy bar: the value between start and end at the animation's fraction,
     * drawn as that share of side (the bar's full width in pixels).
     */
    public static void updateProgress(SweetDrawDialog dialog, int start, int end, FrameLayout.LayoutParams params, int side, ValueAnimator valueAnimator) {
        float fraction = valueAnimator.getAnimatedFraction();
        int value = start + Math.round((end - start) * fraction);
        int max = dialog.info == null ? 0 : dialog.info.maxValue;
        params.width = max > 0 ? (int) (side * Math.min(1f, value / (float) max)) : 0;
        dialog.energyFill.setLayoutParams(params);
        dialog.tvEnergy.setText(max > 0 ? value + "/" + max : String.valueOf(value));
    }

    public void showRecordList(ListDataResult<SweetDrawRecordBean> result) {
        List<SweetDrawRecordBean> list = result == null || result.pageData == null ? new ArrayList<>() : result.pageData;
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(new SweetDrawRecordAdapter(activity, list));
        showList(result == null ? null : result.title);
    }

    public void showRankList(ListDataResult<SweetDrawRankBean> result) {
        List<SweetDrawRankBean> list = result == null || result.pageData == null ? new ArrayList<>() : result.pageData;
        rvList.setLayoutManager(new LinearLayoutManager(activity));
        rvList.setAdapter(new SweetDrawRankAdapter(activity, list));
        showList(result == null ? null : result.title);
    }

    /**
     * The mystery prize pool.
     */
    public void showRewards(List<SweetDrawResult.SweetDrawResultReward> items) {
        rvList.setLayoutManager(new GridLayoutManager(activity, 3));
        rvList.setAdapter(new RoomSweetResultAdapter(activity, items == null ? new ArrayList<>() : items));
        showList(null);
    }

    private void showList(String title) {
        tvListTitle.setText(title);
        flWheel.setVisibility(View.GONE);
        llPools.setVisibility(View.GONE);
        flEnergy.setVisibility(View.GONE);
        llDraw.setVisibility(View.GONE);
        llList.setVisibility(View.VISIBLE);
        showDialog();
    }

    private void showWheel() {
        llList.setVisibility(View.GONE);
        flWheel.setVisibility(View.VISIBLE);
        llPools.setVisibility(View.VISIBLE);
        flEnergy.setVisibility(View.VISIBLE);
        llDraw.setVisibility(View.VISIBLE);
    }

    /**
     * Requests the dialog makes; the room presenter answers each through the dialog's show and on
     * methods.
     */
    public interface SweetDrawListener {
        void onDrawRequested(String id, int count);

        void onRankRequested();

        void onRecordRequested();

        void onMysteryGiftRequested();

        void onBackpackRequested();
    }
}
