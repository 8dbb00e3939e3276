/*
 * Binds a LinearLayout screen with a balance row, a RecyclerView list, a title bar and a balance
 * text view. Callers obtain it through either inflate overload or through bind on an inflated
 * root. bind resolves the four children in order, throws on the first one missing, and otherwise
 * passes them all to the private constructor.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.TitleView;

public final class ActivityHwAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final RecyclerView payRv;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvBalance;

  private ActivityHwAgentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBalance,
      @NonNull RecyclerView payRv, @NonNull TitleView titleView, @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.llBalance = llBalance;
    this.payRv = payRv;
    this.titleView = titleView;
    this.tvBalance = tvBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHwAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHwAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater; the branch below adds the root to parent,
    // which must then be non-null.
    View root = inflater.inflate(R.layout.activity_hw_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHwAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_balance;
      LinearLayout llBalance = (LinearLayout) rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.pay_rv;
      RecyclerView payRv = (RecyclerView) rootView.findViewById(id);
      if (payRv == null) {
        break missingId;
      }

      // Uses the camelCase ID titleView, which is a different resource ID from the title_view used
      // by other layouts, so the layout must declare exactly this name.
      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = (TextView) rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root is cast to LinearLayout, which
      // throws ClassCastException for any other root type.
      return new ActivityHwAgentBinding((LinearLayout) rootView, llBalance, payRv, titleView,
          tvBalance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
