/*
 * Plays SVGA animations into an SVGAImageView from three sources: a plain URL, an AnimBean that
 * describes a remote resource, or an app asset. Remote files go through
 * ResourceLoader.fetchResource, whose callback receives a local file path that is decoded by one
 * lazily built SVGAParser. The decoded entity is then handed to an AnimCallback, or wrapped in an
 * SVGADrawable, set on the view and started. For an AnimBean with an mp3Dir, the matching audio is
 * fetched on its own and played once through a shared SoundPool, which pauseAllSounds can pause. A
 * file the parser rejects is deleted from its cache path.
 */
package com.chat.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.media.SoundPool;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.common.AppHolder;
import com.chat.common.bean.AnimBean;
import com.chat.common.cache.ResourceLoader;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.util.CommonUtils;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.io.File;
import java.io.FileInputStream;

/**
 * 动画播放辅助类
 */
public class SvgAnimHelper {

    /**
     * Shared by every decode in this class and built on first use from the application context,
     * not from a caller's context.
     */
    private static SVGAParser parser = null;
    /**
     * Created in playAudio for the first non-empty audio file and null until then, which
     * pauseAllSounds checks before use.
     */
    private static SoundPool soundPool = null;

    private static SVGAParser getParser() {
        if (parser == null) {
            parser = new SVGAParser(AppHolder.getContext());
        }
        return parser;
    }

