/*
 * Binds an image-grid screen: a LinearLayout root that is also exposed as content, plus a preview
 * button, checkbox, footer bar, directory row, grid list and top bar. inflate builds the layout
 * and passes its root to bind. bind resolves the six looked-up children in declaration order,
 * takes content straight from the root, and throws on the first missing ID.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.lzy.imagepicker.view.SuperCheckBox;

public final class ActivityImageGridBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPreview;

  @NonNull
  public final SuperCheckBox cbOrigin;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final RelativeLayout footerBar;

  @NonNull
  public final RelativeLayout llDir;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as a plain View, and bind does no cast, so the top bar can be any view type in the
   * layout.
   */
  @NonNull
  public final View topBar;

  @NonNull
  public final TextView tvDir;

  private ActivityImageGridBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPreview,
      @NonNull SuperCheckBox cbOrigin, @NonNull LinearLayout content,
      @NonNull RelativeLayout footerBar, @NonNull RelativeLayout llDir,
      @NonNull RecyclerView recycler, @NonNull View topBar, @NonNull TextView tvDir) {
    this.rootView = rootView;
    this.btnPreview = btnPreview;
    this.cbOrigin = cbOrigin;
    this.content = content;
    this.footerBar = footerBar;
    this.llDir = llDir;
    this.recycler = recycler;
    this.topBar = topBar;
    this.tvDir = tvDir;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params, then adds the root to the parent when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_image_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageGridBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_preview;
      // Held as a TextView even though the name starts with "btn"; the cast accepts any TextView
      // subclass, Button included.
      TextView btnPreview = (TextView) rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      // A checkbox type from an image-picker library; the cast requires the layout to use that
      // exact class or a subclass of it.
      id = R.id.cb_origin;
      SuperCheckBox cbOrigin = (SuperCheckBox) rootView.findViewById(id);
      if (cbOrigin == null) {
        break missingId;
      }

      // The root itself is the content container.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.footer_bar;
      RelativeLayout footerBar = (RelativeLayout) rootView.findViewById(id);
      if (footerBar == null) {
        break missingId;
      }

      id = R.id.ll_dir;
      RelativeLayout llDir = (RelativeLayout) rootView.findViewById(id);
      if (llDir == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.top_bar;
      // No cast is needed because the field is a plain View; only a missing ID can fail here.
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_dir;
      TextView tvDir = (TextView) rootView.findViewById(id);
      if (tvDir == null) {
        break missingId;
      }

      // The root is passed both as rootView and as content, so getRoot and content return the same
      // object.
      return new ActivityImageGridBinding((LinearLayout) rootView, btnPreview, cbOrigin, content,
          footerBar, llDir, recycler, topBar, tvDir);
    }
    // The content step does no lookup, so a thrown message always names one of the six looked-up
    // IDs, never content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
