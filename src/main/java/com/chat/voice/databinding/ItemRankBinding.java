/*
 * Binds the item_rank layout, whose root is a FrameLayout, to twelve typed child references. These
 * include a ClubMedalView and a LevelView from other packages as well as plain ImageViews and
 * TextViews. The inflate overloads create the view tree and pass it to bind, which searches for
 * the twelve children one at a time. bind constructs the binding only if every search succeeds, so
 * a caller holding a binding can use any field without null checks, and a layout missing any child
 * raises an exception instead.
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

import com.chat.common.view.LevelView;
import com.chat.voice.R;
import com.chat.voice.ui.view.ClubMedalView;

public final class ItemRankBinding implements ViewBinding {
  /**
   * Unlike the other item bindings here, the root is a FrameLayout, so getRoot returns FrameLayout
   * and bind casts to it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ClubMedalView flClub;

  @NonNull
  public final FrameLayout flRankItem;

  @NonNull
  public final ImageView ivCoinType;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivRankGender;

  @NonNull
  public final ImageView ivRankHead;

  @NonNull
  public final LevelView rankLevelView;

  @NonNull
  public final TextView tvCoinCount;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvReward;

  private ItemRankBinding(@NonNull FrameLayout rootView, @NonNull ClubMedalView flClub,
      @NonNull FrameLayout flRankItem, @NonNull ImageView ivCoinType,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivRankGender,
      @NonNull ImageView ivRankHead, @NonNull LevelView rankLevelView,
      @NonNull TextView tvCoinCount, @NonNull TextView tvEmptyHint, @NonNull TextView tvNumber,
      @NonNull TextView tvRankName, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.flClub = flClub;
    this.flRankItem = flRankItem;
    this.ivCoinType = ivCoinType;
    this.ivCountryImg = ivCountryImg;
    this.ivRankGender = ivRankGender;
    this.ivRankHead = ivRankHead;
    this.rankLevelView = rankLevelView;
    this.tvCoinCount = tvCoinCount;
    this.tvEmptyHint = tvEmptyHint;
    this.tvNumber = tvNumber;
    this.tvRankName = tvRankName;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes the parent only for layout params. The tree is added afterwards by addView
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Twelve lookups run in field order from fl_club to tv_reward, and the first null one breaks
    // out, skipping the rest. For example, if only tv_empty_hint is missing, eight lookups
    // succeed, the ninth fails, and id holds R.id.tv_empty_hint for the message.
    missingId: {
      id = R.id.fl_club;
      // findViewById is generic, so its result is cast to ClubMedalView on assignment. A view with
      // this ID but of another type would throw ClassCastException rather than break out.
      ClubMedalView flClub = rootView.findViewById(id);
      if (flClub == null) {
        break missingId;
      }

      id = R.id.fl_rank_item;
      FrameLayout flRankItem = rootView.findViewById(id);
      if (flRankItem == null) {
        break missingId;
      }

      id = R.id.iv_coin_type;
      ImageView ivCoinType = rootView.findViewById(id);
      if (ivCoinType == null) {
        break missingId;
      }

      id = R.id.iv_country_img;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_rank_gender;
      ImageView ivRankGender = rootView.findViewById(id);
      if (ivRankGender == null) {
        break missingId;
      }

      id = R.id.iv_rank_head;
      ImageView ivRankHead = rootView.findViewById(id);
      if (ivRankHead == null) {
        break missingId;
      }

      id = R.id.rank_level_view;
      LevelView rankLevelView = rootView.findViewById(id);
      if (rankLevelView == null) {
        break missingId;
      }

      id = R.id.tv_coin_count;
      TextView tvCoinCount = rootView.findViewById(id);
      if (tvCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_empty_hint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = rootView.findViewById(id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_rank_name;
      TextView tvRankName = rootView.findViewById(id);
      if (tvRankName == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      // The arguments follow the constructor's order. Several share the type ImageView or
      // TextView, so swapping two would still compile yet bind the wrong view to a field.
      return new ItemRankBinding((FrameLayout) rootView, flClub, flRankItem, ivCoinType,
          ivCountryImg, ivRankGender, ivRankHead, rankLevelView, tvCoinCount, tvEmptyHint, tvNumber,
          tvRankName, tvReward);
    }
    // Reached only through a break, after which getResourceName turns id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
