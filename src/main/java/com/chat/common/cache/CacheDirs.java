/*
 * Builds the app's folder tree under FileUtils' base dir when constructed: a root named by the
 * app_root_dir string resource, with cache, voice, svg and game subfolders. It also joins an
 * AnimBean's module and file names onto that root to form SVGA and MP3 paths.
 */
package com.chat.common.cache;

import android.content.Context;
import android.text.TextUtils;

import com.chat.common.R;
import com.chat.common.bean.AnimBean;
import com.chat.common.util.FileUtils;

import java.io.File;
import java.io.IOException;

public class CacheDirs {
    private final File baseDir;
    private final File voiceDir;
    private final File svgaDir;
    private final File gameDir;
    private final File cacheDir;
    private final File rootDir;

    public CacheDirs(Context context) {
        baseDir = FileUtils.getBaseDir(context);
        rootDir = new File(baseDir, context.getString(R.string.app_root_dir));
        cacheDir = new File(rootDir, "cache");
        voiceDir = new File(rootDir, "voice");
        svgaDir = new File(rootDir, "svg");
        gameDir = new File(rootDir, "game");
        createDirs();
    }

    public void createDirs() {
        // 创建各个缓存文件夹
        ensureDir(rootDir);
        ensureDir(cacheDir);
        ensureDir(voiceDir);
        ensureDir(svgaDir);
        ensureDir(gameDir);
    }

    private void ensureDir(File dir) {
        try {
            // A .nomedia file is written only when this call created the folder. Existing folders
            // are left as they are, and an IOException from createNewFile is printed, not thrown.
            if (!dir.exists() && dir.mkdir()) {
                File nm = new File(dir, ".nomedia");
                nm.createNewFile();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 根目录
     */
    public File getRootDir() {
        return rootDir;
    }

    /**
     * 缓存目录
     */
    public File getCacheDir() {
        return cacheDir;
    }

    /**
     * 游戏路径
     */
    public File getGameDir() {
        return gameDir;
    }

    public File getSvgaDir() {
        return svgaDir;
    }

    /**
     * Returns an empty string when the bean is null or has no svgaDir. Otherwise the result is
     * root/moduleDir/svgaDir, e.g. moduleDir gift and svgaDir a.svga give <root>/gift/a.svga;
     * moduleDir itself is not checked.
     */
    public String getSvgaPath(AnimBean animBean) {
        StringBuilder sb = new StringBuilder();
        if (animBean != null && !TextUtils.isEmpty(animBean.svgaDir)) {
            sb.append(rootDir.getAbsolutePath());
            sb.append(File.separator);
            sb.append(animBean.moduleDir);
            sb.append(File.separator);
            sb.append(animBean.svgaDir);
        }
        return sb.toString();
    }

    /**
     * Same layout and empty-string rule as getSvgaPath, but keyed on mp3Dir.
     */
    public String getMp3Path(AnimBean animBean) {
        StringBuilder sb = new StringBuilder();
        if (animBean != null && !TextUtils.isEmpty(animBean.mp3Dir)) {
            sb.append(rootDir.getAbsolutePath());
            sb.append(File.separator);
            sb.append(animBean.moduleDir);
            sb.append(File.separator);
            sb.append(animBean.mp3Dir);
        }

        return sb.toString();
    }


}
