/*
 * Treasure box state from the server. Helpers check whether the box is unlocked or can be opened,
 * pick the image to show from the local isOpen flag and build the time text. An empty boxid marks
 * an empty slot.
 */
package com.chat.common.bean;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.R;
import com.chat.common.util.CommonUtils;

import java.util.List;

/**
 * "boxid":"53",//空,代表
 * "status":1,//    状态, 0 未解锁  / 1 解锁但未打开(可打开了) / 2打开
 * "time":1632913926,//   下次解锁时间
 * "otime":0,//   打开时间
 * "box":"img",//    未打开图像
 * "boxs":"imgs",//   未打开图像
 * "open":"img"//   打开图像
 * "reward":[],//  一个数组
 */
public class BoxBean {
    public String boxid;
    public int status;
    public long time;
    public long otime;
    public String box;
    public String boxs;
    public String open;
    public int level;
    public List<RewardItemBean> reward;//打开的礼物

    public UserInfoBean userInfo;

    public boolean isOpen;


    public boolean isUnlock() {
        // Any status above 0, unlocked (1) or opened (2), counts as unlocked.
        return status > 0;
    }

    public boolean canOpen() {
        // A box can be opened when it is unlocked and no open time is recorded yet, that is, otime
        // is 0.
        return status > 0 && otime == 0;
    }

    public String getBoxImg() {
        // Chooses the image from the local isOpen flag, not from status.
        return isOpen ? open : box;
    }

    public boolean isEmptyBox() {
        return TextUtils.isEmpty(boxid);
    }

    public String getBoxTime(Context context) {
        // An opened box shows its open time, an unlocked box not yet opened shows a fixed string
        // resource, and a locked box shows its next unlock time.
        if (isUnlock()) {
            if (otime > 0)
                return CommonUtils.formatBoxTime(otime);
            else
                return context.getString(R.string.HU_APP_KEY_541);
        } else {
            return CommonUtils.formatBoxTime(time);
        }
    }

    public boolean hasReward() {
        return reward != null && reward.size() > 0;
    }
}
