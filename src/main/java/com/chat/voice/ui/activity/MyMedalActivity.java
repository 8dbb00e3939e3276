/*
 * Lets the user choose which owned medals to wear in a row of slots. The grid starts with ten
 * empty placeholders, and ownList then replaces them with the worn list, keeps a separate copy as
 * the saved baseline and keeps all owned medals for the picker. Tapping an empty slot opens the
 * MedalDialog picker, and tapping a filled slot shows change and remove actions. Each edit
 * replaces the bean at clickPos, then checkStatus recolours the save text. Changes are found by
 * comparing comma-joined type keys: saving sends the current key to the presenter, and finish asks
 * for confirmation while the keys differ, unless canFinish is set.
 */
package com.chat.voice.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.droidlover.xdroidmvp.helper.LanguageChangeHelper;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.base.BaseActivity;
import com.chat.common.bean.MedalBean;
import com.chat.common.bean.MedalOwnResult;
import com.chat.common.bean.MedalTypeBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.common.util.GradientUtils;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivityMyMedalBinding;
import com.chat.voice.databinding.ItemMyMedalBinding;
import com.chat.voice.dialog.MedalDialog;
import com.chat.voice.ui.presenter.MyMedalPresenter;

import java.util.ArrayList;
import java.util.List;

public class MyMedalActivity extends BaseActivity<ActivityMyMedalBinding, MyMedalPresenter> {

    private WearMedalAdapter medalAdapter;

    public List<MedalTypeBean> medalList;

    /**
     * Baseline of worn medals from the last load. It is a separate list from the adapter's data,
     * so slot edits never change it.
     */
    public List<MedalBean> wearMedalList;
    /**
     * Slot last tapped. The remove button and the picker callback both act on this index.
     */
    private int clickPos;
    private MedalDialog myMedalDialog;
    /**
     * Set once leaving is settled (save done, nothing changed, or the user confirmed), so finish
     * skips the unsaved-changes check.
     */
    private boolean canFinish;

    @Override
    public void initData(Bundle savedInstanceState) {

        vb.tvRemove.setBackground(
                GradientUtils.createSolidStrokedRounded(
                        CommonUtils.dp(22),
                        Color.parseColor("#1affffff"),
                        Color.parseColor("#999999"), 1
                )
        );
        vb.llMedal.setBackground(
                GradientUtils.createSolidStrokedRounded(
                        CommonUtils.dp(10),
                        Color.parseColor("#181939"),
                        Color.parseColor("#7179F6"),
                        CommonUtils.dp(1)
                )
        );
        int dp10 = CommonUtils.dp(10);
        boolean arbLocale = LanguageChangeHelper.getHelper().isArbLocale();
        // The corner arrays are mirrored for the Arabic locale, so the rounding switches sides
        // with the layout direction.
        if (arbLocale) {
            vb.tvUseMedal.setBackground(GradientUtils.createHorizontalGradientCornerRadii(
                    Color.parseColor("#7174F6"),
                    Color.parseColor("#74C2F7"),
                    new float[]{0f, 0f, dp10, dp10, 0f, 0f, dp10, dp10}
            ));
        } else {
            vb.tvUseMedal.setBackground(GradientUtils.createHorizontalGradientCornerRadii(
                    Color.parseColor("#7174F6"),
                    Color.parseColor("#74C2F7"),
                    new float[]{dp10, dp10, 0f, 0f, dp10, dp10, 0f, 0f}
            ));
        }

        // Ten empty beans show as numbered add slots until ownList arrives; an empty icon is what
        // marks a slot as empty in convert.
        List<MedalBean> list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            list.add(new MedalBean());
        }
        medalAdapter = new WearMedalAdapter(
                context,
                list
        );
        // A filled slot reveals the action row; an empty slot goes straight to the picker.
        medalAdapter.setOnClickItemListener((pos, hasMedal) -> {
            clickPos = pos;
            if (hasMedal) {
                vb.llAction.setVisibility(View.VISIBLE);
            } else {
                showMyMedal();
            }
        });

        vb.rvMedal.setAdapter(medalAdapter);

        vb.tvChange.setOnClickListener(v -> {
            showMyMedal();
        });

        vb.tvRemove.setOnClickListener(v -> {
            vb.llAction.setVisibility(View.GONE);
            // Guards against a stale clickPos after setNewData shrank the list, for example a
            // loaded list of 3 slots and clickPos 5.
            if (clickPos >= medalAdapter.getData().size()) {
                return;
            }
            MedalBean remove = medalAdapter.getData().get(clickPos);
            int type = remove.type;
            // The slot is swapped for an empty bean rather than removed, so slot count and
            // numbering stay fixed.
            medalAdapter.getData().remove(clickPos);
            medalAdapter.getData().add(clickPos, new MedalBean());
            medalAdapter.notifyItemChanged(clickPos);
            checkStatus();

            // Resets slot to 0 on the first owned medal with the removed type. The label lets the
            // break leave both loops at once.
            out:
            for (MedalTypeBean bean : medalList) {
                for (MedalBean medal : bean.list) {
                    if (medal.type == type) {
                        medal.slot = 0;
                        break out;
                    }
                }
            }
        });

        medalList = new ArrayList<>();
        wearMedalList = new ArrayList<>();

