/*
 * Binds a LinearLayout screen with a text input, a video button, a picture list, a title bar, two
 * text views and a FlowLayout. Callers go through inflate or bind. bind checks the seven children
 * in declaration order and either builds the binding with all of them or throws, naming the first
 * missing ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.FlowLayout;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * A FlowLayout from the shared common view package, resolved by bind like every other child.
   */
  @NonNull
  public final FlowLayout typeFl;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull ImageView ivAddVideo, @NonNull RecyclerView rvPic, @NonNull TitleView titleView,
      @NonNull TextView tvCount, @NonNull TextView tvSubmit, @NonNull FlowLayout typeFl) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAddVideo = ivAddVideo;
    this.rvPic = rvPic;
    this.titleView = titleView;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
    this.typeFl = typeFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent with attachment off, so layout params come from the parent
    // without adding the view twice, then adds it only when asked.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting; if et_input and tv_submit are both absent, et_input is
      // the one named.
      id = R.id.et_input;
      EditText etInput = (EditText) rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = (ImageView) rootView.findViewById(id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = (RecyclerView) rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = (TextView) rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = (TextView) rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.type_fl;
      FlowLayout typeFl = (FlowLayout) rootView.findViewById(id);
      if (typeFl == null) {
        break missingId;
      }

      // Every local passed here is non-null, because each lookup above either succeeded or broke
      // out of the block.
      return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, ivAddVideo, rvPic,
          titleView, tvCount, tvSubmit, typeFl);
    }
    // Turns the numeric ID into its resource name so that the message shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
