/*
 * Binds the activity_edit_family layout's LinearLayout root to nine typed children: two EditTexts,
 * a FrameLayout, a RingColorView, an ImageView, a TitleView and three TextViews. inflate creates
 * the tree and always hands it to bind, and bind is the only route to the private constructor.
 * bind checks each child in declaration order, keeping the id currently sought in a local. The
 * first missing child ends the search and is reported by its resource name in a
 * NullPointerException, so no partly filled binding is ever returned.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityEditFamilyBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCreate;

  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvNameCount;

  private ActivityEditFamilyBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etName, @NonNull FrameLayout flCover, @NonNull RingColorView headPg,
      @NonNull ImageView ivCover, @NonNull TitleView titleView, @NonNull TextView tvCreate,
      @NonNull TextView tvIntroduceCount, @NonNull TextView tvNameCount) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etName = etName;
    this.flCover = flCover;
    this.headPg = headPg;
    this.ivCover = ivCover;
    this.titleView = titleView;
    this.tvCreate = tvCreate;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvNameCount = tvNameCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates without a parent, leaving the root detached and without
    // container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent shape the root's layout params while
    // the decision to add it stays with the check below. A true attachToParent with a null parent
    // would fail at addView.
    View root = inflater.inflate(R.layout.activity_edit_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFamilyBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break.
    // Successful lookups fall through to the return inside the block.
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = (EditText) rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = (EditText) rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_cover;
      FrameLayout flCover = (FrameLayout) rootView.findViewById(id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.head_pg;
      // This cast throws ClassCastException if R.id.head_pg resolves to a view that is not a
      // RingColorView, before any null check applies.
      RingColorView headPg = (RingColorView) rootView.findViewById(id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = (ImageView) rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      // The TitleView in this layout is looked up under R.id.title_view.
      id = R.id.title_view;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_create;
      TextView tvCreate = (TextView) rootView.findViewById(id);
      if (tvCreate == null) {
        break missingId;
      }

      id = R.id.tv_introduce_count;
      TextView tvIntroduceCount = (TextView) rootView.findViewById(id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_name_count;
      TextView tvNameCount = (TextView) rootView.findViewById(id);
      if (tvNameCount == null) {
        break missingId;
      }

      // Runs only after all nine views were found, so every @NonNull field receives a real view.
      return new ActivityEditFamilyBinding((LinearLayout) rootView, etIntroduce, etName, flCover,
          headPg, ivCover, titleView, tvCreate, tvIntroduceCount, tvNameCount);
    }
    // The failing id is turned into its package:type/entry resource name so the message identifies
    // the child by its XML id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
