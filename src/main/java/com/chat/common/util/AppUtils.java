/*
 * Measures disk usage by walking a folder tree recursively and adding up the byte lengths of the
 * files in it.
 */
package com.chat.common.util;

import java.io.File;

/**
 * App-level helpers for the settings screens.
 */
public class AppUtils {

    /**
     * The total size of the files under path in megabytes (1024 x 1024 bytes); 0 when nothing is
     * there.
     */
    public static double getFolderSizeMB(String path) {
        return sizeOf(new File(path)) / (1024.0 * 1024.0);
    }

    private static long sizeOf(File file) {
        if (!file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an entry that is not a folder or cannot be read, so such an
        // entry adds 0 instead of failing the total.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += sizeOf(child);
            }
        }
        return size;
    }
}
