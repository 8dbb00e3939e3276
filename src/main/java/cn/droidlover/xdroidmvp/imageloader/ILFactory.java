/*
 * Hands out one shared ILoader whose implementation builds a Glide request for each call. Every
 * load first goes through request, which finds the activity behind the ImageView and gives null if
 * that activity is destroyed, in which case the method does nothing. Otherwise the builder may get
 * the optional fitting, a circle or rounded-corner transform and a memory-cache skip before
 * into(target) starts the load. Glide.with(target) ties each load to the lifecycle of the view's
 * host.
 */
package cn.droidlover.xdroidmvp.imageloader;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Gives the app's image loader, which loads through Glide.
 */
public class ILFactory {

    /**
     * Built on the first getLoader call; the synchronized getter means two threads never build two
     * loaders.
     */
    private static ILoader loader;

    public static synchronized ILoader getLoader() {
        if (loader == null) {
            loader = new GlideLoader();
        }
        return loader;
    }

    private static class GlideLoader implements ILoader {

        @Override
        public void loadNet(ImageView target, String url) {
            // Null options add no fitting of their own, so the view's scale type and Glide's
            // defaults decide.
            loadNet(target, url, null);
        }

        @Override
        public void loadNet(ImageView target, String url, Options options) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                applyOptions(request, options).into(target);
            }
        }

        @Override
        public void loadNetSkipMemory(ImageView target, String url, Options options) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                // skipMemoryCache bypasses only Glide's memory cache; the disk cache is still read
                // and written.
                applyOptions(request, options).skipMemoryCache(true).into(target);
            }
        }

        @Override
        public void loadCircle(String url, ImageView target) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                // circleCrop crops the image to the largest centred circle.
                request.circleCrop().into(target);
            }
        }

        @Override
        public void loadCircle(String url, ImageView target, Options options) {
            // The options are not passed on; the circle crop fixes how the image fits.
            loadCircle(url, target);
        }

        @Override
        public void loadCircleSkipMemory(String url, ImageView target) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                request.circleCrop().skipMemoryCache(true).into(target);
            }
        }

        @Override
        public void loadCorner(String url, ImageView target, int radius) {
            // All four corners are rounded by default.
            loadCorner(url, target, radius, RoundedCornersTransformation.CornerType.ALL);
        }

        @Override
        public void loadCorner(Uri uri, ImageView target, int radius) {
            RequestBuilder<Drawable> request = request(target, uri);
            if (request != null) {
                // Same transform as the String variant, for a local or content Uri.
                corners(request, radius, RoundedCornersTransformation.CornerType.ALL).into(target);
            }
        }

        @Override
        public void loadCorner(String url, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                corners(request, radius, cornerType).into(target);
            }
        }

        @Override
        public void loadCornerSkipMemory(String url, ImageView target, int radius) {
            loadCornerSkipMemory(url, target, radius, RoundedCornersTransformation.CornerType.ALL);
        }

        @Override
        public void loadCornerSkipMemory(String url, ImageView target, int radius, RoundedCornersTransformation.CornerType cornerType) {
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                corners(request, radius, cornerType).skipMemoryCache(true).into(target);
            }
        }

        @Override
        public void loadWebp(String url, ImageView target) {
            // Glide decodes animated WebP into an animated drawable by itself.
            RequestBuilder<Drawable> request = request(target, url);
            if (request != null) {
                request.into(target);
            }
        }

        /**
         * Null when the view's activity is already destroyed (Glide refuses to start a load
         * there), e.g. a reply that arrives after the screen closed.
         */
        private RequestBuilder<Drawable> request(ImageView target, Object model) {
            // A view built from a non-activity context yields no activity, and the load then goes
            // ahead.
            Activity activity = findActivity(target.getContext());
            if (activity != null && activity.isDestroyed()) {
                return null;
            }
            return Glide.with(target).load(model);
        }

        private static Activity findActivity(Context context) {
            // Unwraps layers such as a theme wrapper around an activity until an Activity turns
            // up; a base context that is not a wrapper ends the loop with null.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        private static RequestBuilder<Drawable> applyOptions(RequestBuilder<Drawable> request, Options options) {
            // Only CENTER_INSIDE changes the request; any other scale type, including null, adds
            // nothing.
            if (options != null && options.scaleType == ImageView.ScaleType.CENTER_INSIDE) {
                return request.centerInside();
            }
            return request;
        }

        private static RequestBuilder<Drawable> corners(RequestBuilder<Drawable> request, int radius,
                                                       RoundedCornersTransformation.CornerType cornerType) {
            // CenterCrop runs first so the corners are rounded on the cropped image that fills the
            // view; a margin of 0 puts the rounding at the very edge.
            return request.transform(new CenterCrop(), new RoundedCornersTransformation(radius, 0, cornerType));
        }
    }
}
