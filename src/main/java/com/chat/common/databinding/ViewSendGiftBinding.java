/*
 * Wraps an inflated view_send_gift layout whose root must be a FrameLayout, and holds final typed
 * references to 35 of its descendant views found by resource id. Callers can use one of the two
 * inflate overloads, which both end in bind, or call bind directly on a view tree they already
 * have. bind resolves every id in a fixed order before the private constructor runs, so an
 * instance exists only when each lookup succeeded. The fields never change after that, and getRoot
 * hands back the same root view that bind received.
 */
package com.chat.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.common.R;
import com.chat.common.view.RoundProgressBar;
import com.chat.common.view.livegift.GiftRootLayout;

public final class ViewSendGiftBinding implements ViewBinding {
  /**
   * Root view passed to bind, cast to FrameLayout; it is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundProgressBar comboPb;

  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBonus;

  @NonNull
  public final FrameLayout flComboBtn;

  @NonNull
  public final FrameLayout flLevelBg;

  @NonNull
  public final FrameLayout flLevelInfo;

  @NonNull
  public final FrameLayout flLucky;

  @NonNull
  public final LinearLayout llBlindHint;

  @NonNull
  public final GiftRootLayout llGiftAnim;

  /**
   * Declared as a FrameLayout even though it shares the ll prefix with the LinearLayout fields;
   * code using it must go by this declared type.
   */
  @NonNull
  public final FrameLayout llGiftContainer;

  @NonNull
  public final LinearLayout llGiftTop;

  @NonNull
  public final LinearLayout llLucky;

  @NonNull
  public final LinearLayout llSelectCount;

  @NonNull
  public final LinearLayout llSend;

  @NonNull
  public final LinearLayout llSendCount;

  @NonNull
  public final LinearLayout llTabs;

  @NonNull
  public final RecyclerView rvSendUser;

  @NonNull
  public final RecyclerView rvUser;

  @NonNull
  public final TextView tvBlindPrice;

  @NonNull
  public final TextView tvBonusTitle;

  @NonNull
  public final TextView tvComboHit;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvFreeCoinCount;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvLevelDesc;

  @NonNull
  public final TextView tvLuckyGiftDesc;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSelectUser;

  @NonNull
  public final TextView tvSendAll;

  @NonNull
  public final TextView tvSendCount;

  @NonNull
  public final TextView tvSendGift;

  @NonNull
  public final View viewEmpty;

  @NonNull
  public final View viewLevel;

  @NonNull
  public final ViewPager vpAll;

