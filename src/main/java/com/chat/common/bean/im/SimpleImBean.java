/*
 * Builds small messages in which each constructor fills only the fields its case needs, and
 * renders them as JSON through the shared Gson.
 */
package com.chat.common.bean.im;

import com.chat.common.AppHolder;

public class SimpleImBean {

    public long targetUserid;
    public String cid;
    public String content;
    public int type;
    public int status;
    public String videoId;

    public SimpleImBean(String cid) {
        this.cid = cid;
    }

    public SimpleImBean(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public SimpleImBean(int type, int status, String videoId) {
        this.type = type;
        this.status = status;
        this.videoId = videoId;
    }

    /**
     * An int argument picks this constructor, so a target user id must be passed as a long to
     * reach the targetUserid one.
     */
    public SimpleImBean(int type) {
        this.type = type;
    }

    public SimpleImBean(long targetUserid) {
        this.targetUserid = targetUserid;
    }

    public SimpleImBean(int type, String content) {
        this.type = type;
        this.content = content;
    }

    public String toString() {
        return AppHolder.getGson().toJson(this);

    }
}
