/*
 * Reads level to tell whether an update exists and whether it is forced; level 2 passes both
 * checks.
 */
package com.chat.common.bean;

public class VersionBean {

    public int level;//1.选择更新 2.强制更新 0.无更新
    public String current;
    public String desc;
    public String url;

    public boolean isForce() {
        return level == 2;
    }

    public boolean hasUpdate() {
        return level > 0;
    }
}
