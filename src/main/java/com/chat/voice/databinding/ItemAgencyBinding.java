/*
 * Holds typed references to the views of the item_agency layout, so callers can reach each view
 * without repeating lookups. The inflate overloads build the view tree from that layout and pass
 * its root to bind. bind finds seven views by id and gives them, with the root, to the private
 * constructor, so a layout that lacks any of them fails at binding time rather than on first use.
 * All fields are final after construction, and getRoot returns the top-level view, which must be a
 * LinearLayout.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ItemAgencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dataLine;

  @NonNull
  public final LinearLayout llAgencyItem;

  @NonNull
  public final TextView tvAgencyDelete;

  @NonNull
  public final TextView tvAgencyId;

  @NonNull
  public final TextView tvAgencyIncome;

  @NonNull
  public final TextView tvAgencyMember;

  @NonNull
  public final TextView tvAgencyName;

  private ItemAgencyBinding(@NonNull LinearLayout rootView, @NonNull View dataLine,
      @NonNull LinearLayout llAgencyItem, @NonNull TextView tvAgencyDelete,
      @NonNull TextView tvAgencyId, @NonNull TextView tvAgencyIncome,
      @NonNull TextView tvAgencyMember, @NonNull TextView tvAgencyName) {
    this.rootView = rootView;
    this.dataLine = dataLine;
    this.llAgencyItem = llAgencyItem;
    this.tvAgencyDelete = tvAgencyDelete;
    this.tvAgencyId = tvAgencyId;
    this.tvAgencyIncome = tvAgencyIncome;
    this.tvAgencyMember = tvAgencyMember;
    this.tvAgencyName = tvAgencyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflated root is returned rather
    // than the parent and can be handed to bind, while a non-null parent still supplies layout
    // params. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_agency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgencyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so whichever check breaks out of this block leaves id
    // naming exactly the view that was not found.
    missingId: {
      id = R.id.dataLine;
      View dataLine = rootView.findViewById(id);
      if (dataLine == null) {
        break missingId;
      }

      id = R.id.llAgencyItem;
      LinearLayout llAgencyItem = rootView.findViewById(id);
      if (llAgencyItem == null) {
        break missingId;
      }

      id = R.id.tvAgencyDelete;
      TextView tvAgencyDelete = rootView.findViewById(id);
      if (tvAgencyDelete == null) {
        break missingId;
      }

      id = R.id.tvAgencyId;
      TextView tvAgencyId = rootView.findViewById(id);
      if (tvAgencyId == null) {
        break missingId;
      }

      id = R.id.tvAgencyIncome;
      TextView tvAgencyIncome = rootView.findViewById(id);
      if (tvAgencyIncome == null) {
        break missingId;
      }

      id = R.id.tvAgencyMember;
      TextView tvAgencyMember = rootView.findViewById(id);
      if (tvAgencyMember == null) {
        break missingId;
      }

      id = R.id.tvAgencyName;
      TextView tvAgencyName = rootView.findViewById(id);
      if (tvAgencyName == null) {
        break missingId;
      }

      // The cast requires the top-level view of item_agency to be a LinearLayout; any other type
      // throws ClassCastException here instead of the missing-view error.
      return new ItemAgencyBinding((LinearLayout) rootView, dataLine, llAgencyItem,
          tvAgencyDelete, tvAgencyId, tvAgencyIncome, tvAgencyMember, tvAgencyName);
    }
    // Reached only through a break. For example, if only tvAgencyIncome is absent, the first four
    // checks pass, id holds R.id.tvAgencyIncome, and the message ends with that id's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
