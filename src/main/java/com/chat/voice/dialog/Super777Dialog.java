/*
 * Shows a full-height paged dialog whose pages come from Super777DialogAdapter, and carries out
 * the adapter's close, page-switch and reward-claim actions. Game results arrive through
 * showResult. Selecting page 1 loads the milepost and board data from the API, and claiming a
 * reward posts the claim and, on success, updates the adapter's status. Every request is bound to
 * the host activity's lifecycle through a cast, so the activity must be an XActivity; network
 * failures reach empty onFail handlers and leave the pages unchanged.
 */
package com.chat.voice.dialog;

import android.app.Activity;
import android.view.Gravity;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.droidlover.xdroidmvp.bean.BaseModel;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.chat.common.api.ApiClient;
import com.chat.common.bean.Super777Bean;
import com.chat.common.bean.Super777BoardResult;
import com.chat.common.bean.Super777MilePostResult;
import com.chat.common.bean.Super777RewardBean;
import com.chat.common.dialog.BaseDialog;
import com.chat.voice.R;
import com.chat.voice.databinding.DialogSuper777Binding;
import com.chat.voice.ui.adapter.Super777DialogAdapter;

public class Super777Dialog extends BaseDialog {
    private DialogSuper777Binding binding;
    private Super777DialogAdapter adapter;

    public Super777Dialog(Activity context) {
        super(context, R.style.no_bg_dialog);
        matchWidth();
        setFullHeight();
        setGravity(Gravity.CENTER);
    }

    @Override
    protected ViewBinding inflateBinding() {
        binding = DialogSuper777Binding.inflate(activity.getLayoutInflater());
        return binding;
    }

    @Override
    protected void initView() {
        adapter = new Super777DialogAdapter(activity);
        binding.vpSuper777.setAdapter(adapter);
        // The adapter raises these callbacks from its page views; a null reward is dropped here
        // before any request is made.
        adapter.setOnActionListener(new Super777DialogAdapter.OnActionListener() {
            @Override
            public void onClose() {
                dismissDialog();
            }

            @Override
            public void onBoardSwitch(int position) {
                binding.vpSuper777.setCurrentItem(position);
            }

            @Override
            public void onRewardFetch(boolean today, Super777RewardBean bean) {
                if (bean != null) {
                    claimReward(today, bean);
                }
            }
        });

        // Page 1 reloads both milepost and board each time it becomes the selected page, not just
        // the first time.
        binding.vpSuper777.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    loadMilePost();
                    loadBoard();
                }
            }
        });
    }

    /**
     * When the round has ended, the adapter's animation starts first and the new data is applied
     * 3000 ms later through the pager's postDelayed; otherwise the data is applied at once. bean
     * must not be null, since isEnd is called on it.
     */
    public void showResult(Super777Bean bean) {
        if (bean.isEnd()) {
            adapter.startAnim();
            binding.vpSuper777.postDelayed(() -> updateData(bean), 3000);
        } else {
            adapter.setData(bean);
        }
    }

    private void updateData(Super777Bean bean) {
        adapter.setData(bean);
    }

    private void loadMilePost() {
        // The cast to XActivity throws if the host is any other kind of Activity, and the
        // lifecycle binding ties the request to that activity. A null response or null data is
        // skipped.
        ApiClient.getService().getSuper777MilePost()
                .compose(XApi.<BaseModel<Super777MilePostResult>>getApiTransformer())
                .compose(XApi.<BaseModel<Super777MilePostResult>>getScheduler())
                .compose(((XActivity) activity).<BaseModel<Super777MilePostResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Super777MilePostResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Super777MilePostResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        adapter.setMilePost(result.data);
                    }
                });
    }

    private void loadBoard() {
        // Follows the same chain as loadMilePost; the board data goes to adapter.setBoard only
        // when present.
        ApiClient.getService().getSuper777Board()
                .compose(XApi.<BaseModel<Super777BoardResult>>getApiTransformer())
                .compose(XApi.<BaseModel<Super777BoardResult>>getScheduler())
                .compose(((XActivity) activity).<BaseModel<Super777BoardResult>>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel<Super777BoardResult>>() {
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel<Super777BoardResult> result) {
                        if (result == null || result.data == null) {
                            return;
                        }
                        adapter.setBoard(result.data);
                    }
                });
    }

    /**
     * 领取奖励
     */
    private void claimReward(boolean today, Super777RewardBean reward) {
        if (reward != null) {
            // Picks the claim type: a today claim always sends "todaywin", and otherwise fetchWin
            // chooses "win" or "lose". For example, today=false with fetchWin=false sends "lose"
            // together with reward.value.
            String type = today ? "todaywin" : reward.fetchWin ? "win" : "lose";
            ApiClient.getService().claimSuper777Reward(type, reward.value)
                    .compose(XApi.<BaseModel>getApiTransformer())
                    .compose(XApi.<BaseModel>getScheduler())
                    .compose(((XActivity) activity).<BaseModel>bindToLifecycle())
                    .subscribe(new ApiSubscriber<BaseModel>() {
                        @Override
                        public void onNext(BaseModel result) {
                            // On success a today claim only changes the adapter's fetch status.
                            // Any other claim sets the claimed side of the same bean, win or lose,
                            // to 2 and passes that changed bean back to the adapter.
                            if (today) {
                                adapter.updateFetchStatus(true, false);
                            } else {
                                if (reward.fetchWin) {
                                    reward.win = 2;
                                } else {
                                    reward.lose = 2;
                                }
                                adapter.updateRewardStatus(reward);
                            }
                        }

                        @Override
                        protected void onFail(NetError error) {
                        }
                    });
        }
    }
}
