/*
 * Handles game packages on disk. getGameRootDir picks the base folder, downloadFile fetches a
 * package over HTTP into a path and reports it through DownloadCallback, and unzipFile unpacks it
 * into a folder. Both transfers stream through the copy helper with an 8 KB buffer and block the
 * calling thread, and the callback runs on that same thread. Errors are logged under the
 * "GarroLinGame" tag instead of being thrown.
 */
package com.garrolin.game;

import android.content.Context;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Files of the downloaded games: the root folder, the package download and its unpacking. The
 * download and unzip block, so callers run them through BackgroundTask.
 */
public class GameFileUtils {

    public interface DownloadCallback {
        /**
         * Receives the absolute path of a file that has been completely written and closed.
         */
        void onDownloaded(String fullPath);
    }

    /**
     * The app's external files folder, or its internal one when there is no external storage.
     */
    public static File getGameRootDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir;
    }

    /**
     * Saves url to fileName (a full path) and reports that path when the whole file is written. A
     * failed download removes the partial file and reports nothing.
     */
    public static void downloadFile(String fileName, String url, DownloadCallback callback) {
        File file = new File(fileName);
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            // Creates any missing folders so the FileOutputStream below can open the path. The
            // result of mkdirs is not checked, so a failure surfaces later as an IOException when
            // the file is opened.
            parent.mkdirs();
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            // Any status other than 200 returns before the file is opened. There is then no
            // callback, and nothing at that path is touched.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            try (InputStream in = new BufferedInputStream(connection.getInputStream());
                 OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            // Both streams are closed by this point, so the reported file is complete and flushed.
            if (callback != null) {
                callback.onDownloaded(file.getAbsolutePath());
            }
        } catch (IOException e) {
            Log.e("GarroLinGame", "download failed: " + url, e);
            // Runs for an IOException at any step, including before the output was opened, and
            // removes whatever is at that path.
            file.delete();
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Unpacks the zip into destDir. Entries that would land outside destDir are refused.
     */
    public static boolean unzipFile(String zipPath, String destDir) {
        File dest = new File(destDir);
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new java.io.FileInputStream(zipPath)))) {
            // The trailing separator makes the prefix test exact. With destDir /data/g, an entry
            // "../x" resolves to /data/x, and a sibling such as /data/g2/x also fails, because
            // neither starts with "/data/g/".
            String destPath = dest.getCanonicalPath() + File.separator;
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(destPath)) {
                    // One refused entry ends the whole unzip with false. Entries extracted before
                    // it remain on disk.
                    return false;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    File parent = out.getParentFile();
                    if (parent != null && !parent.exists()) {
                        parent.mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        // Reading a ZipInputStream stops at the end of the current entry, so copy
                        // writes only this entry's bytes.
                        copy(zip, os);
                    }
                }
                // Skips any unread data of this entry before the next getNextEntry.
                zip.closeEntry();
            }
            return true;
        } catch (IOException e) {
            Log.e("GarroLinGame", "unzip failed: " + zipPath, e);
            return false;
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int len;
        // read returns -1 only at the end of the stream. A return of 0 writes nothing and the loop
        // reads again.
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        out.flush();
    }
}
