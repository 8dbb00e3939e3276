/*
 * Extra message flags: isOfficial 1 marks an official sender, and ctype TYPE_LOVE marks a love
 * bell message.
 */
package com.chat.common.bean;

public class MsgExtensionBean {

    public int loverLv;
    public int isOfficial;
    public int svip;
    //1 为心动铃声
    public int ctype;

    public static final int TYPE_LOVE = 1;

    public boolean isOfficial() {
        return isOfficial == 1;
    }

    public boolean isLoveBell() {
        return ctype == TYPE_LOVE;
    }

}
