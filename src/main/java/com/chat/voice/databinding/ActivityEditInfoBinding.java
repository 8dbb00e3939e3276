/*
 * Binds the activity_edit_info layout to fourteen typed fields under a LinearLayout root, thirteen
 * of them found by id search. The fourteenth, llContainer, is the root itself and needs no lookup.
 * The inflate overloads create the tree and pass it to bind. bind walks the children in a fixed
 * order and builds the instance through the private constructor only when all lookups succeed.
 * Otherwise it throws a NullPointerException naming the first missing id, so every public field of
 * a returned binding is non-null.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

public final class ActivityEditInfoBinding implements ViewBinding {
  /**
   * The same object as llContainer, since bind passes rootView for both. getRoot() and llContainer
   * therefore return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etIntroduce;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final RingColorView headPg;

  @NonNull
  public final ImageView ivConfirm;

  @NonNull
  public final ImageView ivHeadChange;

  @NonNull
  public final ImageView ivInfoHead;

  /**
   * Not found by id: it is assigned straight from the root in bind, so it can never be the cause
   * of a missing-view error.
   */
  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvIntroduceCount;

  @NonNull
  public final TextView tvNicknameCount;

  @NonNull
  public final TextView tvTitle;

  private ActivityEditInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etIntroduce,
      @NonNull EditText etNickname, @NonNull RingColorView headPg, @NonNull ImageView ivConfirm,
      @NonNull ImageView ivHeadChange, @NonNull ImageView ivInfoHead,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llCountry,
      @NonNull LinearLayout llPic, @NonNull RecyclerView picRv, @NonNull TextView tvCountry,
      @NonNull TextView tvIntroduceCount, @NonNull TextView tvNicknameCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etIntroduce = etIntroduce;
    this.etNickname = etNickname;
    this.headPg = headPg;
    this.ivConfirm = ivConfirm;
    this.ivHeadChange = ivHeadChange;
    this.ivInfoHead = ivInfoHead;
    this.llContainer = llContainer;
    this.llCountry = llCountry;
    this.llPic = llPic;
    this.picRv = picRv;
    this.tvCountry = tvCountry;
    this.tvIntroduceCount = tvIntroduceCount;
    this.tvNicknameCount = tvNicknameCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout params are not derived from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and attaching is done below. A true attachToParent therefore
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_edit_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditInfoBinding bind(@NonNull View rootView) {
    // Tracks the id of the view being looked up so a missing one can be reported.
    int id;
    // Each search sets id first, so a break leaves id naming the view that was not found. For
    // example, if pic_rv and tv_title are both absent, only pic_rv is reported.
    missingId: {
      id = R.id.et_introduce;
      EditText etIntroduce = (EditText) rootView.findViewById(id);
      if (etIntroduce == null) {
        break missingId;
      }

      id = R.id.et_nickname;
      EditText etNickname = (EditText) rootView.findViewById(id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.head_pg;
      // The cast throws ClassCastException if R.id.head_pg is bound to a view that is not a
      // RingColorView.
      RingColorView headPg = (RingColorView) rootView.findViewById(id);
      if (headPg == null) {
        break missingId;
      }

      id = R.id.iv_confirm;
      ImageView ivConfirm = (ImageView) rootView.findViewById(id);
      if (ivConfirm == null) {
        break missingId;
      }

      id = R.id.iv_head_change;
      ImageView ivHeadChange = (ImageView) rootView.findViewById(id);
      if (ivHeadChange == null) {
        break missingId;
      }

      id = R.id.ivInfoHead;
      ImageView ivInfoHead = (ImageView) rootView.findViewById(id);
      if (ivInfoHead == null) {
        break missingId;
      }

      // The container is the root layout itself.
      LinearLayout llContainer = (LinearLayout) rootView;

      // No id is set for llContainer, so id still holds R.id.ivInfoHead here until this
      // assignment. That id is never reported, because the next search overwrites it first.
      id = R.id.ll_country;
      LinearLayout llCountry = (LinearLayout) rootView.findViewById(id);
      if (llCountry == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = (LinearLayout) rootView.findViewById(id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.pic_rv;
      // Cast to RecyclerView; any adapter or layout manager for it must be set by the caller after
      // binding.
      RecyclerView picRv = (RecyclerView) rootView.findViewById(id);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = (TextView) rootView.findViewById(id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_introduce_count;
      TextView tvIntroduceCount = (TextView) rootView.findViewById(id);
      if (tvIntroduceCount == null) {
        break missingId;
      }

      id = R.id.tv_nickname_count;
      TextView tvNicknameCount = (TextView) rootView.findViewById(id);
      if (tvNicknameCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the binding root and once as llContainer. The cast
      // requires the layout root to be a LinearLayout.
      return new ActivityEditInfoBinding((LinearLayout) rootView, etIntroduce, etNickname, headPg,
          ivConfirm, ivHeadChange, ivInfoHead, llContainer, llCountry, llPic, picRv, tvCountry,
          tvIntroduceCount, tvNicknameCount, tvTitle);
    }
    // Resolves the failing id to its package:type/entry resource name so the exception message
    // names the XML id rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
