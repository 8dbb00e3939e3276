/*
 * Turns the dialog_room_info layout into a holder object whose fields point straight at the
 * layout's views, so callers skip repeated id lookups. Either inflate overload loads the layout
 * and passes the new root to bind, while bind alone wraps a hierarchy that already exists. bind
 * looks up each required view by id, in the same order as the constructor arguments, and stops at
 * the first one that is absent. The private constructor only stores references; after construction
 * every field is final and non-null, so the object holds no state that changes.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.chat.voice.ui.view.RoomMedalProgress;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class DialogRoomInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the root can be read but not swapped; bind casts
   * the incoming view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountryImg;

  @NonNull
  public final ImageView ivInfoMedal;

  @NonNull
  public final ImageView ivRoomHead;

  @NonNull
  public final ImageView ivRoomReport;

  @NonNull
  public final ImageView ivRoomSetting;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llInfo;

  @NonNull
  public final LinearLayout llMedalInfo;

  @NonNull
  public final LinearLayout llMember;

  @NonNull
  public final LinearLayout llRoomContent;

  @NonNull
  public final LinearLayout llRoomInfo;

  @NonNull
  public final LinearLayout llRoomInfoBg;

  @NonNull
  public final LinearLayout llRoomMember;

  @NonNull
  public final RecyclerView memberRv;

  @NonNull
  public final RoomMedalProgress progressMedal;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvInfoExp;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvMedalLevel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberNum;

  @NonNull
  public final TextView tvMemberNumber;

  @NonNull
  public final TextView tvRoomId;

  @NonNull
  public final TextView tvRoomName;

  @NonNull
  public final TextView tvRoomName1;

  @NonNull
  public final TextView tvRoomNotice;

  @NonNull
  public final TextView tvRoomTag;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final View viewMember;

  /**
   * Private, so the only way to get an instance is through bind or an inflate overload, which
   * guarantees each argument was found in the hierarchy before it is stored.
   */
  private DialogRoomInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountryImg, @NonNull ImageView ivInfoMedal,
      @NonNull ImageView ivRoomHead, @NonNull ImageView ivRoomReport,
      @NonNull ImageView ivRoomSetting, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llInfo, @NonNull LinearLayout llMedalInfo,
      @NonNull LinearLayout llMember, @NonNull LinearLayout llRoomContent,
      @NonNull LinearLayout llRoomInfo, @NonNull LinearLayout llRoomInfoBg,
      @NonNull LinearLayout llRoomMember, @NonNull RecyclerView memberRv,
      @NonNull RoomMedalProgress progressMedal, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCountry, @NonNull TextView tvFollow, @NonNull TextView tvInfo,
      @NonNull TextView tvInfoExp, @NonNull TextView tvJoin, @NonNull TextView tvMedalLevel,
      @NonNull TextView tvMember, @NonNull TextView tvMemberNum, @NonNull TextView tvMemberNumber,
      @NonNull TextView tvRoomId, @NonNull TextView tvRoomName, @NonNull TextView tvRoomName1,
      @NonNull TextView tvRoomNotice, @NonNull TextView tvRoomTag, @NonNull View viewInfo,
      @NonNull View viewMember) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivCountryImg = ivCountryImg;
    this.ivInfoMedal = ivInfoMedal;
    this.ivRoomHead = ivRoomHead;
    this.ivRoomReport = ivRoomReport;
    this.ivRoomSetting = ivRoomSetting;
    this.llAction = llAction;
    this.llInfo = llInfo;
    this.llMedalInfo = llMedalInfo;
    this.llMember = llMember;
    this.llRoomContent = llRoomContent;
    this.llRoomInfo = llRoomInfo;
    this.llRoomInfoBg = llRoomInfoBg;
    this.llRoomMember = llRoomMember;
    this.memberRv = memberRv;
    this.progressMedal = progressMedal;
    this.refreshLayout = refreshLayout;
    this.tvCountry = tvCountry;
    this.tvFollow = tvFollow;
    this.tvInfo = tvInfo;
    this.tvInfoExp = tvInfoExp;
    this.tvJoin = tvJoin;
    this.tvMedalLevel = tvMedalLevel;
    this.tvMember = tvMember;
    this.tvMemberNum = tvMemberNum;
    this.tvMemberNumber = tvMemberNumber;
    this.tvRoomId = tvRoomId;
    this.tvRoomName = tvRoomName;
    this.tvRoomName1 = tvRoomName1;
    this.tvRoomNotice = tvRoomNotice;
    this.tvRoomTag = tvRoomTag;
    this.viewInfo = viewInfo;
    this.viewMember = viewMember;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers can use
   * linear-layout methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against any container; the dialog code that shows the view decides where it goes.
   */
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because it is used
   * directly in addView and a null parent would throw there.
   */
  @NonNull
  public static DialogRoomInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching, so the inflater still uses parent to
    // build layout params but returns the layout's own root rather than the parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.dialog_room_info, parent, false);
    // Attaching by hand after inflation gives the same result as inflating with attachToRoot true,
    // while keeping root as the returned view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds every id below; findViewById searches the root and all
   * its descendants, so nesting depth inside the layout does not matter.
   */
  @NonNull
  public static DialogRoomInfoBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // The labelled block lets the code fall through to a single error path: the normal exit is the
    // return inside it, and every break leaves id holding the lookup that failed.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still names the view that was
      // not found rather than an earlier one.
      id = R.id.iv_close;
      // findViewById is generic, so a view with this id but a different class would throw
      // ClassCastException here instead of being treated as missing.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_country_img;
      ImageView ivCountryImg = rootView.findViewById(id);
      if (ivCountryImg == null) {
        break missingId;
      }

      id = R.id.iv_info_medal;
      ImageView ivInfoMedal = rootView.findViewById(id);
      if (ivInfoMedal == null) {
        break missingId;
      }

      id = R.id.iv_room_head;
      ImageView ivRoomHead = rootView.findViewById(id);
      if (ivRoomHead == null) {
        break missingId;
      }

      id = R.id.iv_room_report;
      ImageView ivRoomReport = rootView.findViewById(id);
      if (ivRoomReport == null) {
        break missingId;
      }

      id = R.id.iv_room_setting;
      ImageView ivRoomSetting = rootView.findViewById(id);
      if (ivRoomSetting == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = rootView.findViewById(id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = rootView.findViewById(id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.ll_medal_info;
      LinearLayout llMedalInfo = rootView.findViewById(id);
      if (llMedalInfo == null) {
        break missingId;
      }

      id = R.id.ll_member;
      LinearLayout llMember = rootView.findViewById(id);
      if (llMember == null) {
        break missingId;
      }

      id = R.id.ll_room_content;
      LinearLayout llRoomContent = rootView.findViewById(id);
      if (llRoomContent == null) {
        break missingId;
      }

      id = R.id.ll_room_info;
      LinearLayout llRoomInfo = rootView.findViewById(id);
      if (llRoomInfo == null) {
        break missingId;
      }

      id = R.id.ll_room_info_bg;
      LinearLayout llRoomInfoBg = rootView.findViewById(id);
      if (llRoomInfoBg == null) {
        break missingId;
      }

      id = R.id.ll_room_member;
      LinearLayout llRoomMember = rootView.findViewById(id);
      if (llRoomMember == null) {
        break missingId;
      }

      id = R.id.member_rv;
      RecyclerView memberRv = rootView.findViewById(id);
      if (memberRv == null) {
        break missingId;
      }

      id = R.id.progress_medal;
      // The custom RoomMedalProgress type must match the class declared for progress_medal in the
      // layout, or the typed assignment fails in the same way.
      RoomMedalProgress progressMedal = rootView.findViewById(id);
      if (progressMedal == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_info_exp;
      TextView tvInfoExp = rootView.findViewById(id);
      if (tvInfoExp == null) {
        break missingId;
      }

      id = R.id.tv_join;
      TextView tvJoin = rootView.findViewById(id);
      if (tvJoin == null) {
        break missingId;
      }

      id = R.id.tv_medal_level;
      TextView tvMedalLevel = rootView.findViewById(id);
      if (tvMedalLevel == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_member_num;
      TextView tvMemberNum = rootView.findViewById(id);
      if (tvMemberNum == null) {
        break missingId;
      }

      id = R.id.tv_member_number;
      TextView tvMemberNumber = rootView.findViewById(id);
      if (tvMemberNumber == null) {
        break missingId;
      }

      id = R.id.tv_room_id;
      TextView tvRoomId = rootView.findViewById(id);
      if (tvRoomId == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = rootView.findViewById(id);
      if (tvRoomName == null) {
        break missingId;
      }

      id = R.id.tv_room_name1;
      TextView tvRoomName1 = rootView.findViewById(id);
      if (tvRoomName1 == null) {
        break missingId;
      }

      id = R.id.tv_room_notice;
      TextView tvRoomNotice = rootView.findViewById(id);
      if (tvRoomNotice == null) {
        break missingId;
      }

      id = R.id.tv_room_tag;
      TextView tvRoomTag = rootView.findViewById(id);
      if (tvRoomTag == null) {
        break missingId;
      }

      id = R.id.view_info;
      View viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_member;
      View viewMember = rootView.findViewById(id);
      if (viewMember == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups succeeded; the cast to LinearLayout matches the
      // type of the private root field and fails if the layout's root is another class.
      return new DialogRoomInfoBinding((LinearLayout) rootView, ivClose, ivCountryImg, ivInfoMedal,
          ivRoomHead, ivRoomReport, ivRoomSetting, llAction, llInfo, llMedalInfo, llMember,
          llRoomContent, llRoomInfo, llRoomInfoBg, llRoomMember, memberRv, progressMedal,
          refreshLayout, tvCountry, tvFollow, tvInfo, tvInfoExp, tvJoin, tvMedalLevel, tvMember,
          tvMemberNum, tvMemberNumber, tvRoomId, tvRoomName, tvRoomName1, tvRoomNotice, tvRoomTag,
          viewInfo, viewMember);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message names
    // the first absent view; for example, if iv_close is found but iv_country_img is not, the
    // message names iv_country_img.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported, because the block is left at once; later ids are
    // never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
