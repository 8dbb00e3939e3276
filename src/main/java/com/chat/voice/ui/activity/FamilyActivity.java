/*
 * Shows a family's home screen: cover, name, ID, member count, intro, balance, rules, invite and
 * withdraw actions. Data comes either as a parcelable "PARCELABLE" in the launching or
 * re-delivered intent, or through the presenter's loadFamily request. familyData renders it and
 * stores it in familyResult, which the edit and withdraw handlers read when tapped. The invite
 * dialog sends its code to inviteToFamily, and the withdraw dialog sends its input to
 * requestFamilyCash.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.router.Router;

import com.chat.common.bean.FamilyResult;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityFamilyBinding;
import com.chat.voice.dialog.BoardRuleDialog;
import com.chat.voice.dialog.InviteCodeDialog;
import com.chat.voice.ui.presenter.FamilyPresenter;

public class FamilyActivity extends XActivity<FamilyPresenter> {

    private ActivityFamilyBinding binding;

    @Override
    public int getLayoutId() {
        return R.layout.activity_family;
    }

    @Override
    public ViewBinding getViewBinding() {
        return binding = ActivityFamilyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }

    @Override
    public FamilyPresenter newP() {
        return new FamilyPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        parseIntent(getIntent());
        // Top padding of the status bar height keeps the family header from being drawn under the
        // status bar.
        binding.llFamilyBg.setPadding(0, CommonUtils.statusBarHeight(context), 0, 0);
        binding.tvInvite.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
        binding.tvFamilyCount.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(10),
                Color.parseColor("#F7F7F7"), 1));
        binding.tvWithdraw.setBackground(GradientUtils.createStrokedRounded(CommonUtils.dp(15),
                Color.parseColor("#BFBFBF"), 1));
        binding.tvInvite.setOnClickListener(v ->
                new InviteCodeDialog(context).setCodeCallback(s -> getP().inviteToFamily(s)).showNumericInput());
        binding.ivFamilyEdit.setOnClickListener(v -> {
            // Taps before any family data has arrived do nothing.
            if (familyResult != null) {
                Router.newIntent(context).putParcelable("PARCELABLE", familyResult.familyInfo)
                        .to(EditFamilyActivity.class).launch();
            }
        });
        binding.llHost.setOnClickListener(v -> Router.newIntent(context).to(FamilyDataActivity.class).launch());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        parseIntent(intent);
    }

    private void parseIntent(Intent intent) {
        FamilyResult result = intent.getParcelableExtra("PARCELABLE");
        // Assigning before the branch clears any earlier data when the new intent carries none, so
        // edit and withdraw stay inert until loaded data arrives.
        familyResult = result;
        if (result == null) {
            getP().loadFamily();
        } else {
            familyData(result);
        }
    }

    private FamilyResult familyResult;

    public void familyData(FamilyResult result) {
        familyResult = result;
        if (result != null) {
            if (result.familyInfo != null) {
                ILFactory.getLoader().loadCorner(result.familyInfo.img, binding.ivCover, CommonUtils.dp(10));
                binding.tvName.setText(result.familyInfo.name);
                binding.tvId.setText("ID: " + result.familyInfo.familyId);
                binding.tvFamilyCount.setText(result.familyInfo.memberCount);
                String announce = getString(R.string.HU_APP_KEY_458) + ": ";
                // setText replaces the whole line before the intro is appended, so repeated
                // familyData calls do not pile up intros.
                binding.tvAnnounce.setText(announce);
                String str = result.familyInfo.intro;
                if (!TextUtils.isEmpty(str)) {
                    final SpannableString spannableString = new SpannableString(str);
                    // The span covers the full intro, index 0 to its length, so the intro is drawn
                    // in light grey after the default-coloured label.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#dddddd")),
                            0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    binding.tvAnnounce.append(spannableString);
                }
            }
            binding.tvBalance.setText(getString(R.string.HU_APP_KEY_464) + result.balance);
            // Each call replaces the previous listener; when ruleInfo is null a tap does nothing.
            binding.ivFamilyRule.setOnClickListener(v -> {
                if (result.ruleInfo != null) {
                    new BoardRuleDialog(context).showTitleAndRules(result.ruleInfo.title,
                            result.ruleInfo.txts);
                }
            });
            // Only an exact "$0" string skips the withdraw listener; "$0.00", for example, still
            // attaches it.
            if (!TextUtils.equals(result.balance, "$0")) {
                binding.tvWithdraw.setOnClickListener(v -> {
                    if (familyResult != null) {
                        // The balance shown in the dialog is read from familyResult at tap time,
                        // so it reflects the most recent data.
                        new InviteCodeDialog(context).setCodeCallback(s -> getP().requestFamilyCash(s))
                                .showWithdraw(familyResult.balance);
                    }
                });
            }
        }
    }
}
