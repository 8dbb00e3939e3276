/*
 * Binds the dialog_music_list layout, whose root is a FrameLayout, to typed references for a close
 * icon, a hint container, a header FrameLayout, a RecyclerView and two text views. inflate
 * delegates to bind. bind resolves the six children by id in order and either returns a complete
 * instance or throws with the first id it could not find. Callers set the content with getRoot()
 * and work through the public fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * 音乐列表弹窗
 */
public final class DialogMusicListBinding implements ViewBinding {
    /**
     * Root view handed back by getRoot(); bind casts it to FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivMusicClose;

    @NonNull
    public final LinearLayout llGuideHint;

    /**
     * Typed as FrameLayout, so the layout must declare ll_music_top on a FrameLayout or subclass,
     * or the lookup's cast throws ClassCastException.
     */
    @NonNull
    public final FrameLayout llMusicTop;

    /**
     * Only located here; adapter and layout manager setup is left to callers.
     */
    @NonNull
    public final RecyclerView rvMusic;

    @NonNull
    public final TextView tvAddMusic;

    @NonNull
    public final TextView tvMusicTitle;

    private DialogMusicListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivMusicClose,
            @NonNull LinearLayout llGuideHint, @NonNull FrameLayout llMusicTop,
            @NonNull RecyclerView rvMusic, @NonNull TextView tvAddMusic,
            @NonNull TextView tvMusicTitle) {
        this.rootView = rootView;
        this.ivMusicClose = ivMusicClose;
        this.llGuideHint = llGuideHint;
        this.llMusicTop = llMusicTop;
        this.rvMusic = rvMusic;
        this.tvAddMusic = tvAddMusic;
        this.tvMusicTitle = tvMusicTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMusicListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent's LayoutParams apply, but the root is attached only by the explicit addView
        // below.
        View root = inflater.inflate(R.layout.dialog_music_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMusicListBinding bind(@NonNull View rootView) {
        int id;
        // Order of checks: iv_music_close, ll_guide_hint, ll_music_top, rv_music, tv_add_music,
        // tv_music_title; the first missing view is the one reported.
        missingId: {
            id = R.id.iv_music_close;
            ImageView ivMusicClose = rootView.findViewById(id);
            if (ivMusicClose != null) {
                id = R.id.ll_guide_hint;
                LinearLayout llGuideHint = rootView.findViewById(id);
                if (llGuideHint != null) {
                    id = R.id.ll_music_top;
                    FrameLayout llMusicTop = rootView.findViewById(id);
                    if (llMusicTop != null) {
                        id = R.id.rv_music;
                        // findViewById searches only this hierarchy, so a RecyclerView with the
                        // same id in another layout does not match.
                        RecyclerView rvMusic = rootView.findViewById(id);
                        if (rvMusic != null) {
                            id = R.id.tv_add_music;
                            TextView tvAddMusic = rootView.findViewById(id);
                            if (tvAddMusic != null) {
                                id = R.id.tv_music_title;
                                TextView tvMusicTitle = rootView.findViewById(id);
                                if (tvMusicTitle != null) {
                                    // The root cast happens only after all six lookups succeed; a
                                    // non-FrameLayout root throws ClassCastException here.
                                    return new DialogMusicListBinding((FrameLayout) rootView, ivMusicClose,
                                            llGuideHint, llMusicTop, rvMusic, tvAddMusic, tvMusicTitle);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached with id set to the failed lookup, whose full resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
