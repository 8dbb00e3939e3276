/*
 * Binds the three required children of the dialog_report layout, two LinearLayouts and a TextView,
 * to typed fields so a caller can fill and react to them directly. inflate creates the tree, and
 * bind resolves each ID, throwing with the name of the first one missing. The private constructor
 * only stores what bind found.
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

import com.chat.voice.R;

/**
 * Binds R.layout.dialog_report, the list of report reasons with a cancel button.
 */
public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * llReportContainer and llReportContent are separate IDs and bind requires both, though nothing
   * here checks that one holds the other.
   */
  @NonNull
  public final LinearLayout llReportContainer;

  @NonNull
  public final LinearLayout llReportContent;

  @NonNull
  public final TextView tvReportCancel;

  private DialogReportBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llReportContainer, @NonNull LinearLayout llReportContent,
      @NonNull TextView tvReportCancel) {
    this.rootView = rootView;
    this.llReportContainer = llReportContainer;
    this.llReportContent = llReportContent;
    this.tvReportCancel = tvReportCancel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException
    // before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in the order ll_report_container, ll_report_content, tv_report_cancel, which
    // fixes the name that appears when more than one is absent.
    missingId: {
      id = R.id.ll_report_container;
      LinearLayout llReportContainer = rootView.findViewById(id);
      if (llReportContainer == null) {
        break missingId;
      }

      id = R.id.ll_report_content;
      LinearLayout llReportContent = rootView.findViewById(id);
      if (llReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_cancel;
      TextView tvReportCancel = rootView.findViewById(id);
      if (tvReportCancel == null) {
        break missingId;
      }

      // The root cast runs only after all three views were found; a root that is not a FrameLayout
      // then throws ClassCastException.
      return new DialogReportBinding((FrameLayout) rootView, llReportContainer, llReportContent,
          tvReportCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
