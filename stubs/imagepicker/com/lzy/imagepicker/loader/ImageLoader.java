// Small replacement for the image picker library's ImageLoader, with only the members this app calls:
// the app-supplied object the picker's screens use to show an image in an ImageView.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
