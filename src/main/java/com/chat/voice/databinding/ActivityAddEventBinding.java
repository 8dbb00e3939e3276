/*
 * Wraps the add event form layout, which has name, description and room id inputs, an image picker
 * area, a type FlowLayout, a RingColorView, a TitleView and several labels. inflate builds the
 * tree and calls bind. bind looks up fourteen ids in a fixed order and either passes all of them
 * to the private constructor or throws NullPointerException naming the first id not found. The
 * holder's fields are final, so they keep pointing at the views of the tree bound at creation.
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

import com.chat.common.view.FlowLayout;
import com.chat.common.view.RingColorView;
import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityAddEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etActRoomId;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FrameLayout flAddImg;

  @NonNull
  public final FlowLayout flType;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final LinearLayout llRoomId;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvActTime;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescLimit;

  @NonNull
  public final TextView tvNameLimit;

  @NonNull
  public final TextView tvPrice;

  /**
   * The parameter order must match the argument order in bind, since several parameters share a
   * type: three EditTexts and five TextViews. Swapping two of them would compile and silently bind
   * the wrong views.
   */
  private ActivityAddEventBinding(@NonNull LinearLayout rootView, @NonNull EditText etActRoomId,
      @NonNull EditText etDesc, @NonNull EditText etName, @NonNull FrameLayout flAddImg,
      @NonNull FlowLayout flType, @NonNull RingColorView headPg, @NonNull ImageView ivImg,
      @NonNull LinearLayout llRoomId, @NonNull TitleView titleView, @NonNull TextView tvActTime,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescLimit, @NonNull TextView tvNameLimit,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.etActRoomId = etActRoomId;
    this.etDesc = etDesc;
    this.etName = etName;
    this.flAddImg = flAddImg;
    this.flType = flType;
    this.headPg = headPg;
    this.ivImg = ivImg;
    this.llRoomId = llRoomId;
    this.titleView = titleView;
    this.tvActTime = tvActTime;
    this.tvConfirm = tvConfirm;
    this.tvDescLimit = tvDescLimit;
    this.tvNameLimit = tvNameLimit;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies LayoutParams. With true the root is added
    // after inflation, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEventBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its id.
    int id;
    // Unlike the snake_case ids of other layouts here, these ids are camelCase and match the field
    // names, such as R.id.etName for etName.
    missingId: {
      id = R.id.etActRoomId;
      EditText etActRoomId = rootView.findViewById(id);
      if (etActRoomId == null) {
        break missingId;
      }

      id = R.id.etDesc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.flAddImg;
      FrameLayout flAddImg = rootView.findViewById(id);
      if (flAddImg == null) {
        break missingId;
      }

      id = R.id.flType;
      FlowLayout flType = rootView.findViewById(id);
      if (flType == null) {
        break missingId;
      }

      // findViewById is generic, so the assignment target decides the cast. A view with this id
      // that is not a RingColorView throws ClassCastException rather than the missing-view error.
      id = R.id.headPg;
      RingColorView headPg = rootView.findViewById(id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.ivImg;
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.llRoomId;
      LinearLayout llRoomId = rootView.findViewById(id);
      if (llRoomId == null) {
        break missingId;
      }

      // TitleView comes from this app's own ui.view package and is located like any platform
      // widget.
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvActTime;
      TextView tvActTime = rootView.findViewById(id);
      if (tvActTime == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDescLimit;
      TextView tvDescLimit = rootView.findViewById(id);
      if (tvDescLimit == null) {
        break missingId;
      }

      id = R.id.tvNameLimit;
      TextView tvNameLimit = rootView.findViewById(id);
      if (tvNameLimit == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // This is reached only after all fourteen lookups returned non-null, which upholds the
      // @NonNull contract on every field.
      return new ActivityAddEventBinding((LinearLayout) rootView, etActRoomId, etDesc, etName,
          flAddImg, flType, headPg, ivImg, llRoomId, titleView, tvActTime, tvConfirm, tvDescLimit,
          tvNameLimit, tvPrice);
    }
    // id holds the last value assigned before the break. For example, if only tvPrice is missing,
    // the message names the id for tvPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