        // If nothing changed, it finishes at once. Otherwise it saves, and saveSuccess finishes
        // later.
        vb.titleView.setRightTextClick(v -> {
            //保存
            String currentKey = getKeyStr(medalAdapter.getData());
            String oldKey = getKeyStr(wearMedalList);
            if (!TextUtils.equals(currentKey, oldKey)) {
                //发生变化
                getP().saveMedal(currentKey);
            } else {
                canFinish = true;
                finish();
            }
        });

        getP().loadOwnedMedals();
    }

    /**
     * Save text is grey while slots match the baseline and white once they differ, for example
     * baseline "3,7" against current "7,3".
     */
    private void checkStatus() {
        String currentKey = getKeyStr(medalAdapter.getData());
        String oldKey = getKeyStr(wearMedalList);
        if (TextUtils.equals(currentKey, oldKey)) {
            vb.titleView.getRightTv().setTextColor(Color.parseColor("#999999"));
        } else {
            vb.titleView.getRightTv().setTextColor(Color.parseColor("#FFFFFF"));
        }
    }

    /**
     * A null result leaves the current slots and lists unchanged.
     */
    public void ownList(MedalOwnResult result) {
        if (result != null) {
            wearMedalList.clear();
            wearMedalList.addAll(result.useList);
            medalAdapter.setNewData(result.useList);

            medalList.clear();
            medalList.addAll(result.medals);
        }
    }


    private static class WearMedalAdapter extends BaseVbAdapter<ItemMyMedalBinding, MedalBean> {


        private OnClickItemListener clickListener;

        public WearMedalAdapter(Context context, List<MedalBean> list) {
            super(context, R.layout.item_my_medal, list, false);
        }

        @Override
        protected void convert(ItemMyMedalBinding itemVb, MedalBean item, int position) {
            // An empty icon is drawn as an add slot labelled with its 1-based position, so
            // position 0 shows "1".
            if (TextUtils.isEmpty(item.icon)) {
                itemVb.ivAdd.setVisibility(View.VISIBLE);
                itemVb.ivMedal.setVisibility(View.GONE);
                itemVb.tvPos.setVisibility(View.VISIBLE);
                itemVb.tvPos.setText(String.valueOf(position + 1));
                itemVb.tvPos.setBackground(GradientUtils.createOval(Color.parseColor("#4B4B7B")));
            } else {
                itemVb.ivAdd.setVisibility(View.GONE);
                itemVb.ivMedal.setVisibility(View.VISIBLE);
                itemVb.tvPos.setVisibility(View.GONE);
                ILFactory.getLoader().loadNetSkipMemory(itemVb.ivMedal, item.icon, ILoader.Options.defaultCenterOptions());
            }
            // The position is captured when the row is bound, so it stays valid only while the row
            // is not moved without rebinding.
            itemVb.flItem.setOnClickListener(v -> onItemClicked(position, item, v));
        }

        private void onItemClicked(int position, MedalBean item, View itemView) {
            if (clickListener != null) {
                clickListener.onClickItem(position, item.hasMedal());
            }
        }

        public void setOnClickItemListener(OnClickItemListener listener) {
            this.clickListener = listener;
        }


        public interface OnClickItemListener {

            void onClickItem(int pos, boolean hasMedal);
        }

    }


    /**
     * Sets canFinish so finish skips the unsaved-changes check.
     */
    public void saveSuccess() {
        canFinish = true;
        finish();
    }

    /**
     * Joins slot types with commas and no trailing comma, so [3, 0, 7] gives "3,0,7" and an empty
     * list gives "". Order matters: the same medals in other slots give a different key.
     */
    private String getKeyStr(List<MedalBean> list) {
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i).type);
            if (i < size - 1) {
                builder.append(",");
            }
        }
        return builder.toString();
    }

    private void showMyMedal() {
        // The dialog is built once. Its callback writes the picked medal into whatever clickPos
        // holds when the pick happens.
        if (myMedalDialog == null) {
            myMedalDialog = new MedalDialog(context);
            myMedalDialog.setCallback(
                    (bean) -> {
                        medalAdapter.getData().remove(clickPos);
                        medalAdapter.getData().add(clickPos, bean);
                        medalAdapter.notifyItemChanged(clickPos);
                        checkStatus();
                    }
            );
        }
        // Passes the current owned list on every call, so slot changes made by remove are
        // included.
        myMedalDialog.setMedals(medalList);
    }

    @Override
    public void finish() {
        if (canFinish) {
            super.finish();
        } else {
            //检查是否发生变化
            String currentKey = getKeyStr(medalAdapter.getData());
            String oldKey = getKeyStr(wearMedalList);
            if (!TextUtils.equals(currentKey, oldKey)) {
                // The confirm button sets canFinish and calls finish again, which then takes the
                // super.finish path.
                CommonTwoBtnDialog.create(context)
                        .setHint(getString(R.string.HU_APP_KEY_648))
                        .setSureAndCancelText(R.string.HU_APP_KEY_5, R.string.HU_APP_KEY_29)
                        .setSureListener((View.OnClickListener) v -> {
                            canFinish = true;
                            finish();
                        }
                        ).showDialog();
            } else {
                super.finish();
            }
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_medal;
    }

    @Override
    protected boolean isTextDark() {
        return false;
    }
}
