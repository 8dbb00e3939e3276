package com.chat.common.bean.im;

import com.chat.common.AppHolder;

/**
 * Outgoing IM message serialized by toString through the shared Gson.
 */
public class BaseImBean<T> {

    // short field names are the JSON keys of the IM protocol
    public String A = "";// type
    /**
     * Defaults to an empty string, so an unset type or uuid serializes as "" and not null.
     */
    public String M = "";// uuid
    public T D;// data

    public BaseImBean() {
    }

    public BaseImBean(String type, T data) {
        this.A = type;
        this.D = data;
    }

    public BaseImBean(String type, String uuid, T data) {
        this.A = type;
        this.M = uuid;
        this.D = data;
    }

    public String toString() {
        return AppHolder.getGson().toJson(this);
    }

}
