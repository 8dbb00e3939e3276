/*
 * Binds the dialog_net_fruit_record layout, whose root is a LinearLayout, to typed references for
 * a close icon, a SmartRefreshLayout, a RecyclerView and a title. inflate builds the tree and
 * delegates to bind. bind checks the four children by id in order, returns a complete instance
 * only when all are present, and otherwise throws naming the first missing id. llBg is the root
 * itself rather than a looked-up child.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 水果记录弹窗
 */
public final class DialogNetFruitRecordBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the same object as llBg.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llBg;

    /**
     * Pull-to-refresh container from the com.scwang library, found under refresh_layout; a view of
     * another class under that id throws ClassCastException at the lookup's assignment.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Only located here; its adapter and item layout are set up by callers.
     */
    @NonNull
    public final RecyclerView rvRecord;

    @NonNull
    public final TextView tvTitle;

    private DialogNetFruitRecordBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView ivClose, @NonNull LinearLayout llBg,
                                         @NonNull SmartRefreshLayout refreshLayout,
                                         @NonNull RecyclerView rvRecord, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.llBg = llBg;
        this.refreshLayout = refreshLayout;
        this.rvRecord = rvRecord;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetFruitRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetFruitRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_net_fruit_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNetFruitRecordBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each lookup sets id first, so a failed check exits with id naming the
        // missing view.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose != null) {
                // Cast runs after the iv_close check; a non-LinearLayout root throws
                // ClassCastException here rather than the missing-view exception.
                LinearLayout llBg = (LinearLayout) rootView;
                id = R.id.refresh_layout;
                SmartRefreshLayout refreshLayout = rootView.findViewById(id);
                if (refreshLayout != null) {
                    id = R.id.rv_record;
                    RecyclerView rvRecord = rootView.findViewById(id);
                    if (rvRecord != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = rootView.findViewById(id);
                        if (tvTitle != null) {
                            // llBg fills both the rootView and llBg parameters, so getRoot() and
                            // llBg return one view.
                            return new DialogNetFruitRecordBinding(llBg, ivClose, llBg,
                                    refreshLayout, rvRecord, tvTitle);
                        }
                    }
                }
            }
        }
        // For example, if rv_record is missing, ivClose and refreshLayout were found, id equals
        // R.id.rv_record, and that resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
