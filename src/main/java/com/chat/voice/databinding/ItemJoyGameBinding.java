/*
 * Binds the item_joy_game layout, whose FrameLayout root doubles as flGameItem and contains an
 * SVGAImageView from the svgaplayer library. The inflate overloads create the tree and call bind.
 * bind performs one lookup, for ivGame, and throws naming that ID if it is missing. getRoot and
 * flGameItem therefore refer to the same view.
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
import com.opensource.svgaplayer.SVGAImageView;

public final class ItemJoyGameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flGameItem;

  @NonNull
  public final SVGAImageView ivGame;

  private ItemJoyGameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flGameItem,
      @NonNull SVGAImageView ivGame) {
    this.rootView = rootView;
    this.flGameItem = flGameItem;
    this.ivGame = ivGame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoyGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoyGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout is inflated here, not attached. Attaching happens below when requested, and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_joy_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoyGameBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is the flGameItem view.
      FrameLayout flGameItem = (FrameLayout) rootView;

      // ivGame is the only ID that can fail, so on a break id always equals R.id.ivGame.
      id = R.id.ivGame;
      // bind only locates the SVGA view. Nothing here loads or starts an animation in it.
      SVGAImageView ivGame = rootView.findViewById(id);
      if (ivGame == null) {
        break missingId;
      }

      // The root is passed both as the root and as flGameItem. A root that is not a FrameLayout
      // throws ClassCastException at the cast above.
      return new ItemJoyGameBinding((FrameLayout) rootView, flGameItem, ivGame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