  private ViewSendGiftBinding(@NonNull FrameLayout rootView, @NonNull RoundProgressBar comboPb,
      @NonNull FrameLayout flAnim, @NonNull FrameLayout flBonus, @NonNull FrameLayout flComboBtn,
      @NonNull FrameLayout flLevelBg, @NonNull FrameLayout flLevelInfo,
      @NonNull FrameLayout flLucky, @NonNull LinearLayout llBlindHint,
      @NonNull GiftRootLayout llGiftAnim, @NonNull FrameLayout llGiftContainer,
      @NonNull LinearLayout llGiftTop, @NonNull LinearLayout llLucky,
      @NonNull LinearLayout llSelectCount, @NonNull LinearLayout llSend,
      @NonNull LinearLayout llSendCount, @NonNull LinearLayout llTabs,
      @NonNull RecyclerView rvSendUser, @NonNull RecyclerView rvUser, @NonNull TextView tvBlindPrice,
      @NonNull TextView tvBonusTitle, @NonNull TextView tvComboHit,
      @NonNull TextView tvDiamondCount, @NonNull TextView tvFreeCoinCount,
      @NonNull TextView tvLevel, @NonNull TextView tvLevelDesc, @NonNull TextView tvLuckyGiftDesc,
      @NonNull TextView tvPrivilege, @NonNull TextView tvSelectAll, @NonNull TextView tvSelectUser,
      @NonNull TextView tvSendAll, @NonNull TextView tvSendCount, @NonNull TextView tvSendGift,
      @NonNull View viewEmpty, @NonNull View viewLevel, @NonNull ViewPager vpAll) {
    this.rootView = rootView;
    this.comboPb = comboPb;
    this.flAnim = flAnim;
    this.flBonus = flBonus;
    this.flComboBtn = flComboBtn;
    this.flLevelBg = flLevelBg;
    this.flLevelInfo = flLevelInfo;
    this.flLucky = flLucky;
    this.llBlindHint = llBlindHint;
    this.llGiftAnim = llGiftAnim;
    this.llGiftContainer = llGiftContainer;
    this.llGiftTop = llGiftTop;
    this.llLucky = llLucky;
    this.llSelectCount = llSelectCount;
    this.llSend = llSend;
    this.llSendCount = llSendCount;
    this.llTabs = llTabs;
    this.rvSendUser = rvSendUser;
    this.rvUser = rvUser;
    this.tvBlindPrice = tvBlindPrice;
    this.tvBonusTitle = tvBonusTitle;
    this.tvComboHit = tvComboHit;
    this.tvDiamondCount = tvDiamondCount;
    this.tvFreeCoinCount = tvFreeCoinCount;
    this.tvLevel = tvLevel;
    this.tvLevelDesc = tvLevelDesc;
    this.tvLuckyGiftDesc = tvLuckyGiftDesc;
    this.tvPrivilege = tvPrivilege;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectUser = tvSelectUser;
    this.tvSendAll = tvSendAll;
    this.tvSendCount = tvSendCount;
    this.tvSendGift = tvSendGift;
    this.viewEmpty = viewEmpty;
    this.viewLevel = viewLevel;
    this.vpAll = vpAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no LayoutParams from a container and the caller
   * must add the returned root view somewhere itself.
   */
  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it directly;
   * when false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ViewSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the root
    // from the parent's type without adding it, so the root's layout_ attributes are kept.
    View root = inflater.inflate(R.layout.view_send_gift, parent, false);
    // The root is added to parent before bind runs, so if bind throws, the root stays inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel into bind, so the same missing-view check applies however the
    // binding is created.
    return bind(root);
  }

  /**
   * Looks up each field's id under rootView with findViewById, which checks rootView itself and
   * all its descendants, and builds the binding only if all 35 lookups return non-null.
   */
  @NonNull
  public static ViewSendGiftBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block; the id then names it in the exception.
    int id;
    // id is declared outside the labeled block because the found views are locals scoped to the
    // block; after a break only id survives to name the failed lookup.
    missingId: {
      // The order of these lookups decides which view the exception names: if flBonus is missing,
      // comboPb and flAnim are found first, id is left at R.id.flBonus, and the break jumps
      // straight to the throw, so later missing views go unreported until this one exists.
      id = R.id.comboPb;
      // Each lookup's result type comes from the variable it is assigned to, so if the view under
      // this id is not a RoundProgressBar the assignment throws ClassCastException instead of
      // breaking out.
      RoundProgressBar comboPb = rootView.findViewById(id);
      if (comboPb == null) {
        break missingId;
      }

      id = R.id.flAnim;
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        break missingId;
      }

      id = R.id.flBonus;
      FrameLayout flBonus = rootView.findViewById(id);
      if (flBonus == null) {
        break missingId;
      }

      id = R.id.flComboBtn;
      FrameLayout flComboBtn = rootView.findViewById(id);
      if (flComboBtn == null) {
        break missingId;
      }

      id = R.id.flLevelBg;
      FrameLayout flLevelBg = rootView.findViewById(id);
      if (flLevelBg == null) {
        break missingId;
      }

      id = R.id.flLevelInfo;
      FrameLayout flLevelInfo = rootView.findViewById(id);
      if (flLevelInfo == null) {
        break missingId;
      }

      id = R.id.flLucky;
      FrameLayout flLucky = rootView.findViewById(id);
      if (flLucky == null) {
        break missingId;
      }

      id = R.id.llBlindHint;
      LinearLayout llBlindHint = rootView.findViewById(id);
      if (llBlindHint == null) {
        break missingId;
      }

      id = R.id.llGiftAnim;
      GiftRootLayout llGiftAnim = rootView.findViewById(id);
      if (llGiftAnim == null) {
        break missingId;
      }

      id = R.id.llGiftContainer;
      FrameLayout llGiftContainer = rootView.findViewById(id);
      if (llGiftContainer == null) {
        break missingId;
      }

      id = R.id.llGiftTop;
      LinearLayout llGiftTop = rootView.findViewById(id);
      if (llGiftTop == null) {
        break missingId;
      }

