/*
 * Inflates or wraps the dialog_ferris_wheel_result layout and exposes its root FrameLayout plus
 * eight children, among them a RecyclerView, as typed final fields. Both inflate overloads inflate
 * without attaching, optionally add the root to a parent, and hand it to bind. bind looks up the
 * eight ids in order. It either constructs the binding or throws NullPointerException naming the
 * first id it could not find.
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

public final class DialogFerrisWheelResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivLightBg;

  @NonNull
  public final ImageView ivResultIcon;

  @NonNull
  public final LinearLayout llResultBg;

  @NonNull
  public final LinearLayout llWinList;

  /**
   * Stored as found; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWonDiamonds;

  private DialogFerrisWheelResultBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivLightBg, @NonNull ImageView ivResultIcon,
      @NonNull LinearLayout llResultBg, @NonNull LinearLayout llWinList,
      @NonNull RecyclerView rvTop, @NonNull TextView tvTimer, @NonNull TextView tvTitle,
      @NonNull TextView tvWonDiamonds) {
    this.rootView = rootView;
    this.ivLightBg = ivLightBg;
    this.ivResultIcon = ivResultIcon;
    this.llResultBg = llResultBg;
    this.llWinList = llWinList;
    this.rvTop = rvTop;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
    this.tvWonDiamonds = tvWonDiamonds;
  }

  /**
   * Returns the same FrameLayout instance on every call; it is the view passed to bind, not a
   * copy.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because parent is passed with attachToRoot false, the inflater can still build the root's
    // layout params from parent. addView then attaches only when asked, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_ferris_wheel_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFerrisWheelResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: if ivLightBg and ivResultIcon are present but llResultBg is missing, the break
    // fires with id equal to R.id.llResultBg. The message names llResultBg, and the five later ids
    // are not searched.
    missingId: {
      id = R.id.ivLightBg;
      ImageView ivLightBg = (ImageView) rootView.findViewById(id);
      if (ivLightBg == null) {
        break missingId;
      }

      id = R.id.ivResultIcon;
      ImageView ivResultIcon = (ImageView) rootView.findViewById(id);
      if (ivResultIcon == null) {
        break missingId;
      }

      id = R.id.llResultBg;
      LinearLayout llResultBg = (LinearLayout) rootView.findViewById(id);
      if (llResultBg == null) {
        break missingId;
      }

      id = R.id.llWinList;
      LinearLayout llWinList = (LinearLayout) rootView.findViewById(id);
      if (llWinList == null) {
        break missingId;
      }

      id = R.id.rvTop;
      RecyclerView rvTop = (RecyclerView) rootView.findViewById(id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = (TextView) rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      // The lookup covers only rootView's subtree, so a view with the same id elsewhere in the
      // window does not satisfy it.
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWonDiamonds;
      TextView tvWonDiamonds = (TextView) rootView.findViewById(id);
      if (tvWonDiamonds == null) {
        break missingId;
      }

      // The casts of rootView to FrameLayout and of each child happen before construction, so a
      // returned binding always has correctly typed, non-null fields.
      return new DialogFerrisWheelResultBinding((FrameLayout) rootView, ivLightBg, ivResultIcon,
          llResultBg, llWinList, rvTop, tvTimer, tvTitle, tvWonDiamonds);
    }
    // This point is reached only through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
