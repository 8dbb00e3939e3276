/*
 * One user entry with avatar, id, chat id and nickname, plus a helper that builds a two-line
 * label.
 */
package com.chat.common.bean;

import android.text.TextUtils;

public class BlackBean {
    public String avatar;
    public String id;
    public String nickname;
    public String chatid;

    /**
     * Nickname and id on two lines, e.g. "Tom" and "ID: 1001"; a missing part is left out.
     */
    public String getInfo() {
        StringBuilder info = new StringBuilder();
        if (!TextUtils.isEmpty(nickname)) {
            info.append(nickname);
        }
        if (!TextUtils.isEmpty(chatid)) {
            // The line break is added only when a nickname came first, so an id on its own has no
            // blank line before it.
            if (info.length() > 0) {
                info.append("\n");
            }
            info.append("ID: ").append(chatid);
        }
        return info.toString();
    }
}
