/*
 * Binds the item_song layout to a holder whose LinearLayout root contains a FrameLayout, two image
 * views and two text views. inflate builds the tree and passes the root to bind. bind looks up
 * each of the five ids in field order, building the holder only when all are present and otherwise
 * throwing with the first absent id's name.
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
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemSongBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the layout must declare flSongItem as a FrameLayout or subclass; a
   * different class fails at this assignment with ClassCastException.
   */
  @NonNull
  public final FrameLayout flSongItem;

  @NonNull
  public final ImageView ivMusicAnim;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvSongInfo;

  @NonNull
  public final TextView tvSongName;

  /**
   * Invoked only by bind after all five lookups succeed, so no field is ever null.
   */
  private ItemSongBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flSongItem,
      @NonNull ImageView ivMusicAnim, @NonNull ImageView ivSelect, @NonNull TextView tvSongInfo,
      @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.flSongItem = flSongItem;
    this.ivMusicAnim = ivMusicAnim;
    this.ivSelect = ivSelect;
    this.tvSongInfo = tvSongInfo;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then attaches by hand only when asked. Passing attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSongBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The first id checked mixes naming styles with the rest (flSongItem versus snake_case), so
    // renaming either in the layout means changing it here too. The search stops at the first id
    // not found.
    missingId: {
      id = R.id.flSongItem;
      FrameLayout flSongItem = rootView.findViewById(id);
      if (flSongItem == null) {
        break missingId;
      }

      id = R.id.iv_music_anim;
      ImageView ivMusicAnim = rootView.findViewById(id);
      if (ivMusicAnim == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_song_info;
      TextView tvSongInfo = rootView.findViewById(id);
      if (tvSongInfo == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = rootView.findViewById(id);
      if (tvSongName == null) {
        break missingId;
      }

      // Success path. The root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new ItemSongBinding((LinearLayout) rootView, flSongItem, ivMusicAnim, ivSelect,
          tvSongInfo, tvSongName);
    }
    // Turns the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
