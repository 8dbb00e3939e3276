/*
 * Holds typed references to the three PokerView children of the view_poker_card layout under a
 * FrameLayout root. The inflate methods create the tree and pass its root to bind, which resolves
 * poker_1, poker_2 and poker_3 in that order. bind throws at the first id that is missing, and the
 * binding keeps all three views and the root in final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.PokerView;

public final class ViewPokerCardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PokerView poker1;

  @NonNull
  public final PokerView poker2;

  @NonNull
  public final PokerView poker3;

  private ViewPokerCardBinding(@NonNull FrameLayout rootView, @NonNull PokerView poker1,
      @NonNull PokerView poker2, @NonNull PokerView poker3) {
    this.rootView = rootView;
    this.poker1 = poker1;
    this.poker2 = poker2;
    this.poker3 = poker3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is left unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPokerCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root. A true attachToParent needs a
    // non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.view_poker_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPokerCardBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If poker_2 is absent, poker_1 has been found, id holds R.id.poker_2, and poker_3 is never
    // looked up.
    missingId: {
      id = R.id.poker_1;
      // Each view found must be a PokerView, otherwise this cast throws ClassCastException rather
      // than the missing-view error.
      PokerView poker1 = (PokerView) rootView.findViewById(id);
      if (poker1 == null) {
        break missingId;
      }

      id = R.id.poker_2;
      PokerView poker2 = (PokerView) rootView.findViewById(id);
      if (poker2 == null) {
        break missingId;
      }

      id = R.id.poker_3;
      PokerView poker3 = (PokerView) rootView.findViewById(id);
      if (poker3 == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so a root of another type throws ClassCastException.
      return new ViewPokerCardBinding((FrameLayout) rootView, poker1, poker2, poker3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
