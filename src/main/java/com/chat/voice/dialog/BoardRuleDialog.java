/*
 * Rule popup. A close icon and a confirm button both dismiss it. showRules, or showTitleAndRules,
 * fills a vertical container with one text view per rule string and then shows the dialog.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chat.common.dialog.BaseDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.DailogBoardRuleBinding;

//规则弹窗：标题title+多行规则
public class BoardRuleDialog extends BaseDialog<String> {
    /**
     * Assigned in inflateBinding; initView and showRules both read it, so they rely on
     * inflateBinding having run first.
     */
    private DailogBoardRuleBinding binding;
    public BoardRuleDialog(Activity activity) {
        super(activity, R.style.intro_dialog);
        matchWidth();
    }
    @Override
    protected ViewBinding inflateBinding(){
        binding =DailogBoardRuleBinding.inflate(activity.getLayoutInflater());
        return binding;
    }
    private void onCloseClick(View view){
        dismissDialog();
    }
    @Override
    protected void initView() {

        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick);
        binding.llContent.setBackground(GradientUtils.createRoundedSolid(Color.WHITE,CommonUtils.dp(15)));
        binding.tvConfirm.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor("#7174F6"),Color.parseColor("#74C2F7"),CommonUtils.dp(22)));
    }
    private void onConfirmClick(View view){
        dismissDialog();
    }
    public void showRules(String[] rules){
        // Null or empty rules change nothing, and the dialog is not shown.
        if(rules!=null&&rules.length>0){
            // Earlier rules are removed so that a repeated call replaces the list instead of
            // appending to it.
            binding.llRules.removeAllViews();
            for(String rule:rules){
                TextView textView =new TextView(activity);
                // A lone rule is centred; when there are two or more, each keeps the default
                // alignment.
                if(rules.length==1){
                    textView.setGravity(Gravity.CENTER);
                }
                textView.setTextColor(Color.parseColor("#999999"));
                textView.setTextSize(15);
                textView.setText(rule);
                // An 18dp bottom padding spaces consecutive rules apart.
                textView.setPadding(0, 0, 0, CommonUtils.dp(18));
                binding.llRules.addView(textView);
            }
            showDialog();
        }
    }
    public void showTitleAndRules(String title,String[] rules){
        // The title is set even when the rules are empty, though in that case the dialog stays
        // hidden.
        binding.tvTitle.setText(title);
        showRules(rules);
    }
}