    /**
     * 播放网络svga动画
     */
    public static void playUrlSvga(Context context, String url, SVGAImageView doorAnimaPlayer) {
        if (doorAnimaPlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Clear fill mode makes the view clear itself after playback instead of holding the last
        // frame.
        doorAnimaPlayer.setFillMode(SVGAImageView.FillMode.Clear);

        // The cache name keeps the last two path segments of the URL. Two URLs that end in the
        // same file name under different parent folders therefore get separate cache entries.
        String resName = getPathTail(url);
        ResourceLoader.fetchResource(context, AppHolder.getCacheDirs().getSvgaDir() + File.separator + resName, url, localUrl -> {
            // resName also serves as the parser's cache key for this file.
            decodeSvgaFile(resName, doorAnimaPlayer, localUrl);
        });
        XLog.d("SvgAnimHelper socket", "svg net:  " + url, new Object[0]);
    }

    private static void decodeSvgaFile(String resName, SVGAImageView doorAnimaPlayer, String localUrl) {
        try {
            SVGAParser svgaParser = getParser();
            // FileInputStream throws if localUrl does not exist. That exception lands in the outer
            // catch, which only logs it and leaves the view unchanged.
            svgaParser.decodeFromInputStream(new FileInputStream(new File(localUrl)), resName, new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = new SVGADrawable(videoItem);
                    doorAnimaPlayer.setImageDrawable(drawable);
                    doorAnimaPlayer.startAnimation();
                }

                @Override
                public void onError() {
                    try {
                        // Deleting the file that failed to parse stops the same corrupt content
                        // from being decoded again from this cache path.
                        CommonUtils.deleteFile(new File(localUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }, true, null, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void playAnimBean(Context context, AnimBean animBean, SVGAImageView doorAnimaPlayer, AnimCallback callback) {
        try {
            // All three checks must pass. Otherwise nothing is fetched, neither the animation nor
            // the audio.
            if (animBean != null && !TextUtils.isEmpty(animBean.moduleDir) && !TextUtils.isEmpty(animBean.svgaDir)) {
                if (doorAnimaPlayer != null) {
                    doorAnimaPlayer.setFillMode(SVGAImageView.FillMode.Clear);
                }
                // The remote address is built from svgaDir within moduleDir, and the local path is
                // taken from the bean itself.
                String url = ResourceUrls.getResourceUrl(animBean.svgaDir, animBean.moduleDir);
                String localUrl = AppHolder.getCacheDirs().getSvgaPath(animBean);
                XLog.d("SvgAnimHelper socket", "svg net:  " + url + " localUrl : " + localUrl, new Object[0]);
                ResourceLoader.fetchResource(context, localUrl, url, filePath -> {
                    decodeAnimFile(animBean, callback, doorAnimaPlayer, filePath);
                });

                // Audio is requested here without waiting on the animation decode, and its
                // playback runs from its own fetch callback.
                downloadAudio(animBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void decodeAnimFile(AnimBean animBean, AnimCallback callback, SVGAImageView doorAnimaPlayer, String localUrl) {
        try {
            SVGAParser svgaParser = getParser();
            svgaParser.decodeFromInputStream(new FileInputStream(new File(localUrl)), animBean.getCacheKey(), new SVGAParser.ParseCompletion() {
                @Override
                public void onComplete(SVGAVideoEntity videoItem) {
                    SVGADrawable drawable = null;
                    // A non-null callback takes over completely: the player is ignored and no text
                    // or image replacement is applied.
                    if (callback != null) {
                        callback.onComplete(videoItem);
                    } else {
                        if (doorAnimaPlayer != null) {
                            // Text and image replacements both target the layer named by
                            // mixData.key.
                            if (animBean.hasReplace()) {
                                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                                if (animBean.isReplaceText()) {
                                    String text = animBean.mixData.value;
                                    if (!TextUtils.isEmpty(text)) {
                                        TextPaint textPaint = new TextPaint();
                                        try {
                                            // If the colour string cannot be parsed, the exception
                                            // is swallowed and the paint keeps its default colour.
                                            // Size and text still apply.
                                            textPaint.setColor(Color.parseColor(animBean.mixData.getColor()));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        float size = CommonUtils.sizeToPx(animBean.mixData.getSize());
                                        textPaint.setTextSize(size);
                                        // The layout covers the whole string with centre
                                        // alignment, single line spacing (multiplier 1.0, extra 0)
                                        // and no font padding.
                                        StaticLayout staticLayout = new StaticLayout(text, 0, text.length(), textPaint, 0, Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, false);
                                        dynamicEntity.setDynamicText(staticLayout, animBean.mixData.key);
                                    }
                                } else if (animBean.isReplaceImage()) {
                                    if (animBean.hasImage()) {
                                        dynamicEntity.setDynamicImage(animBean.mixData.value, animBean.mixData.key);
                                    } else {
                                        // When the bean has no image of its own, the image value
                                        // comes from ChatFacade.getCurrentUserAvatar().
                                        dynamicEntity.setDynamicImage(ChatFacade.getCurrentUserAvatar(), animBean.mixData.key);
                                    }
                                }
                                // The dynamic entity is attached even when neither branch added
                                // anything to it, for example a text replacement whose text is
                                // empty.
                                drawable = new SVGADrawable(videoItem, dynamicEntity);
                            } else {
                                drawable = new SVGADrawable(videoItem);
                            }

                            doorAnimaPlayer.setImageDrawable(drawable);
                            doorAnimaPlayer.startAnimation();
                        }
                    }
                }

                @Override
                public void onError() {
                    try {
                        // Same cleanup as in decodeSvgaFile, and afterwards the caller is told
                        // through the callback.
                        CommonUtils.deleteFile(new File(localUrl));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (callback != null) {
                        callback.onError();
                    }
                }
            }, true, null, "");
        } catch (Exception e) {
            e.printStackTrace();
            // This path removes the file, for example when the stream could not be opened, but it
            // does not call the callback.
            CommonUtils.deleteFile(new File(localUrl));
        }
    }

    public static void playAnim(Context context, AnimBean animBean, SVGAImageView doorAnimaPlayer) {
        // With a null player nothing happens, and the audio is not fetched either.
        if (doorAnimaPlayer != null) {
            playAnimBean(context, animBean, doorAnimaPlayer, null);
        }
    }

    private static String getPathTail(String path) {
        String midPath = path.substring(0, path.lastIndexOf("/"));
        int pos = midPath.lastIndexOf("/");
        return path.substring(pos + 1);
    }

    /**
     * 本地svga
     */
    public static void playAssetSvga(String resName, SVGAImageView doorAnimaPlayer) {
        if (doorAnimaPlayer == null) {
            return;
        }
        if (TextUtils.isEmpty(resName)) {
            return;
        }
        doorAnimaPlayer.setFillMode(SVGAImageView.FillMode.Clear);

        SVGAParser svgaParser = getParser();
        // Loads the animation by name from the app's assets. Parse errors are ignored, so the view
        // keeps whatever it showed before.
        svgaParser.decodeFromAssets(resName, new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(SVGAVideoEntity videoItem) {
                SVGADrawable drawable = new SVGADrawable(videoItem);
                doorAnimaPlayer.setImageDrawable(drawable);
                doorAnimaPlayer.startAnimation();
            }

            @Override
            public void onError() {
            }
        }, null);
    }

    /**
     * Receives the decoded entity instead of the helper drawing it. onError fires only when the
     * parser reports a failure.
     */
    public interface AnimCallback {
        void onError();

        void onComplete(SVGAVideoEntity videoItem);
    }

    public static void playAnimWithCallback(Context context, AnimBean animBean, AnimCallback callback) {
        // With no player passed, decodeAnimFile takes the callback path. The audio is still
        // fetched when the bean has an mp3Dir.
        playAnimBean(context, animBean, null, callback);
    }

    /**
     * 下载音乐
     */
    private static void downloadAudio(AnimBean animBean) {
        if (animBean != null && !TextUtils.isEmpty(animBean.mp3Dir)) {
            String url = ResourceUrls.getResourceUrl(animBean.mp3Dir, animBean.moduleDir);
            String localUrl = AppHolder.getCacheDirs().getMp3Path(animBean);
            XLog.d("SvgAnimHelper socket", "mp3 url net:  " + url + " localUrl : " + localUrl, new Object[0]);
            // Skips an empty URL from ResourceUrls. playAudio serves as the fetch callback and
            // receives the local file path.
            if (!TextUtils.isEmpty(url)) {
                ResourceLoader.fetchResource(AppHolder.getContext(), localUrl, url, SvgAnimHelper::playAudio);
            }
        }
    }

    private static void playAudio(String localUrl) {
        try {
            // A missing file reports length 0 here just like an empty one, so neither case loads a
            // sample.
            if (new File(localUrl).length() > 0) {
                if (soundPool == null) {
                    // Up to 10 streams may sound at once. The listener is set once on the pool, so
                    // every later load ends in onSoundLoaded.
                    soundPool = new SoundPool.Builder().setMaxStreams(10).build();
                    soundPool.setOnLoadCompleteListener(SvgAnimHelper::onSoundLoaded);
                }
                // Loading runs asynchronously, and playback starts in onSoundLoaded when loading
                // finishes.
                soundPool.load(localUrl, 1);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called for each finished load with sample id i and status i1. It plays the sample once at
     * full volume on both channels and at normal rate, whatever i1 holds.
     */
    private static void onSoundLoaded(SoundPool soundPool, int i, int i1) {
        soundPool.play(i, 1,//设置左声道音量
                1,//设置右声道音量
                1,//设置优先级，0最低
                0,//设置循环模式，0不循环，-1全循环
                1);//设置播放速率,有效范围，0.5-2.0
    }

    /**
     * 暂停播放
     */
    public static void pauseAllSounds() {
        if ( soundPool != null) {
            // autoPause pauses every active stream of the pool. Samples that finish loading later
            // still start playing in onSoundLoaded.
            soundPool.autoPause();
        }
    }
}
