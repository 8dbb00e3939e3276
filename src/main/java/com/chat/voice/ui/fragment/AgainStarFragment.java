/*
 * Lets the user trade stars, in whole hundreds, for diamonds. The presenter's result arrives in
 * againStar, which stores the star balance and exchange ratio. The text watcher uses those values
 * to clamp the typed amount and preview the diamond count. The exchange button shows a loading
 * dialog and sends the amount in stars, and exchangeSuccess closes the dialog and clears the
 * field.
 */
package com.chat.voice.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.AgainResult;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.ToastUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.FragmentAgainStarBinding;
import com.chat.voice.dialog.LoadingDialog;
import com.chat.voice.ui.activity.MyPurseActivity;
import com.chat.voice.ui.presenter.AgainStarPresenter;

/**
 * DESC：回收星星
 */
public class AgainStarFragment extends XFragment<AgainStarPresenter> {
    private FragmentAgainStarBinding binding;
    /**
     * Stars-to-diamonds multiplier taken from the server; it stays 0 until againStar runs, so the
     * preview reads 0 before then.
     */
    private float rate;
    /**
     * Star balance from the last againStar call; it is 0 until then, so any typed input is refused
     * by the under-100 check.
     */
    private int starCount;
    /**
     * Amount the field holds, counted in hundreds of stars; the exchange request sends inputValue
     * * 100.
     */
    private int inputValue;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_again_star;
    }

    @Override
    public ViewBinding getViewBinding() {
        binding = FragmentAgainStarBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llContainer.setOnClickListener(v -> CommonUtils.hideSoftInput(context));
        binding.etStar.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String s1 = s.toString();
                if (TextUtils.isEmpty(s1)) {
                    changeBtn(false);
                    binding.tvDiamond.setText("");
                } else {
                    // Fewer than 100 stars cannot fill even one unit, so the input is refused and
                    // the field is cleared.
                    if (starCount < 100) {
                        ToastUtils.showToast(context, getString(R.string.HU_APP_KEY_103));
                        binding.etStar.setText("");
                    } else {
                        int current_value = 0;
                        try {
                            current_value = Integer.parseInt(s1);
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.etStar.setText("");
                        }
                        // Rewriting the text below fires this watcher again; on that pass the
                        // parsed value equals inputValue, so this block is skipped and the
                        // re-entry stops.
                        if (current_value != inputValue) {
                            // Clamps to the most whole hundreds the balance covers: with 350
                            // stars, typing 5 gives 500 > 350, so inputValue becomes 350 / 100 =
                            // 3.
                            if (current_value * 100 > starCount) {
                                inputValue = starCount / 100;
                            } else {
                                inputValue = current_value;
                            }
                            binding.etStar.setText(String.valueOf(inputValue));
                            //设置当前光标位置
                            binding.etStar.setSelection(String.valueOf(inputValue).length());
                            // Diamond preview: with inputValue 3 and rate 0.8, 3 * 100 * 0.8 =
                            // 240, and the cast drops any fraction.
                            binding.tvDiamond.setText(String.valueOf((int) (inputValue * 100 * rate)));
                        }
                        changeBtn(true);
                    }
                }
            }
        });
        binding.tvExchange.setOnClickListener(v -> {
            LoadingDialog.show(getChildFragmentManager());
            // Converts back to stars, so 3 units send 300.
            getP().exchangeStar(inputValue * 100);
        });
        changeBtn(false);
        getP().loadAgainStarList();
    }

    /**
     * The enabled state gets a purple-to-blue horizontal gradient and the disabled state a grey
     * solid fill, both with a 22 dp corner radius.
     */
    private void changeBtn(boolean enable) {
        if (enable) {
            binding.tvExchange.setEnabled(true);
            binding.tvExchange.setBackground(GradientUtils.createHorizontalGradientRounded(
                    Color.parseColor("#7E63F0"), Color.parseColor("#74C2F7"), CommonUtils.dp2px(22)));
        } else {
            binding.tvExchange.setBackground(GradientUtils.createRoundedSolid(
                    Color.parseColor("#E0E0E0"), CommonUtils.dp2px(22)));
            binding.tvExchange.setEnabled(false);
        }
    }

    @Override
    public AgainStarPresenter newP() {
        return new AgainStarPresenter();
    }

    /**
     * A null result or a null exchange block leaves the previous ratio and tips in place. When the
     * host is MyPurseActivity, the balance is also pushed to its display.
     */
    public void againStar(AgainResult againResult) {
        if (null != againResult) {
            if (null != againResult.exchange) {
                this.rate = againResult.exchange.ratio;
                binding.tvExchangeDesc.setText(againResult.exchange.tips);
            }
            this.starCount = againResult.stars;
            if (getActivity() instanceof MyPurseActivity) {
                ((MyPurseActivity) getActivity()).setStarsBalance(String.valueOf(againResult.stars));
            }
        }
    }

    /**
     * Clearing the field re-enters the watcher's empty branch, which disables the button and
     * blanks the diamond preview.
     */
    public void exchangeSuccess() {
        LoadingDialog.close(getChildFragmentManager());
        binding.etStar.setText("");
    }
}
