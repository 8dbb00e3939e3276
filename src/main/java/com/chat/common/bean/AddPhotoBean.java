/*
 * One tile of the profile photo grid: a local path plus an upload-in-progress flag.
 */
package com.chat.common.bean;

/**
 * Local photo slot of the profile editor: an empty path is the add slot, isLoading marks an upload
 * in progress.
 */
public class AddPhotoBean {
    public String path;
    public boolean isLoading;

    /**
     * Leaves isLoading false, so a slot built this way shows as idle.
     */
    public AddPhotoBean(String path) {
        this.path = path;
    }

    public AddPhotoBean(String path, boolean isLoading) {
        this.path = path;
        this.isLoading = isLoading;
    }
}
