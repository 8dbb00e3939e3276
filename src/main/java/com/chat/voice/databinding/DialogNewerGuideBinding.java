/*
 * Binds the views of the dialog_newer_guide layout, whose root is a FrameLayout, to typed final
 * fields. inflate inflates the layout without attaching it, optionally adds it to the given
 * parent, and then hands the root to bind. bind finds each of the seven children by id in
 * declaration order and throws on the first one that is missing, naming its resource. Unlike the
 * fruit reward binding, llBg here is a child found by id and not the root itself.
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

public final class DialogNewerGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideClose;

  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final LinearLayout llGuideBottom;

  @NonNull
  public final RecyclerView rvGuide;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvGuideHint;

  @NonNull
  public final TextView tvGuideProgress;

  private DialogNewerGuideBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuideClose,
      @NonNull LinearLayout llBg, @NonNull LinearLayout llGuideBottom,
      @NonNull RecyclerView rvGuide, @NonNull TextView tvBtn, @NonNull TextView tvGuideHint,
      @NonNull TextView tvGuideProgress) {
    this.rootView = rootView;
    this.ivGuideClose = ivGuideClose;
    this.llBg = llBg;
    this.llGuideBottom = llGuideBottom;
    this.rvGuide = rvGuide;
    this.tvBtn = tvBtn;
    this.tvGuideHint = tvGuideHint;
    this.tvGuideProgress = tvGuideProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the returned view is the layout root; a true
    // attachToParent then needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.dialog_newer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewerGuideBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // The shared id variable lets the code after the block report whichever lookup failed last. A
    // failure on rvGuide, for example, reports rvGuide even though ivGuideClose, llBg and
    // llGuideBottom were found.
    missingId: {
      id = R.id.ivGuideClose;
      ImageView ivGuideClose = rootView.findViewById(id);
      if (ivGuideClose == null) {
        break missingId;
      }

      id = R.id.llBg;
      LinearLayout llBg = rootView.findViewById(id);
      if (llBg == null) {
        break missingId;
      }

      id = R.id.llGuideBottom;
      LinearLayout llGuideBottom = rootView.findViewById(id);
      if (llGuideBottom == null) {
        break missingId;
      }

      id = R.id.rvGuide;
      // The assignment casts the generic result, so a view under this id that is not a
      // RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView rvGuide = rootView.findViewById(id);
      if (rvGuide == null) {
        break missingId;
      }

      id = R.id.tvBtn;
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tvGuideHint;
      TextView tvGuideHint = rootView.findViewById(id);
      if (tvGuideHint == null) {
        break missingId;
      }

      id = R.id.tvGuideProgress;
      TextView tvGuideProgress = rootView.findViewById(id);
      if (tvGuideProgress == null) {
        break missingId;
      }

      // Runs only after all seven lookups return non-null views.
      return new DialogNewerGuideBinding((FrameLayout) rootView, ivGuideClose, llBg, llGuideBottom,
          rvGuide, tvBtn, tvGuideHint, tvGuideProgress);
    }
    // Reached only through a break, when id holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
