/*
 * Declares the image loads the app uses, from a plain network load through circle and
 * rounded-corner crops, most with a variant that bypasses the memory cache. Callers pass a view
 * and a URL or Uri and get nothing back, because the view is filled when the load finishes.
 * Options chooses how the image is fitted.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.net.Uri;
import android.widget.ImageView;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Loads images into ImageViews; get one from ILFactory.getLoader().
 */
public interface ILoader {

    /**
     * Same as loadNet with null options.
     */
    void loadNet(ImageView target, String url);

    void loadNet(ImageView target, String url, Options options);

    /**
     * Loads without reading or filling the memory cache, so a changed image behind the same url
     * shows.
     */
    void loadNetSkipMemory(ImageView target, String url, Options options);

    void loadCircle(String url, ImageView target);

    void loadCircle(String url, ImageView target, Options options);

    /**
     * Circle crop that neither reads nor fills the memory cache.
     */
    void loadCircleSkipMemory(String url, ImageView target);

    /**
     * Centre-cropped with every corner rounded by radius pixels.
     */
    void loadCorner(String url, ImageView target, int radius);

    /**
     * Takes a Uri in place of a URL string, with all corners rounded.
     */
    void loadCorner(Uri uri, ImageView target, int radius);

    /**
     * Centre-cropped with only the corners of cornerType rounded.
     */
    void loadCorner(String url, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType);

    /**
     * All corners rounded, bypassing the memory cache.
     */
    void loadCornerSkipMemory(String url, ImageView target, int radius);

    void loadCornerSkipMemory(String url, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType);

    /**
     * For WebP images, animated ones included.
     */
    void loadWebp(String url, ImageView target);

    /**
     * How an image is fitted: defaultOptions leaves it to the ImageView's own scale type,
     * defaultCenterOptions fits the whole image inside the view, centred.
     */
    class Options {

        /**
         * Null means no fitting of its own.
         */
        public final ImageView.ScaleType scaleType;

        /**
         * Private, so the two factory methods are the only source of instances.
         */
        private Options(ImageView.ScaleType scaleType) {
            this.scaleType = scaleType;
        }

        public static Options defaultOptions() {
            return new Options(null);
        }

        public static Options defaultCenterOptions() {
            return new Options(ImageView.ScaleType.CENTER_INSIDE);
        }
    }
}