      id = R.id.llLucky;
      LinearLayout llLucky = rootView.findViewById(id);
      if (llLucky == null) {
        break missingId;
      }

      // Several ids use underscores while the fields use camelCase, as with ll_select_count for
      // llSelectCount here; renaming an id in the layout means updating the R.id reference on the
      // matching line.
      id = R.id.ll_select_count;
      LinearLayout llSelectCount = rootView.findViewById(id);
      if (llSelectCount == null) {
        break missingId;
      }

      id = R.id.ll_send;
      LinearLayout llSend = rootView.findViewById(id);
      if (llSend == null) {
        break missingId;
      }

      id = R.id.llSendCount;
      LinearLayout llSendCount = rootView.findViewById(id);
      if (llSendCount == null) {
        break missingId;
      }

      id = R.id.ll_tabs;
      LinearLayout llTabs = rootView.findViewById(id);
      if (llTabs == null) {
        break missingId;
      }

      id = R.id.rvSendUser;
      RecyclerView rvSendUser = rootView.findViewById(id);
      if (rvSendUser == null) {
        break missingId;
      }

      id = R.id.rvUser;
      RecyclerView rvUser = rootView.findViewById(id);
      if (rvUser == null) {
        break missingId;
      }

      id = R.id.tv_blind_price;
      TextView tvBlindPrice = rootView.findViewById(id);
      if (tvBlindPrice == null) {
        break missingId;
      }

      id = R.id.tv_bonus_title;
      TextView tvBonusTitle = rootView.findViewById(id);
      if (tvBonusTitle == null) {
        break missingId;
      }

      id = R.id.tvComboHit;
      TextView tvComboHit = rootView.findViewById(id);
      if (tvComboHit == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = rootView.findViewById(id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_free_coin_count;
      TextView tvFreeCoinCount = rootView.findViewById(id);
      if (tvFreeCoinCount == null) {
        break missingId;
      }

      id = R.id.tvLevel;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvLevelDesc;
      TextView tvLevelDesc = rootView.findViewById(id);
      if (tvLevelDesc == null) {
        break missingId;
      }

      id = R.id.tvLuckyGiftDesc;
      TextView tvLuckyGiftDesc = rootView.findViewById(id);
      if (tvLuckyGiftDesc == null) {
        break missingId;
      }

      id = R.id.tvPrivilege;
      TextView tvPrivilege = rootView.findViewById(id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSelectUser;
      TextView tvSelectUser = rootView.findViewById(id);
      if (tvSelectUser == null) {
        break missingId;
      }

      id = R.id.tvSendAll;
      TextView tvSendAll = rootView.findViewById(id);
      if (tvSendAll == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      TextView tvSendCount = rootView.findViewById(id);
      if (tvSendCount == null) {
        break missingId;
      }

      id = R.id.tv_send_gift;
      TextView tvSendGift = rootView.findViewById(id);
      if (tvSendGift == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      // viewEmpty and viewLevel are typed as plain View, so any view class under these ids passes
      // the lookup.
      View viewEmpty = rootView.findViewById(id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewLevel;
      View viewLevel = rootView.findViewById(id);
      if (viewLevel == null) {
        break missingId;
      }

      id = R.id.vp_all;
      // This is the last lookup; reaching the return below means none of the 35 checks broke out.
      ViewPager vpAll = rootView.findViewById(id);
      if (vpAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root class throws
      // ClassCastException here even though every child was found.
      return new ViewSendGiftBinding((FrameLayout) rootView, comboPb, flAnim, flBonus, flComboBtn,
          flLevelBg, flLevelInfo, flLucky, llBlindHint, llGiftAnim, llGiftContainer, llGiftTop,
          llLucky, llSelectCount, llSend, llSendCount, llTabs, rvSendUser, rvUser, tvBlindPrice,
          tvBonusTitle, tvComboHit, tvDiamondCount, tvFreeCoinCount, tvLevel, tvLevelDesc,
          tvLuckyGiftDesc, tvPrivilege, tvSelectAll, tvSelectUser, tvSendAll, tvSendCount,
          tvSendGift, viewEmpty, viewLevel, vpAll);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message;
    // it runs only after a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException that carries the resource name, so a
    // binding never exists with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
