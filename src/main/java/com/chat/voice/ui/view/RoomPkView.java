/*
 * Shows the room's PK strip from one of two beans. The RoomPkBean overload shows a matching
 * animation while matching, or both rooms' names and covers while a PK is running, and hides the
 * view otherwise. The PkPanelBean overload treats a non-empty pkid as a running PK between two
 * users. Both overloads hide the two sub-panels first so that only one state is ever visible.
 */
package com.chat.voice.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;

import com.chat.common.bean.PkPanelBean;
import com.chat.common.bean.RoomPkBean;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.SvgAnimHelper;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ViewRoomPkBinding;

public class RoomPkView extends FrameLayout {
    private final ViewRoomPkBinding binding;

    public RoomPkView(@NonNull Context context) {
        this(context, null);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomPkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = ViewRoomPkBinding.bind(LayoutInflater.from(context).inflate(R.layout.view_room_pk, this));
        // The left and right avatars get outlines in two different colours to tell the two sides
        // apart.
        binding.ivHeadLeft.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.parseColor("#DB3CB5")));
        binding.ivHeadRight.setBackground(GradientUtils.createStrokedOvalOutline(CommonUtils.dp2px(1), Color.parseColor("#4586EC")));
        // Hidden until setData supplies a PK state.
        setVisibility(GONE);
    }

    /**
     * A null bean or a bean in neither state hides the whole view. Matching is checked before the
     * running state.
     */
    public void setData(RoomPkBean pk) {
        if (pk != null) {
            binding.flMatching.setVisibility(GONE);
            binding.flPkGoing.setVisibility(GONE);
            if (pk.isMatching()) {
                binding.flMatching.setVisibility(VISIBLE);
                // The animation URL is looked up by file name in the "others" resource group and
                // played from the network.
                SvgAnimHelper.playUrlSvga(getContext(), ResourceUrls.getResourceUrl("pk_matching.svga", "others"), binding.ivMatching);
                setVisibility(VISIBLE);
            } else if (pk.isPkGoing()) {
                setVisibility(VISIBLE);
                binding.flPkGoing.setVisibility(VISIBLE);
                // A missing side leaves the name and avatar from the previous call in place.
                if (pk.fromRoom != null) {
                    binding.tvNameLeft.setText(pk.fromRoom.name);
                    ILFactory.getLoader().loadCircle(pk.fromRoom.cover, binding.ivHeadLeft);
                }
                if (pk.toRoom != null) {
                    binding.tvNameRight.setText(pk.toRoom.name);
                    ILFactory.getLoader().loadCircle(pk.toRoom.cover, binding.ivHeadRight);
                }
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * pkid is the only state check here, so this overload never shows the matching panel; a null
     * or empty pkid hides the view.
     */
    public void setData(PkPanelBean data) {
        if (data != null) {
            binding.flMatching.setVisibility(GONE);
            binding.flPkGoing.setVisibility(GONE);
            if (!TextUtils.isEmpty(data.pkid)) {
                setVisibility(VISIBLE);
                binding.flPkGoing.setVisibility(VISIBLE);
                if (data.fromUser != null && data.fromUser.userInfo != null) {
                    binding.tvNameLeft.setText(data.fromUser.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(data.fromUser.userInfo.avatar, binding.ivHeadLeft);
                }
                if (data.toUser != null && data.toUser.userInfo != null) {
                    binding.tvNameRight.setText(data.toUser.userInfo.nickname);
                    ILFactory.getLoader().loadCircle(data.toUser.userInfo.avatar, binding.ivHeadRight);
                }
            } else {
                setVisibility(GONE);
            }
        } else {
            setVisibility(GONE);
        }
    }
}
