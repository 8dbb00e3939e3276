/*
 * Binds the nine child views of the item_tiger_dragon_record layout, four ImageViews, two
 * LinearLayouts and three TextViews, to final fields alongside the FrameLayout root. inflate
 * creates the tree and always routes through bind. bind resolves ids in the declared order and
 * throws a NullPointerException for the first one absent, so no field of a returned instance is
 * null. The instance holds references only; it keeps no other state and does not fill in the
 * views.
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

public final class ItemTigerDragonRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivRet1;

  @NonNull
  public final ImageView ivRet2;

  @NonNull
  public final ImageView ivRet3;

  @NonNull
  public final LinearLayout llMyRet;

  @NonNull
  public final LinearLayout llMyRetValue;

  @NonNull
  public final TextView tvRetReward;

  @NonNull
  public final TextView tvRetTime;

  @NonNull
  public final TextView tvRetValue;

  /**
   * The private constructor is reachable only from bind, so every instance has passed all nine
   * lookups.
   */
  private ItemTigerDragonRecordBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivResult,
      @NonNull ImageView ivRet1, @NonNull ImageView ivRet2, @NonNull ImageView ivRet3,
      @NonNull LinearLayout llMyRet, @NonNull LinearLayout llMyRetValue,
      @NonNull TextView tvRetReward, @NonNull TextView tvRetTime, @NonNull TextView tvRetValue) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.ivRet1 = ivRet1;
    this.ivRet2 = ivRet2;
    this.ivRet3 = ivRet3;
    this.llMyRet = llMyRet;
    this.llMyRetValue = llMyRetValue;
    this.tvRetReward = tvRetReward;
    this.tvRetTime = tvRetTime;
    this.tvRetValue = tvRetValue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTigerDragonRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, giving a detached root with no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTigerDragonRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent shape layout params
    // while attachment stays tied to attachToParent; with true, parent must not be null.
    View root = inflater.inflate(R.layout.item_tiger_dragon_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTigerDragonRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups run in sequence, and each overwrites id before its findViewById call. Example:
    // if ivRet3 is absent, ivResult, ivRet1 and ivRet2 resolve, id is then R.id.ivRet3, the break
    // fires and the error reports ivRet3; later ids such as llMyRet are never looked up.
    missingId: {
      id = R.id.ivResult;
      ImageView ivResult = (ImageView) rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ivRet1;
      ImageView ivRet1 = (ImageView) rootView.findViewById(id);
      if (ivRet1 == null) {
        break missingId;
      }

      id = R.id.ivRet2;
      ImageView ivRet2 = (ImageView) rootView.findViewById(id);
      if (ivRet2 == null) {
        break missingId;
      }

      id = R.id.ivRet3;
      ImageView ivRet3 = (ImageView) rootView.findViewById(id);
      if (ivRet3 == null) {
        break missingId;
      }

      id = R.id.llMyRet;
      LinearLayout llMyRet = (LinearLayout) rootView.findViewById(id);
      if (llMyRet == null) {
        break missingId;
      }

      id = R.id.llMyRetValue;
      LinearLayout llMyRetValue = (LinearLayout) rootView.findViewById(id);
      if (llMyRetValue == null) {
        break missingId;
      }

      id = R.id.tvRetReward;
      TextView tvRetReward = (TextView) rootView.findViewById(id);
      if (tvRetReward == null) {
        break missingId;
      }

      id = R.id.tvRetTime;
      TextView tvRetTime = (TextView) rootView.findViewById(id);
      if (tvRetTime == null) {
        break missingId;
      }

      id = R.id.tvRetValue;
      TextView tvRetValue = (TextView) rootView.findViewById(id);
      if (tvRetValue == null) {
        break missingId;
      }

      // The root cast to FrameLayout must match the layout's top element, or a ClassCastException
      // replaces the missing-view error.
      return new ItemTigerDragonRecordBinding((FrameLayout) rootView, ivResult, ivRet1, ivRet2,
          ivRet3, llMyRet, llMyRetValue, tvRetReward, tvRetTime, tvRetValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
