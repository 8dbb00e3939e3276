/*
 * Holds typed references to the nine children of the view_poker layout under a FrameLayout root.
 * Most views come in pairs, where a plain view has a matching view whose id ends in _rotate, and
 * each member of a pair is looked up and stored separately. Both inflate methods lead to bind,
 * which resolves all nine ids in order and throws at the first absent one. The binding then
 * exposes every found view through final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewPokerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flPoker;

  /**
   * Found under R.id.fl_poker_rotate, which is a separate view from flPoker and not derived from
   * it.
   */
  @NonNull
  public final FrameLayout flPokerRotate;

  /**
   * ivBack is the only view here without a _rotate counterpart.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPokerColor;

  @NonNull
  public final ImageView ivPokerColorRotate;

  @NonNull
  public final ImageView ivPokerColorSmall;

  @NonNull
  public final ImageView ivPokerColorSmallRotate;

  @NonNull
  public final TextView tvPokerValue;

  @NonNull
  public final TextView tvPokerValueRotate;

  private ViewPokerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flPoker,
      @NonNull FrameLayout flPokerRotate, @NonNull ImageView ivBack,
      @NonNull ImageView ivPokerColor, @NonNull ImageView ivPokerColorRotate,
      @NonNull ImageView ivPokerColorSmall, @NonNull ImageView ivPokerColorSmallRotate,
      @NonNull TextView tvPokerValue, @NonNull TextView tvPokerValueRotate) {
    this.rootView = rootView;
    this.flPoker = flPoker;
    this.flPokerRotate = flPokerRotate;
    this.ivBack = ivBack;
    this.ivPokerColor = ivPokerColor;
    this.ivPokerColorRotate = ivPokerColorRotate;
    this.ivPokerColorSmall = ivPokerColorSmall;
    this.ivPokerColorSmallRotate = ivPokerColorSmallRotate;
    this.tvPokerValue = tvPokerValue;
    this.tvPokerValueRotate = tvPokerValueRotate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPokerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPokerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate hands back the layout root, not the parent. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_poker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPokerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups follow the order shown. For example, if iv_poker_color_small is missing, the four
    // views before it are found, id holds R.id.iv_poker_color_small, and the last four views are
    // not searched.
    missingId: {
      id = R.id.fl_poker;
      // fl_poker and fl_poker_rotate must both be FrameLayouts, otherwise the cast throws
      // ClassCastException before any null check runs.
      FrameLayout flPoker = (FrameLayout) rootView.findViewById(id);
      if (flPoker == null) {
        break missingId;
      }

      id = R.id.fl_poker_rotate;
      FrameLayout flPokerRotate = (FrameLayout) rootView.findViewById(id);
      if (flPokerRotate == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_poker_color;
      ImageView ivPokerColor = (ImageView) rootView.findViewById(id);
      if (ivPokerColor == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_rotate;
      ImageView ivPokerColorRotate = (ImageView) rootView.findViewById(id);
      if (ivPokerColorRotate == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_small;
      ImageView ivPokerColorSmall = (ImageView) rootView.findViewById(id);
      if (ivPokerColorSmall == null) {
        break missingId;
      }

      id = R.id.iv_poker_color_small_rotate;
      ImageView ivPokerColorSmallRotate = (ImageView) rootView.findViewById(id);
      if (ivPokerColorSmallRotate == null) {
        break missingId;
      }

      id = R.id.tv_poker_value;
      TextView tvPokerValue = (TextView) rootView.findViewById(id);
      if (tvPokerValue == null) {
        break missingId;
      }

      id = R.id.tv_poker_value_rotate;
      TextView tvPokerValueRotate = (TextView) rootView.findViewById(id);
      if (tvPokerValueRotate == null) {
        break missingId;
      }

      // Reached only when all nine views were found, and it casts the root to FrameLayout.
      return new ViewPokerBinding((FrameLayout) rootView, flPoker, flPokerRotate, ivBack,
          ivPokerColor, ivPokerColorRotate, ivPokerColorSmall, ivPokerColorSmallRotate, tvPokerValue,
          tvPokerValueRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, even if several views are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
