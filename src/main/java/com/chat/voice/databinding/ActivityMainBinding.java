/*
 * Binds the activity_main layout: a FrameLayout root with ten required views. These are a content
 * FrameLayout, two DragView containers, two image views, a bottom LinearLayout, two plain text
 * views and two StrokeTextView labels. inflate builds the tree and passes it to bind, which
 * resolves the views in field order. bind either returns a binding with all ten set or throws
 * naming the first id it could not find.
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

import com.chat.common.view.DragView;
import com.chat.common.view.StrokeTextView;
import com.chat.voice.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * flRoom and flSurprise are typed DragView despite their fl prefix; the layout must declare
   * DragView or a subclass under fl_room and fl_surprise, or bind throws ClassCastException.
   */
  @NonNull
  public final DragView flRoom;

  @NonNull
  public final DragView flSurprise;

  @NonNull
  public final ImageView ivNewerGuide;

  @NonNull
  public final ImageView ivRoomCover;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final TextView tvRoomClose;

  @NonNull
  public final TextView tvRoomName;

  /**
   * StrokeTextView fields need that exact class or a subclass under their ids; a plain TextView
   * there would fail the generic lookup.
   */
  @NonNull
  public final StrokeTextView tvSurpriseTime;

  @NonNull
  public final StrokeTextView tvSurpriseTitle;

  private ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContent,
      @NonNull DragView flRoom, @NonNull DragView flSurprise, @NonNull ImageView ivNewerGuide,
      @NonNull ImageView ivRoomCover, @NonNull LinearLayout llBottom,
      @NonNull TextView tvRoomClose, @NonNull TextView tvRoomName,
      @NonNull StrokeTextView tvSurpriseTime, @NonNull StrokeTextView tvSurpriseTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.flRoom = flRoom;
    this.flSurprise = flSurprise;
    this.ivNewerGuide = ivNewerGuide;
    this.ivRoomCover = ivRoomCover;
    this.llBottom = llBottom;
    this.tvRoomClose = tvRoomClose;
    this.tvRoomName = tvRoomName;
    this.tvSurpriseTime = tvSurpriseTime;
    this.tvSurpriseTitle = tvSurpriseTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; when attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this block to the error below; only a full pass reaches
    // the constructor, so no partly filled binding exists.
    missingId: {
      // id is set before each lookup so that, on a break, it holds the failing id for the message.
      id = R.id.fl_content;
      FrameLayout flContent = rootView.findViewById(id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_room;
      DragView flRoom = rootView.findViewById(id);
      if (flRoom == null) {
        break missingId;
      }

      id = R.id.fl_surprise;
      DragView flSurprise = rootView.findViewById(id);
      if (flSurprise == null) {
        break missingId;
      }

      // ivNewerGuide is camel case while the ids around it use underscores; the R.id constant must
      // match the layout's spelling exactly.
      id = R.id.ivNewerGuide;
      ImageView ivNewerGuide = rootView.findViewById(id);
      if (ivNewerGuide == null) {
        break missingId;
      }

      id = R.id.iv_room_cover;
      ImageView ivRoomCover = rootView.findViewById(id);
      if (ivRoomCover == null) {
        break missingId;
      }

      // ll_bottom also names a view in activity_love_bell; the search is confined to this
      // rootView, so it resolves to this layout's view.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.tv_room_close;
      TextView tvRoomClose = rootView.findViewById(id);
      if (tvRoomClose == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_surprise_time;
      StrokeTextView tvSurpriseTime = rootView.findViewById(id);
      if (tvSurpriseTime == null) {
        break missingId;
      }

      id = R.id.tv_surprise_title;
      StrokeTextView tvSurpriseTitle = rootView.findViewById(id);
      if (tvSurpriseTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast requires the bound root to be a
      // FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, flContent, flRoom, flSurprise,
          ivNewerGuide, ivRoomCover, llBottom, tvRoomClose, tvRoomName, tvSurpriseTime,
          tvSurpriseTitle);
    }
    // Worked case: if fl_room and tv_room_name are both absent, fl_room is checked first, so the
    // message names fl_room.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
