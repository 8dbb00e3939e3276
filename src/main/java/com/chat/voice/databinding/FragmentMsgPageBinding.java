/*
 * Inflates the message page layout and binds eleven required views. These are the banner frame and
 * pager, the banner dot row, the message, feedback, request and system frames, and four text views
 * for their messages and the system name. Unlike the other bindings shown, its root is a
 * LinearLayout, so getRoot returns that type. bind checks each id in order and builds the binding
 * only when all are found. Otherwise it throws a NullPointerException naming the first id it could
 * not find.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class FragmentMsgPageBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that class; a layout whose outermost
   * element is anything else fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flMsgContainer;

  @NonNull
  public final FrameLayout flMsgFeedback;

  @NonNull
  public final FrameLayout flMsgRequest;

  @NonNull
  public final FrameLayout flSystem;

  @NonNull
  public final LinearLayout llBannerDot;

  @NonNull
  public final TextView tvFeedbackMsg;

  @NonNull
  public final TextView tvRequestMsg;

  @NonNull
  public final TextView tvSystemMsg;

  @NonNull
  public final TextView tvSystemName;

  @NonNull
  public final ViewPager vpBanner;

  /**
   * Private; bind is the only caller and passes views already checked for null, so every field
   * here is non-null for the object's lifetime.
   */
  private FragmentMsgPageBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBanner,
      @NonNull FrameLayout flMsgContainer, @NonNull FrameLayout flMsgFeedback,
      @NonNull FrameLayout flMsgRequest, @NonNull FrameLayout flSystem,
      @NonNull LinearLayout llBannerDot, @NonNull TextView tvFeedbackMsg,
      @NonNull TextView tvRequestMsg, @NonNull TextView tvSystemMsg,
      @NonNull TextView tvSystemName, @NonNull ViewPager vpBanner) {
    this.rootView = rootView;
    this.flBanner = flBanner;
    this.flMsgContainer = flMsgContainer;
    this.flMsgFeedback = flMsgFeedback;
    this.flMsgRequest = flMsgRequest;
    this.flSystem = flSystem;
    this.llBannerDot = llBannerDot;
    this.tvFeedbackMsg = tvFeedbackMsg;
    this.tvRequestMsg = tvRequestMsg;
    this.tvSystemMsg = tvSystemMsg;
    this.tvSystemName = tvSystemName;
    this.vpBanner = vpBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsgPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent only supplies layout params. Attachment,
    // if asked for, is the addView call, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_msg_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsgPageBinding bind(@NonNull View rootView) {
    int id;
    // The ids here mix snake case such as fl_banner with camel case such as flMsgContainer and
    // llBannerDot. Each R.id constant must match the layout's id exactly, or the lookup returns
    // null and bind jumps to the error path with id still set to that constant.
    missingId: {
      id = R.id.fl_banner;
      FrameLayout flBanner = (FrameLayout) rootView.findViewById(id);
      if (flBanner == null) {
        break missingId;
      }

      id = R.id.flMsgContainer;
      FrameLayout flMsgContainer = (FrameLayout) rootView.findViewById(id);
      if (flMsgContainer == null) {
        break missingId;
      }

      id = R.id.flMsgFeedback;
      FrameLayout flMsgFeedback = (FrameLayout) rootView.findViewById(id);
      if (flMsgFeedback == null) {
        break missingId;
      }

      id = R.id.flMsgRequest;
      FrameLayout flMsgRequest = (FrameLayout) rootView.findViewById(id);
      if (flMsgRequest == null) {
        break missingId;
      }

      id = R.id.flSystem;
      FrameLayout flSystem = (FrameLayout) rootView.findViewById(id);
      if (flSystem == null) {
        break missingId;
      }

      id = R.id.llBannerDot;
      LinearLayout llBannerDot = (LinearLayout) rootView.findViewById(id);
      if (llBannerDot == null) {
        break missingId;
      }

      id = R.id.tvFeedbackMsg;
      TextView tvFeedbackMsg = (TextView) rootView.findViewById(id);
      if (tvFeedbackMsg == null) {
        break missingId;
      }

      id = R.id.tvRequestMsg;
      TextView tvRequestMsg = (TextView) rootView.findViewById(id);
      if (tvRequestMsg == null) {
        break missingId;
      }

      id = R.id.tvSystemMsg;
      TextView tvSystemMsg = (TextView) rootView.findViewById(id);
      if (tvSystemMsg == null) {
        break missingId;
      }

      id = R.id.tvSystemName;
      TextView tvSystemName = (TextView) rootView.findViewById(id);
      if (tvSystemName == null) {
        break missingId;
      }

      id = R.id.vpBanner;
      ViewPager vpBanner = (ViewPager) rootView.findViewById(id);
      if (vpBanner == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeeded; the cast here binds the outer LinearLayout
      // as the root.
      return new FragmentMsgPageBinding((LinearLayout) rootView, flBanner, flMsgContainer,
          flMsgFeedback, flMsgRequest, flSystem, llBannerDot, tvFeedbackMsg, tvRequestMsg,
          tvSystemMsg, tvSystemName, vpBanner);
    }
    // Resolving the id to its resource name lets the exception say which of the eleven views is
    // missing, for example package:id/tvSystemName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
