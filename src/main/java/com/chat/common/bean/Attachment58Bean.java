package com.chat.common.bean;

public class Attachment58Bean {
    /**
     * Id of the user named in the tle text.
     */
    public long userid;//用户id
    public String tle;
//    用户 xxx   成为  你的专属客服  直接点击可查看
}
