/*
 * Holds the live play state of a room: feature switches, PK, crystal, red package, blacklist and
 * mic maps. The int switches start at -1 and count as on only when exactly 1. updateBean merges
 * partial updates into one long-lived instance.
 */
package com.chat.common.bean;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomPlayBean {
    public String st;
    public int nu;
    public RoomStarBean grade;
    public RoomBoxBean boxs;
    public RoomPkBean veRoomPk;
    public List<Long> blacklist;
    public Map<String, Integer> banned;
    public Map<String, Integer> offmic;
    public PkPanelBean pkPanel;
    public CrystalInfoBean crystal;
    public List<RoomMenuBean> h5game;
    public RedPackageInfoBean hongbao;
    public List<RoomVoiceIdBean> vd;
    public RoomBoardBean board;
    public Map<Long, String> tally;

    public int super777 = -1;
    public int lucky = -1;
    public int superRemind = -1;
    public int guessing = -1;
    public int music = -1;

    public boolean hasCrystal() {
        // A crystal counts only when its level is above 0, and updateBean uses this same test
        // before taking a new crystal.
        return crystal != null && crystal.level > 0;
    }

    public boolean isPlayMusic() {
        return music > 0;
    }

    public void updateBean(RoomPlayBean newBean) {
        // Merges field by field: objects replace the current ones only when non-null, st only when
        // non-empty, and grade only when its medal is non-empty. Values that are absent from the
        // update never clear existing state, and banned, offmic and tally are left as they are.
        if (newBean == null) return;
        if (newBean.hongbao != null) this.hongbao = newBean.hongbao;
        if (newBean.boxs != null) this.boxs = newBean.boxs;
        if (newBean.grade != null && !TextUtils.isEmpty(newBean.grade.medal))
            this.grade = newBean.grade;
        if (newBean.blacklist != null) this.blacklist = newBean.blacklist;
        if (newBean.pkPanel != null) this.pkPanel = newBean.pkPanel;
        if (newBean.hasCrystal()) this.crystal = newBean.crystal;
        if (newBean.h5game != null) this.h5game = newBean.h5game;
        if (!TextUtils.isEmpty(newBean.st)) this.st = newBean.st;
        if (newBean.vd != null) this.vd = newBean.vd;
        if (newBean.board != null) this.board = newBean.board;
        if (newBean.veRoomPk != null) this.veRoomPk = newBean.veRoomPk;

        // Ints use sentinel values: nu must be above 0 and the switches 0 or more, so an update
        // carrying -1 keeps the old value while 0 can turn a switch off.
        if (newBean.nu > 0) this.nu = newBean.nu;
        if (newBean.guessing >= 0) this.guessing = newBean.guessing;
        if (newBean.super777 >= 0) this.super777 = newBean.super777;
        if (newBean.lucky >= 0) this.lucky = newBean.lucky;
        if (newBean.superRemind >= 0) this.superRemind = newBean.superRemind;
        if (newBean.music >= 0) this.music = newBean.music;
    }

    public boolean showReward() {
        return superRemind == 1;
    }

    public boolean isOpenSuper777() {
        return super777 == 1;
    }

    public boolean isOpenLucky() {
        return lucky == 1;
    }

    public boolean isOpenGuessing() {
        return guessing == 1;
    }

    public void addBlack(long uid) {
        // Creates the list on first use and skips a uid that is already present, so this method
        // adds no duplicates.
        if (blacklist == null) blacklist = new ArrayList<>();
        if (!blacklist.contains(uid))
            blacklist.add(uid);
    }

    public void removeBlack(long uid) {
        if (blacklist != null) {
            // A long argument cannot narrow to int, so this call boxes uid and removes by value,
            // not by index.
            blacklist.remove(uid);
        }
    }
}
