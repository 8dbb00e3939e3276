/*
 * Level entry with display strings, a reward list and a LevelDetail whose numbers the helpers
 * format or compare.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.List;

public class ClubLevelDetailBean {
    public int level;
    public String icon;
    public String decs;
    public String mbg;
    public String name;

    public String expire;
    public LevelDetail details;
    public List<RewardItemBean> reward;


    public boolean showLight(){
        // Lit only when value equals total; null details gives false.
        return details!=null&&details.value==details.total;
    }

    //当前等级，才有过期时间
    public boolean isCurrentLevel(){
        return !TextUtils.isEmpty(expire);
    }

    public String getTotalStr(String text) {
        // Total above the label, e.g. 500 and "Points" give "500\nPoints"; null details gives "".
        return details != null ? details.total + "\n" + text : "";
    }

    public String getCurrentProgressStr(String text) {
        return details != null ? details.keep + "\n" + text : "";
    }
}
