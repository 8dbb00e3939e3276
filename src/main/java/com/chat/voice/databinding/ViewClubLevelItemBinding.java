/*
 * Binds the view_club_level_item layout, whose FrameLayout root holds ten required children: two
 * ImageViews, two LinearLayouts, three TextViews and three plain Views. Inflation goes through
 * bind, which resolves the children one by one and only then calls the private constructor, so
 * every instance has each field set to a live view from the same tree. A layout that lacks any of
 * the ten IDs cannot be bound at all; the first gap found ends the attempt with an exception
 * naming it.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ViewClubLevelItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView ivClubLevelIconBig;

    @NonNull
    public final ImageView ivLevelIconSmall;

    @NonNull
    public final LinearLayout llCurrentItem;

    @NonNull
    public final LinearLayout llOtherItem;

    @NonNull
    public final TextView tvClubLevelItemName;

    @NonNull
    public final TextView tvCurrentItemLevel;

    @NonNull
    public final TextView tvLevelItemName;

    /**
     * Typed only as View, as are the two fields below, so callers get the base View API and must
     * cast themselves for anything more specific.
     */
    @NonNull
    public final View viewLineLeft;

    @NonNull
    public final View viewLineRight;

    @NonNull
    public final View viewSquare;

    private ViewClubLevelItemBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView ivClubLevelIconBig, @NonNull ImageView ivLevelIconSmall,
            @NonNull LinearLayout llCurrentItem, @NonNull LinearLayout llOtherItem,
            @NonNull TextView tvClubLevelItemName, @NonNull TextView tvCurrentItemLevel,
            @NonNull TextView tvLevelItemName, @NonNull View viewLineLeft,
            @NonNull View viewLineRight, @NonNull View viewSquare) {
        this.rootView = rootView;
        this.ivClubLevelIconBig = ivClubLevelIconBig;
        this.ivLevelIconSmall = ivLevelIconSmall;
        this.llCurrentItem = llCurrentItem;
        this.llOtherItem = llOtherItem;
        this.tvClubLevelItemName = tvClubLevelItemName;
        this.tvCurrentItemLevel = tvCurrentItemLevel;
        this.tvLevelItemName = tvLevelItemName;
        this.viewLineLeft = viewLineLeft;
        this.viewLineRight = viewLineRight;
        this.viewSquare = viewSquare;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Returns the same FrameLayout passed to the constructor, which is the tree bind searched.
        return rootView;
    }

    @NonNull
    public static ViewClubLevelItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewClubLevelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout attributes can become layout params.
        // Attaching is done separately below, so the returned view is the layout root itself.
        View root = inflater.inflate(R.layout.view_club_level_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewClubLevelItemBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            // findViewById on the root matches the root itself or any descendant, and the lookups
            // run in the order the fields are declared.
            ImageView ivClubLevelIconBig = rootView.findViewById(R.id.iv_club_level_icon_big);
            if (ivClubLevelIconBig == null) {
                id = R.id.iv_club_level_icon_big;
                break missingId;
            }
            ImageView ivLevelIconSmall = rootView.findViewById(R.id.iv_level_icon_small);
            if (ivLevelIconSmall == null) {
                id = R.id.iv_level_icon_small;
                break missingId;
            }
            LinearLayout llCurrentItem = rootView.findViewById(R.id.ll_current_item);
            if (llCurrentItem == null) {
                id = R.id.ll_current_item;
                break missingId;
            }
            LinearLayout llOtherItem = rootView.findViewById(R.id.ll_other_item);
            if (llOtherItem == null) {
                id = R.id.ll_other_item;
                break missingId;
            }
            TextView tvClubLevelItemName = rootView.findViewById(R.id.tv_club_level_item_name);
            if (tvClubLevelItemName == null) {
                id = R.id.tv_club_level_item_name;
                break missingId;
            }
            TextView tvCurrentItemLevel = rootView.findViewById(R.id.tv_current_item_level);
            if (tvCurrentItemLevel == null) {
                id = R.id.tv_current_item_level;
                break missingId;
            }
            TextView tvLevelItemName = rootView.findViewById(R.id.tv_level_item_name);
            if (tvLevelItemName == null) {
                id = R.id.tv_level_item_name;
                break missingId;
            }
            // Example: a layout lacking both view_line_left and view_square stops here with id set
            // to R.id.view_line_left; view_square is never checked.
            View viewLineLeft = rootView.findViewById(R.id.view_line_left);
            if (viewLineLeft == null) {
                id = R.id.view_line_left;
                break missingId;
            }
            View viewLineRight = rootView.findViewById(R.id.view_line_right);
            if (viewLineRight == null) {
                id = R.id.view_line_right;
                break missingId;
            }
            View viewSquare = rootView.findViewById(R.id.view_square);
            if (viewSquare == null) {
                id = R.id.view_square;
                break missingId;
            }
            // Reached only when all ten lookups succeeded; the cast requires the root to be a
            // FrameLayout.
            return new ViewClubLevelItemBinding((FrameLayout) rootView, ivClubLevelIconBig,
                    ivLevelIconSmall, llCurrentItem, llOtherItem, tvClubLevelItemName,
                    tvCurrentItemLevel, tvLevelItemName, viewLineLeft, viewLineRight, viewSquare);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix joined with the resolved name. For example, a missing
        // ll_other_item reports its full resource name after the prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
