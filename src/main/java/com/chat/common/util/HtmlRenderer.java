/*
 * Renders a custom markup string into a TextView by consuming one leading tag at a time and
 * recursing on the rest. A leading font tag becomes a styled text span, an img tag one image
 * loaded by Glide, and an rimg tag a group of images loaded from resource names. Any other text,
 * or a tag that fails to parse, is passed whole to Html.fromHtml. The image branches continue only
 * from Glide callbacks, so rendering is asynchronous, and each tag is appended before the next one
 * starts. The optional callback fires when the remaining input is empty or has been handed to
 * Html.fromHtml.
 */
package com.chat.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chat.common.bean.Link;
import com.chat.common.bean.LinkPm;
import com.chat.common.cache.ResourceUrls;
import com.chat.common.helper.ChatFacade;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class HtmlRenderer {

    public static boolean enabled = true;

    /**
     * Notified when rendering reaches the end of the markup.
     */
    public interface RenderCallback {
        void onFinished();
    }

    public static void renderHtml(Context context, String html, TextView tvMsg) {
        renderHtml(context, html, tvMsg, null);
    }

    public static void renderHtml(Context context, String html, TextView tvMsg, RenderCallback callback) {
        // Empty input ends the recursion; this is the normal exit after the last tag.
        if (TextUtils.isEmpty(html)) {
            if (callback != null) {
                callback.onFinished();
            }
            return;
        }
        tvMsg.setLongClickable(false);
        if (html.startsWith("<font")) {
            int index1;
            String tag1;
            SpannableString span;
            SpannableString spannableString;
            try {
                // With no closing tag, index1 becomes 6, tag1.indexOf("</font>") is -1 and
                // substring throws, so the whole input goes to appendHtml.
                index1 = html.indexOf("</font>");
                index1 += 7;
                tag1 = html.substring(0, index1);
                // The text between the end of the opening tag and the closing tag is the visible
                // content; for example, <font color="#FF0000">Hi</font> yields Hi.
                String tag2 = html.substring(tag1.indexOf(">") + 1, tag1.indexOf("</font>"));
                span = new SpannableString(tag2);
                spannableString = new SpannableString(span);

                if (tag1.contains("size=\"")) {
                    // The size is read between size=" and the next quote, and it is applied in dp
                    // because the second AbsoluteSizeSpan argument is true.
                    String twoTag = tag1.substring(tag1.indexOf("size=\"") + 6);
                    String size = twoTag.substring(0, twoTag.indexOf("\""));
                    spannableString.setSpan(new AbsoluteSizeSpan(Integer.parseInt(size), true), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (tag1.contains("color=\"")) {
                    String twoTag = tag1.substring(tag1.indexOf("color=\"") + 7);
                    String color = twoTag.substring(0, twoTag.indexOf("\""));
                    // A bad colour is logged and skipped, but a bad size throws
                    // NumberFormatException and sends the whole remaining input to Html.fromHtml.
                    try {
                        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                appendHtml(html, tvMsg, callback);
                return;
            }
            if (tag1.contains("bold=\"1\"")) {
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            addLinkSpan(context, tag1, spannableString);

            tvMsg.append(spannableString);
            // br="1" adds one line break after the span and br="2" adds two; any other value adds
            // none.
            if (tag1.contains("br=\"1\"")) {
                tvMsg.append("\n");
            } else if (tag1.contains("br=\"2\"")) {
                tvMsg.append("\n");
                tvMsg.append("\n");
            }
            // Tags are recognised only at the start of the remaining string, so plain text here
            // sends everything after it, including later tags, to the final branch.
            renderHtml(context, html.substring(index1), tvMsg, callback);
        } else if (html.startsWith("<img")) {
            final String str;
            final String tag1;
            final String path;
            final int imgWidth;
            final int imgHeight;
            try {
                // index2 lands just past the first closing img tag; str is the input after it and
                // tag1 is the whole element.
                int index1 = html.indexOf("<img");
                int index2 = html.indexOf("</img>");
                index2 += 6;
                str = html.substring(index2);
                tag1 = html.substring(index1, index2);
                String twoTag = tag1.substring(tag1.indexOf("width=\"") + 7);
                String width = twoTag.substring(0, twoTag.indexOf("\""));
                twoTag = tag1.substring(tag1.indexOf("height=\"") + 8);
                String height = twoTag.substring(0, twoTag.indexOf("\""));
                // The image address is the element's content, and width and height are dp numbers
                // read between the attribute's opening quote and the next quote.
                path = tag1.substring(tag1.indexOf(">") + 1, tag1.indexOf("</img>"));
                imgWidth = Integer.parseInt(width);
                imgHeight = Integer.parseInt(height);
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                appendHtml(html, tvMsg, callback);
                return;
            }

            // Rendering stops here for a destroyed Activity, since Glide refuses to start loads
            // for one; the callback is not called in this case.
            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }

            // Rendering resumes only from onBitmapReady or onLoadFailed, so later tags wait until
            // this image has settled.
            Glide.with(context)
                    .asBitmap()
                    .load(path)
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            onBitmapReady((Bitmap) resource, transition);
                        }

                        public void onBitmapReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            // A single placeholder character carries the image span.
                            SpannableString spannableString = new SpannableString("图");
                            // isfillet="1" crops the bitmap to a rounded one; otherwise it is
                            // scaled to the dp size unless appSize="1" keeps its own size.
                            if (tag1.contains("isfillet=\"1\"")) {
                                resource = CommonUtils.toRoundedBitmap(resource, CommonUtils.dp(imgWidth), CommonUtils.dp(imgHeight));
                            } else if (!tag1.contains("appSize=\"1\"")) {
                                resource = CommonUtils.scaleBitmap(resource, CommonUtils.dp(imgWidth), CommonUtils.dp(imgHeight));
                            }
                            spannableString.setSpan(new CenteredImageSpan(context, resource, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            addLinkSpan(context, tag1, spannableString);

                            tvMsg.append(spannableString);

                            if (tag1.contains("br=\"1\"")) {
                                tvMsg.append("\n");
                            } else if (tag1.contains("br=\"2\"")) {
                                tvMsg.append("\n");
                                tvMsg.append("\n");
                            }

                            renderHtml(context, str, tvMsg, callback);
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            // A failed load skips the image but keeps rendering the rest of the
                            // markup.
                            renderHtml(context, str, tvMsg, callback);
                        }
                    });
        } else if (html.startsWith("<rimg")) {
            final String str;
            final String tag1;
            final String moduleDir;
            final String[] filesArg;
            final int width;
            final int height;
            try {
                int index1 = html.indexOf("<rimg");
                int index2 = html.indexOf("</rimg>");
                index2 += 7;
                str = html.substring(index2);
                tag1 = html.substring(index1, index2);

                String temp = tag1.substring(tag1.indexOf("width=\"") + 7);
                String widthValue = temp.substring(0, temp.indexOf("\""));

                temp = tag1.substring(tag1.indexOf("height=\"") + 8);
                String heightValue = temp.substring(0, temp.indexOf("\""));

                temp = tag1.substring(tag1.indexOf("moduleDir=\"") + 11);
                moduleDir = temp.substring(0, temp.indexOf("\""));

                temp = tag1.substring(tag1.indexOf("files=\"") + 7);
                String files = temp.substring(0, temp.indexOf("\""));

                // files is a comma list of resource names, each resolved against moduleDir into
                // its own Glide load; for example, files="a,b" starts two loads.
                filesArg = files.split(",");

                // The dp values are parsed as floats, converted to pixels and then truncated to
                // int.
                width = (int) CommonUtils.dp(Float.parseFloat(widthValue));
                height = (int) CommonUtils.dp(Float.parseFloat(heightValue));
            } catch (IndexOutOfBoundsException | NumberFormatException e) {
                appendHtml(html, tvMsg, callback);
                return;
            }

            if (context instanceof Activity && ((Activity) context).isDestroyed()) {
                return;
            }

            if (filesArg != null) {
                // Results are keyed by file position; the map's size counts finished loads, both
                // successful ones and failed ones stored as null.
                final Map<Integer, SpannableString> imgArray = new HashMap<>(filesArg.length);
                for (int i = 0; i < filesArg.length; i++) {
                    // A per-iteration copy, so each callback stores its result under its own
                    // position.
                    final int index = i;
                    Glide.with(context).asBitmap().load(ResourceUrls.getResourceUrl(filesArg[i], moduleDir)).into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            onBitmapReady((Bitmap) resource, transition);
                        }

                        public void onBitmapReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            SpannableString spannableString = new SpannableString("图");
                            if (tag1.contains("isfillet=\"1\"")) {
                                resource = CommonUtils.toRoundedBitmap(resource, width, height);
                            } else if (!tag1.contains("appSize=\"1\"")) {
                                resource = CommonUtils.scaleBitmap(resource, width, height);
                            }
                            spannableString.setSpan(new CenteredImageSpan(context, resource, ImageSpan.ALIGN_BASELINE), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            onPartDone(spannableString);
                        }

                        private void onPartDone(SpannableString spannableString) {
                            imgArray.put(index, spannableString);
                            // Appends only when every file has loaded or failed. The link span goes
                            // on the last file to finish, if it loaded.
                            if (imgArray.size() == filesArg.length) {

                                if (spannableString != null) {
                                    addLinkSpan(context, tag1, spannableString);
                                }

                                // Entries are taken in the HashMap's key-set order, and null
                                // entries from failed loads are skipped.
                                for (Integer key : imgArray.keySet()) {
                                    if (imgArray.get(key) != null) {
                                        tvMsg.append(imgArray.get(key));
                                    }
                                }

                                if (tag1.contains("br=\"1\"")) {
                                    tvMsg.append("\n");
                                } else if (tag1.contains("br=\"2\"")) {
                                    tvMsg.append("\n");
                                    tvMsg.append("\n");
                                }

                                renderHtml(context, str, tvMsg, callback);
                                imgArray.clear();
                            }
                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            onPartDone(null);
                        }
                    });
                }
            }
        } else {
            // Input that does not start with a known tag is handed whole to Html.fromHtml,
            // including any tags later in it, and this ends the render.
            tvMsg.append(Html.fromHtml(html));
            if (callback != null) {
                callback.onFinished();
            }
        }
    }

    /**
     * Fallback for a tag that fails to parse; it ends the render just like the final branch.
     */
    private static void appendHtml(String html, TextView tvMsg, RenderCallback callback) {
        tvMsg.append(Html.fromHtml(html));
        if (callback != null) {
            callback.onFinished();
        }
    }

    /**
     * Reads the JSON after link=" and, when its type is positive, makes the whole span open that
     * link through ChatFacade.openLink.
     */
    private static void addLinkSpan(Context context, String html, final SpannableString string) {
        if (html.contains("link=\"")) {
            String temp = html.substring(html.indexOf("link=\"") + 6);
            String link = null;
            // The JSON is cut at the first }"}" keeping both braces, or else at the first }"
            // keeping the brace; if neither is found, no link is added.
            int index = temp.indexOf("}\"}\"");
            if (index >= 0) {
                link = temp.substring(0, index + 3);
            } else {
                index = temp.indexOf("}\"");
                if (index >= 0) {
                    link = temp.substring(0, index + 1);
                }
            }
            if (link != null) {
                try {
                    JSONObject object = new JSONObject(link);
                    final Link l = new Link();
                    l.type = object.optInt("type");
                    l.tg = object.optString("tg");
                    l.pm = new LinkPm();
                    JSONObject pmJson = object.optJSONObject("pm");
                    if (pmJson != null) {
                        l.pm.p1 = pmJson.optString("p1");
                    }
                    // A missing type reads as 0 through optInt, so no click span is added.
                    if (l.type > 0) {
                        string.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View view) {
                                ChatFacade.openLink(context, l);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {
                                // Overriding without calling super drops ClickableSpan's default
                                // link colour and underline, so the span keeps its own styling.
                                ds.setUnderlineText(false);
                            }
                        }, 0, string.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } catch (JSONException e) {
                    // Malformed JSON is logged, and the span stays unclickable.
                    e.printStackTrace();
                }
            }
        }
    }

}
