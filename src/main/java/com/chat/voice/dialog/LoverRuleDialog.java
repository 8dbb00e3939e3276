/*
 * Builds the rule text at run time. For each RuleBean it adds a bold dark heading and grey lines
 * as plain TextViews to llRule, then shows the dialog. The close icon dismisses it. The white
 * panel background with 15 dp rounded corners is made in code rather than taken from the layout.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.common.bean.RuleBean;
import com.chat.common.dialog.BaseBindingDialog;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.databinding.DialogLoverRuleBinding;

import java.util.List;

/**
 * The couple rules: each rule's heading followed by its lines.
 */
public class LoverRuleDialog extends BaseBindingDialog<DialogLoverRuleBinding, String> {

    public LoverRuleDialog(Activity activity) {
        super(activity);
        matchWidth();
    }

    @Override
    protected void initView() {
        binding.ivClose.setOnClickListener(this::onCloseClick);
        binding.llBg.setBackground(GradientUtils.createRoundedSolid(Color.WHITE, CommonUtils.dp(15)));
    }

    private void onCloseClick(View v) {
        dismissDialog();
    }

    /**
     * Nothing is shown for a null or empty list. Old lines are removed first, so repeated calls
     * replace the rules. Headings come from tle (or title), lines from txt (or txts).
     */
    public void showRules(List<RuleBean> rules) {
        if (rules == null || rules.isEmpty()) {
            return;
        }
        // The container is cleared only after the empty check, so an empty list leaves the
        // previously shown rules in place.
        binding.llRule.removeAllViews();
        for (RuleBean rule : rules) {
            if (rule == null) {
                continue;
            }
            // A bean with neither heading field set adds no heading but still adds its lines.
            String heading = !TextUtils.isEmpty(rule.tle) ? rule.tle : rule.title;
            if (!TextUtils.isEmpty(heading)) {
                TextView tvHeading = new TextView(activity);
                tvHeading.setTextColor(Color.parseColor("#333333"));
                tvHeading.setTextSize(16);
                tvHeading.setTypeface(Typeface.DEFAULT_BOLD);
                tvHeading.setText(heading);
                // The 10 dp above each heading separates it from the previous rule's last line,
                // which already has 8 dp below it.
                tvHeading.setPadding(0, CommonUtils.dp(10), 0, CommonUtils.dp(8));
                binding.llRule.addView(tvHeading);
            }
            // txt wins whenever it is not null, even if it holds no lines; in that case txts is
            // never read.
            String[] lines = rule.txt != null ? rule.txt : rule.txts;
            if (lines != null) {
                for (String line : lines) {
                    TextView tvLine = new TextView(activity);
                    tvLine.setTextColor(Color.parseColor("#999999"));
                    tvLine.setTextSize(14);
                    tvLine.setText(line);
                    tvLine.setPadding(0, 0, 0, CommonUtils.dp(8));
                    binding.llRule.addView(tvLine);
                }
            }
        }
        showDialog();
    }
}
