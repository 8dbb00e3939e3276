/*
 * Binds a view_voice_room_gift layout whose root is a LinearLayout to nine typed fields for its
 * image and text children. Both inflate overloads inflate the layout and hand the root to bind.
 * bind looks up the nine ids in declaration order and only then calls the private constructor, so
 * every instance has all nine views and keeps them in final fields.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.R;
import com.chat.common.view.StrokeTextView;

public final class ViewVoiceRoomGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGiftEnterBg;

  @NonNull
  public final ImageView ivGiftPic;

  @NonNull
  public final ImageView ivGiftUser1;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final TextView tvBlindTag;

  @NonNull
  public final TextView tvGiftCount;

  @NonNull
  public final TextView tvGiftName1;

  @NonNull
  public final TextView tvGiftName2;

  /**
   * Typed as the custom StrokeTextView, so the view under tv_lucky_desc must be that class or a
   * subclass.
   */
  @NonNull
  public final StrokeTextView tvLuckyDesc;

  /**
   * Reached only from bind, after every lookup returned non-null.
   */
  private ViewVoiceRoomGiftBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGiftEnterBg, @NonNull ImageView ivGiftPic,
      @NonNull ImageView ivGiftUser1, @NonNull LinearLayout llGift,
      @NonNull TextView tvBlindTag, @NonNull TextView tvGiftCount, @NonNull TextView tvGiftName1,
      @NonNull TextView tvGiftName2, @NonNull StrokeTextView tvLuckyDesc) {
    this.rootView = rootView;
    this.ivGiftEnterBg = ivGiftEnterBg;
    this.ivGiftPic = ivGiftPic;
    this.ivGiftUser1 = ivGiftUser1;
    this.llGift = llGift;
    this.tvBlindTag = tvBlindTag;
    this.tvGiftCount = tvGiftCount;
    this.tvGiftName1 = tvGiftName1;
    this.tvGiftName2 = tvGiftName2;
    this.tvLuckyDesc = tvLuckyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVoiceRoomGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null for addView; when it is false, parent may
   * be null and only shapes the root's LayoutParams during inflation.
   */
  @NonNull
  public static ViewVoiceRoomGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_voice_room_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVoiceRoomGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the exception names only the
      // earliest missing id, for example iv_gift_pic if both it and tv_gift_count are absent.
      id = R.id.iv_gift_enter_bg;
      ImageView ivGiftEnterBg = rootView.findViewById(id);
      if (ivGiftEnterBg == null) {
        break missingId;
      }

      id = R.id.iv_gift_pic;
      ImageView ivGiftPic = rootView.findViewById(id);
      if (ivGiftPic == null) {
        break missingId;
      }

      id = R.id.iv_gift_user1;
      ImageView ivGiftUser1 = rootView.findViewById(id);
      if (ivGiftUser1 == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.tv_blind_tag;
      TextView tvBlindTag = rootView.findViewById(id);
      if (tvBlindTag == null) {
        break missingId;
      }

      id = R.id.tv_gift_count;
      TextView tvGiftCount = rootView.findViewById(id);
      if (tvGiftCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_name1;
      TextView tvGiftName1 = rootView.findViewById(id);
      if (tvGiftName1 == null) {
        break missingId;
      }

      id = R.id.tv_gift_name2;
      TextView tvGiftName2 = rootView.findViewById(id);
      if (tvGiftName2 == null) {
        break missingId;
      }

      id = R.id.tv_lucky_desc;
      // The assignment target decides the type findViewById returns, so a plain TextView under
      // this id throws ClassCastException instead of breaking out of the block.
      StrokeTextView tvLuckyDesc = rootView.findViewById(id);
      if (tvLuckyDesc == null) {
        break missingId;
      }

      return new ViewVoiceRoomGiftBinding((LinearLayout) rootView, ivGiftEnterBg, ivGiftPic,
          ivGiftUser1, llGift, tvBlindTag, tvGiftCount, tvGiftName1, tvGiftName2, tvLuckyDesc);
    }
    // Runs only after a break, when id names the failed lookup; getResourceName gives its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
