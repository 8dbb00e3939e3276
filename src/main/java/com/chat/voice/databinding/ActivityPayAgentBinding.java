/*
 * Provides typed access to the ten required child views of the activity_pay_agent layout under a
 * LinearLayout root: two EditTexts, a FrameLayout, two LinearLayouts and five TextViews. An
 * instance comes only from bind, called either directly on an existing tree or through inflate,
 * which inflates the layout first. bind verifies every id before construction, so each public
 * field is non-null for the binding's life.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityPayAgentBinding implements ViewBinding {
  /**
   * Private and read only through getRoot; its type matches the cast in bind, so a root of any
   * other class cannot get this far.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etId;

  @NonNull
  public final FrameLayout flAdd;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final LinearLayout llId;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvHistory;

  /**
   * Takes each view after bind has checked it; the parameters follow the order in which the
   * lookups run, and that order decides which missing id the error names first.
   */
  private ActivityPayAgentBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etId, @NonNull FrameLayout flAdd, @NonNull LinearLayout llAmount,
      @NonNull LinearLayout llId, @NonNull TextView tvAdd, @NonNull TextView tvBalance,
      @NonNull TextView tvConfirm, @NonNull TextView tvHint, @NonNull TextView tvHistory) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etId = etId;
    this.flAdd = flAdd;
    this.llAmount = llAmount;
    this.llId = llId;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvHistory = tvHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false whatever the argument, so the parent only supplies layout params;
    // when attachToParent is true the root is then added with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_pay_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single id variable is reused across all ten lookups, so after a break it identifies the
    // one that failed. For example, with et_amount, et_id and fl_add present but ll_amount absent,
    // id is R.id.ll_amount and the last six ids are not checked.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = rootView.findViewById(id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_id;
      EditText etId = rootView.findViewById(id);
      if (etId == null) {
        break missingId;
      }

      id = R.id.fl_add;
      FrameLayout flAdd = rootView.findViewById(id);
      if (flAdd == null) {
        break missingId;
      }

      id = R.id.ll_amount;
      LinearLayout llAmount = rootView.findViewById(id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.ll_id;
      LinearLayout llId = rootView.findViewById(id);
      if (llId == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      return new ActivityPayAgentBinding((LinearLayout) rootView, etAmount, etId, flAdd, llAmount,
          llId, tvAdd, tvBalance, tvConfirm, tvHint, tvHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message holds the resource name from
    // getResourceName, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
