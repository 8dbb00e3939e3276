/*
 * Finds the app's storage root and makes sure a file and its folders exist. The two helpers are
 * independent and share no state.
 */
package com.chat.common.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * File-system helpers for the app's own folders.
 */
public class FileUtils {

    /**
     * The app's external files folder, or its internal files folder when no external storage is
     * mounted; the app's folder tree hangs off it.
     */
    public static File getBaseDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        return dir != null ? dir : context.getFilesDir();
    }

    /**
     * Creates the file, and any missing parent folders, when it does not exist yet.
     */
    public static void createFile(File file) throws IOException {
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // createNewFile throws IOException when the file cannot be made, for example when the
        // parent folders could not be created.
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
