/*
 * An uploaded file, with a helper for building the add tile.
 */
package com.chat.common.bean;

/**
 * An uploaded file: name is the stored name, displayName the url to show. An empty displayName
 * marks the add tile.
 */
public class UploadFileBean {
    public String displayName;
    public String name;

    /**
     * Leaves both fields null, to be set later.
     */
    public UploadFileBean() {
    }

    /**
     * Passing "" builds the add tile.
     */
    public UploadFileBean(String displayName) {
        this.displayName = displayName;
    }
}
