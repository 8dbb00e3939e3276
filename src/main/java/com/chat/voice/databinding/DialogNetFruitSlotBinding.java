/*
 * Connects a dialog layout's inflated view tree to typed, final fields so callers can reach its
 * views without repeated lookups. Construction goes through the static inflate overloads or
 * through bind. Both inflate overloads end in bind, which looks up every required child ID in a
 * fixed order. A missing ID stops the lookup and throws. When every view is found, bind passes all
 * of them to the private constructor, which only stores them. The resulting object keeps no other
 * state, so callers must treat the fields as tied to the one view tree that was inflated or bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Implements ViewBinding, so generic code can take any instance and reach its root through getRoot
 * alone. Every field is public, final and set once in the constructor, so a binding never points
 * at a different tree later.
 */
public final class DialogNetFruitSlotBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. It is the same LinearLayout object that bind also
     * stores in flBg.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Refers to the same object as rootView, because bind takes the root itself as this view
     * rather than searching for a child. Changing its background or padding changes the whole
     * dialog root.
     */
    @NonNull
    public final LinearLayout flBg;
    /**
     * Like every numbered-ID field below, this is taken from the tree by findViewById in bind and
     * is guaranteed non-null once construction succeeds.
     */
    @NonNull
    public final FrameLayout flCenter;
    /**
     * First of eight FrameLayouts with ids fl_fruit_1 through fl_fruit_8. The numbered field
     * groups in this class each have eight members, except the price groups, which have four and
     * are each tied to one ID with the same digit.
     */
    @NonNull
    public final FrameLayout flFruit1;
    @NonNull
    public final FrameLayout flFruit2;
    @NonNull
    public final FrameLayout flFruit3;
    @NonNull
    public final FrameLayout flFruit4;
    @NonNull
    public final FrameLayout flFruit5;
    @NonNull
    public final FrameLayout flFruit6;
    @NonNull
    public final FrameLayout flFruit7;
    @NonNull
    public final FrameLayout flFruit8;
    /**
     * First of eight numbered FrameLayouts looked up from fl_ret_user_1 to fl_ret_user_8. The
     * trailing digit matches the ID's digit, not any index computed at runtime.
     */
    @NonNull
    public final FrameLayout flRetUser1;
    @NonNull
    public final FrameLayout flRetUser2;
    @NonNull
    public final FrameLayout flRetUser3;
    @NonNull
    public final FrameLayout flRetUser4;
    @NonNull
    public final FrameLayout flRetUser5;
    @NonNull
    public final FrameLayout flRetUser6;
    @NonNull
    public final FrameLayout flRetUser7;
    @NonNull
    public final FrameLayout flRetUser8;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final ImageView ivFruitBg;
    @NonNull
    public final ImageView ivLamp1;
    @NonNull
    public final ImageView ivLamp2;
    @NonNull
    public final ImageView ivNum1;
    @NonNull
    public final ImageView ivNum2;
    @NonNull
    public final ImageView ivQuestion;
    @NonNull
    public final ImageView ivRank;
    @NonNull
    public final ImageView ivRecord;
    /**
     * Eight ImageViews bound one-to-one to iv_select_1 through iv_select_8. Code that wants to
     * loop over them must build its own array, because the class offers none.
     */
    @NonNull
    public final ImageView ivSelect1;
    @NonNull
    public final ImageView ivSelect2;
    @NonNull
    public final ImageView ivSelect3;
    @NonNull
    public final ImageView ivSelect4;
    @NonNull
    public final ImageView ivSelect5;
    @NonNull
    public final ImageView ivSelect6;
    @NonNull
    public final ImageView ivSelect7;
    @NonNull
    public final ImageView ivSelect8;
    @NonNull
    public final LinearLayout llCenterRet;
    @NonNull
    public final LinearLayout llFruitTop;
    @NonNull
    public final LinearLayout llHistory;
    /**
     * Four LinearLayouts paired by digit with the four tvPrice TextViews declared below.
     */
    @NonNull
    public final LinearLayout llPrice1;
    @NonNull
    public final LinearLayout llPrice2;
    @NonNull
    public final LinearLayout llPrice3;
    @NonNull
    public final LinearLayout llPrice4;
    /**
     * Bound as a RecyclerView, so the view with ID rv_result must be that class or a subclass.
     * This class attaches no adapter or layout manager, so that setup falls to the caller.
     */
    @NonNull
    public final RecyclerView rvResult;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvPrice1;
    @NonNull
    public final TextView tvPrice2;
    @NonNull
    public final TextView tvPrice3;
    @NonNull
    public final TextView tvPrice4;
    @NonNull
    public final TextView tvProfit;
    /**
     * Eight TextViews for ids tv_ret_1 to tv_ret_8, stored in numeric order like the other
     * numbered groups.
     */
    @NonNull
    public final TextView tvRet1;
    @NonNull
    public final TextView tvRet2;
    @NonNull
    public final TextView tvRet3;
    @NonNull
    public final TextView tvRet4;
    @NonNull
    public final TextView tvRet5;
    @NonNull
    public final TextView tvRet6;
    @NonNull
    public final TextView tvRet7;
    @NonNull
    public final TextView tvRet8;
    @NonNull
    public final TextView tvStatusHint;
    /**
     * Eight TextViews for ids tv_times_1 to tv_times_8.
     */
    @NonNull
    public final TextView tvTimes1;
    @NonNull
    public final TextView tvTimes2;
    @NonNull
    public final TextView tvTimes3;
    @NonNull
    public final TextView tvTimes4;
    @NonNull
    public final TextView tvTimes5;
    @NonNull
    public final TextView tvTimes6;
    @NonNull
    public final TextView tvTimes7;
    @NonNull
    public final TextView tvTimes8;
    @NonNull
    public final TextView tvTitle;
    /**
     * Typed as plain View, so only View methods are available without a cast. This also means any
     * widget class in the layout satisfies the binding for ids view_half_1 to view_half_8.
     */
    @NonNull
    public final View viewHalf1;
    @NonNull
    public final View viewHalf2;
    @NonNull
    public final View viewHalf3;
    @NonNull
    public final View viewHalf4;
    @NonNull
    public final View viewHalf5;
    @NonNull
    public final View viewHalf6;
    @NonNull
    public final View viewHalf7;
    @NonNull
    public final View viewHalf8;

    /**
     * Private, so instances can only come from bind, which has already null-checked every
     * argument. The constructor itself checks nothing and trusts that guarantee.
     */
    private DialogNetFruitSlotBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout flBg,
            @NonNull FrameLayout flCenter, @NonNull FrameLayout flFruit1, @NonNull FrameLayout flFruit2,
            @NonNull FrameLayout flFruit3, @NonNull FrameLayout flFruit4, @NonNull FrameLayout flFruit5,
            @NonNull FrameLayout flFruit6, @NonNull FrameLayout flFruit7, @NonNull FrameLayout flFruit8,
            @NonNull FrameLayout flRetUser1, @NonNull FrameLayout flRetUser2, @NonNull FrameLayout flRetUser3,
            @NonNull FrameLayout flRetUser4, @NonNull FrameLayout flRetUser5, @NonNull FrameLayout flRetUser6,
            @NonNull FrameLayout flRetUser7, @NonNull FrameLayout flRetUser8, @NonNull ImageView ivClose,
            @NonNull ImageView ivFruitBg, @NonNull ImageView ivLamp1, @NonNull ImageView ivLamp2,
            @NonNull ImageView ivNum1, @NonNull ImageView ivNum2, @NonNull ImageView ivQuestion,
            @NonNull ImageView ivRank, @NonNull ImageView ivRecord, @NonNull ImageView ivSelect1,
            @NonNull ImageView ivSelect2, @NonNull ImageView ivSelect3, @NonNull ImageView ivSelect4,
            @NonNull ImageView ivSelect5, @NonNull ImageView ivSelect6, @NonNull ImageView ivSelect7,
            @NonNull ImageView ivSelect8, @NonNull LinearLayout llCenterRet, @NonNull LinearLayout llFruitTop,
            @NonNull LinearLayout llHistory, @NonNull LinearLayout llPrice1, @NonNull LinearLayout llPrice2,
            @NonNull LinearLayout llPrice3, @NonNull LinearLayout llPrice4, @NonNull RecyclerView rvResult,
            @NonNull TextView tvBalance, @NonNull TextView tvPrice1, @NonNull TextView tvPrice2,
            @NonNull TextView tvPrice3, @NonNull TextView tvPrice4, @NonNull TextView tvProfit,
            @NonNull TextView tvRet1, @NonNull TextView tvRet2, @NonNull TextView tvRet3, @NonNull TextView tvRet4,
            @NonNull TextView tvRet5, @NonNull TextView tvRet6, @NonNull TextView tvRet7, @NonNull TextView tvRet8,
            @NonNull TextView tvStatusHint, @NonNull TextView tvTimes1, @NonNull TextView tvTimes2,
            @NonNull TextView tvTimes3, @NonNull TextView tvTimes4, @NonNull TextView tvTimes5,
            @NonNull TextView tvTimes6, @NonNull TextView tvTimes7, @NonNull TextView tvTimes8,
            @NonNull TextView tvTitle, @NonNull View viewHalf1, @NonNull View viewHalf2, @NonNull View viewHalf3,
            @NonNull View viewHalf4, @NonNull View viewHalf5, @NonNull View viewHalf6, @NonNull View viewHalf7,
            @NonNull View viewHalf8) {
        // Each assignment copies a parameter into the field of the same name. Many parameters
        // share a type, so swapping two FrameLayout or TextView arguments at the call site in bind
        // would still compile but silently miswire the fields.
        this.rootView = rootView;
        this.flBg = flBg;
        this.flCenter = flCenter;
        this.flFruit1 = flFruit1;
        this.flFruit2 = flFruit2;
        this.flFruit3 = flFruit3;
        this.flFruit4 = flFruit4;
        this.flFruit5 = flFruit5;
        this.flFruit6 = flFruit6;
        this.flFruit7 = flFruit7;
        this.flFruit8 = flFruit8;
        this.flRetUser1 = flRetUser1;
        this.flRetUser2 = flRetUser2;
        this.flRetUser3 = flRetUser3;
        this.flRetUser4 = flRetUser4;
        this.flRetUser5 = flRetUser5;
        this.flRetUser6 = flRetUser6;
        this.flRetUser7 = flRetUser7;
        this.flRetUser8 = flRetUser8;
        this.ivClose = ivClose;
        this.ivFruitBg = ivFruitBg;
        this.ivLamp1 = ivLamp1;
        this.ivLamp2 = ivLamp2;
        this.ivNum1 = ivNum1;
        this.ivNum2 = ivNum2;
        this.ivQuestion = ivQuestion;
        this.ivRank = ivRank;
        this.ivRecord = ivRecord;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.ivSelect3 = ivSelect3;
        this.ivSelect4 = ivSelect4;
        this.ivSelect5 = ivSelect5;
        this.ivSelect6 = ivSelect6;
        this.ivSelect7 = ivSelect7;
        this.ivSelect8 = ivSelect8;
        this.llCenterRet = llCenterRet;
        this.llFruitTop = llFruitTop;
        this.llHistory = llHistory;
        this.llPrice1 = llPrice1;
        this.llPrice2 = llPrice2;
        this.llPrice3 = llPrice3;
        this.llPrice4 = llPrice4;
        this.rvResult = rvResult;
        this.tvBalance = tvBalance;
        this.tvPrice1 = tvPrice1;
        this.tvPrice2 = tvPrice2;
        this.tvPrice3 = tvPrice3;
        this.tvPrice4 = tvPrice4;
        this.tvProfit = tvProfit;
        this.tvRet1 = tvRet1;
        this.tvRet2 = tvRet2;
        this.tvRet3 = tvRet3;
        this.tvRet4 = tvRet4;
        this.tvRet5 = tvRet5;
        this.tvRet6 = tvRet6;
        this.tvRet7 = tvRet7;
        this.tvRet8 = tvRet8;
        this.tvStatusHint = tvStatusHint;
        this.tvTimes1 = tvTimes1;
        this.tvTimes2 = tvTimes2;
        this.tvTimes3 = tvTimes3;
        this.tvTimes4 = tvTimes4;
        this.tvTimes5 = tvTimes5;
        this.tvTimes6 = tvTimes6;
        this.tvTimes7 = tvTimes7;
        this.tvTimes8 = tvTimes8;
        this.tvTitle = tvTitle;
        this.viewHalf1 = viewHalf1;
        this.viewHalf2 = viewHalf2;
        this.viewHalf3 = viewHalf3;
        this.viewHalf4 = viewHalf4;
        this.viewHalf5 = viewHalf5;
        this.viewHalf6 = viewHalf6;
        this.viewHalf7 = viewHalf7;
        this.viewHalf8 = viewHalf8;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout. Callers get the concrete root class
     * without casting, because bind already cast the root when building the object.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment. Layout parameters written on the layout's
        // root element therefore have no parent to build them from, and whoever later adds getRoot
        // to a container supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNetFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false as the attach flag, even when attachToParent is true. Passing true
        // would make LayoutInflater return the parent instead of the inflated root, and bind needs
        // the inflated root. The parent is still passed so the root's layout parameters are
        // generated against it.
        View root = inflater.inflate(R.layout.dialog_net_fruit_slot, parent, false);
        // Attaching is done by hand after inflation. A caller asking for attachToParent true must
        // therefore pass a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths hand the new root to bind, so a layout missing any required ID fails
        // here, right after inflation, with the exception thrown at the end of bind.
        return bind(root);
    }

    /**
     * Binds a view tree that already exists, for example one inflated elsewhere or restored by a
     * container. Every lookup searches the subtree under rootView, so the root passed in must be
     * the layout's own root LinearLayout. The cast in the constructor call throws
     * ClassCastException for any other type.
     */
    @NonNull
    public static DialogNetFruitSlotBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup. When a lookup fails and control leaves the
        // labeled block, this variable still names the view that was not found, and the code after
        // the block turns it into the exception message.
        int id;
        // Labeled block used as a single exit. Any break missingId skips the return at the end of
        // the block and falls through to the throw below. Reaching the block's last statement
        // always returns, so the throw runs only after a failed lookup.
        missingId: {
            // The root layout itself serves as the background container.
            LinearLayout flBg = (LinearLayout) rootView;

            // Lookups run in a fixed order, and the first null one ends the search. If both
            // fl_fruit_3 and tv_title were absent, for instance, the error would name fl_fruit_3,
            // because it is checked earlier, and tv_title would never be searched for.
            id = R.id.fl_center;
            FrameLayout flCenter = rootView.findViewById(id);
            if (flCenter == null) {
                break missingId;
            }

            // findViewById is generic, so assigning its result to a FrameLayout local inserts a
            // cast. A view with this ID but a different class causes a ClassCastException at this
            // assignment rather than the missing-view exception.
            id = R.id.fl_fruit_1;
            FrameLayout flFruit1 = rootView.findViewById(id);
            if (flFruit1 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_2;
            FrameLayout flFruit2 = rootView.findViewById(id);
            if (flFruit2 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_3;
            FrameLayout flFruit3 = rootView.findViewById(id);
            if (flFruit3 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_4;
            FrameLayout flFruit4 = rootView.findViewById(id);
            if (flFruit4 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_5;
            FrameLayout flFruit5 = rootView.findViewById(id);
            if (flFruit5 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_6;
            FrameLayout flFruit6 = rootView.findViewById(id);
            if (flFruit6 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_7;
            FrameLayout flFruit7 = rootView.findViewById(id);
            if (flFruit7 == null) {
                break missingId;
            }

            id = R.id.fl_fruit_8;
            FrameLayout flFruit8 = rootView.findViewById(id);
            if (flFruit8 == null) {
                break missingId;
            }

            // Same check pattern for the eight fl_ret_user IDs. Each ID is written into id before
            // its lookup, which keeps the error message accurate whichever one is absent.
            id = R.id.fl_ret_user_1;
            FrameLayout flRetUser1 = rootView.findViewById(id);
            if (flRetUser1 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_2;
            FrameLayout flRetUser2 = rootView.findViewById(id);
            if (flRetUser2 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_3;
            FrameLayout flRetUser3 = rootView.findViewById(id);
            if (flRetUser3 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_4;
            FrameLayout flRetUser4 = rootView.findViewById(id);
            if (flRetUser4 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_5;
            FrameLayout flRetUser5 = rootView.findViewById(id);
            if (flRetUser5 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_6;
            FrameLayout flRetUser6 = rootView.findViewById(id);
            if (flRetUser6 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_7;
            FrameLayout flRetUser7 = rootView.findViewById(id);
            if (flRetUser7 == null) {
                break missingId;
            }

            id = R.id.fl_ret_user_8;
            FrameLayout flRetUser8 = rootView.findViewById(id);
            if (flRetUser8 == null) {
                break missingId;
            }

            // ImageView lookups start here. The assignment cast accepts any ImageView subclass, so
            // a layout may use a specialised image widget under these IDs without changes to this
            // file.
            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_fruit_bg;
            ImageView ivFruitBg = rootView.findViewById(id);
            if (ivFruitBg == null) {
                break missingId;
            }

            id = R.id.iv_lamp_1;
            ImageView ivLamp1 = rootView.findViewById(id);
            if (ivLamp1 == null) {
                break missingId;
            }

            id = R.id.iv_lamp_2;
            ImageView ivLamp2 = rootView.findViewById(id);
            if (ivLamp2 == null) {
                break missingId;
            }

            id = R.id.iv_num_1;
            ImageView ivNum1 = rootView.findViewById(id);
            if (ivNum1 == null) {
                break missingId;
            }

            id = R.id.iv_num_2;
            ImageView ivNum2 = rootView.findViewById(id);
            if (ivNum2 == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = rootView.findViewById(id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.iv_rank;
            ImageView ivRank = rootView.findViewById(id);
            if (ivRank == null) {
                break missingId;
            }

            id = R.id.iv_record;
            ImageView ivRecord = rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            // The eight iv_select lookups repeat the single-ID pattern, one block per digit,
            // rather than looping over an ID array. That keeps each field's ID fixed where it is
            // written.
            id = R.id.iv_select_1;
            ImageView ivSelect1 = rootView.findViewById(id);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.iv_select_2;
            ImageView ivSelect2 = rootView.findViewById(id);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.iv_select_3;
            ImageView ivSelect3 = rootView.findViewById(id);
            if (ivSelect3 == null) {
                break missingId;
            }

            id = R.id.iv_select_4;
            ImageView ivSelect4 = rootView.findViewById(id);
            if (ivSelect4 == null) {
                break missingId;
            }

            id = R.id.iv_select_5;
            ImageView ivSelect5 = rootView.findViewById(id);
            if (ivSelect5 == null) {
                break missingId;
            }

            id = R.id.iv_select_6;
            ImageView ivSelect6 = rootView.findViewById(id);
            if (ivSelect6 == null) {
                break missingId;
            }

            id = R.id.iv_select_7;
            ImageView ivSelect7 = rootView.findViewById(id);
            if (ivSelect7 == null) {
                break missingId;
            }

            id = R.id.iv_select_8;
            ImageView ivSelect8 = rootView.findViewById(id);
            if (ivSelect8 == null) {
                break missingId;
            }

            // LinearLayout lookups for the center, top, history and four price containers. A
            // layout that swaps any of these to another ViewGroup class would fail at the cast,
            // not at the null check.
            id = R.id.ll_center_ret;
            LinearLayout llCenterRet = rootView.findViewById(id);
            if (llCenterRet == null) {
                break missingId;
            }

            id = R.id.ll_fruit_top;
            LinearLayout llFruitTop = rootView.findViewById(id);
            if (llFruitTop == null) {
                break missingId;
            }

            id = R.id.ll_history;
            LinearLayout llHistory = rootView.findViewById(id);
            if (llHistory == null) {
                break missingId;
            }

            id = R.id.ll_price_1;
            LinearLayout llPrice1 = rootView.findViewById(id);
            if (llPrice1 == null) {
                break missingId;
            }

            id = R.id.ll_price_2;
            LinearLayout llPrice2 = rootView.findViewById(id);
            if (llPrice2 == null) {
                break missingId;
            }

            id = R.id.ll_price_3;
            LinearLayout llPrice3 = rootView.findViewById(id);
            if (llPrice3 == null) {
                break missingId;
            }

            id = R.id.ll_price_4;
            LinearLayout llPrice4 = rootView.findViewById(id);
            if (llPrice4 == null) {
                break missingId;
            }

            // Requires the RecyclerView class from androidx. A view of another list class under
            // rv_result would fail at this assignment even though the ID exists.
            id = R.id.rv_result;
            RecyclerView rvResult = rootView.findViewById(id);
            if (rvResult == null) {
                break missingId;
            }

            // TextView lookups begin. Subclasses of TextView, such as buttons or edit fields, also
            // pass the cast, so the layout may use any of them under these IDs.
            id = R.id.tv_balance;
            TextView tvBalance = rootView.findViewById(id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tv_price_1;
            TextView tvPrice1 = rootView.findViewById(id);
            if (tvPrice1 == null) {
                break missingId;
            }

            id = R.id.tv_price_2;
            TextView tvPrice2 = rootView.findViewById(id);
            if (tvPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_price_3;
            TextView tvPrice3 = rootView.findViewById(id);
            if (tvPrice3 == null) {
                break missingId;
            }

            id = R.id.tv_price_4;
            TextView tvPrice4 = rootView.findViewById(id);
            if (tvPrice4 == null) {
                break missingId;
            }

            id = R.id.tv_profit;
            TextView tvProfit = rootView.findViewById(id);
            if (tvProfit == null) {
                break missingId;
            }

            // Eight tv_ret lookups, checked from 1 to 8. A gap at any digit stops binding at that
            // digit.
            id = R.id.tv_ret_1;
            TextView tvRet1 = rootView.findViewById(id);
            if (tvRet1 == null) {
                break missingId;
            }

            id = R.id.tv_ret_2;
            TextView tvRet2 = rootView.findViewById(id);
            if (tvRet2 == null) {
                break missingId;
            }

            id = R.id.tv_ret_3;
            TextView tvRet3 = rootView.findViewById(id);
            if (tvRet3 == null) {
                break missingId;
            }

            id = R.id.tv_ret_4;
            TextView tvRet4 = rootView.findViewById(id);
            if (tvRet4 == null) {
                break missingId;
            }

            id = R.id.tv_ret_5;
            TextView tvRet5 = rootView.findViewById(id);
            if (tvRet5 == null) {
                break missingId;
            }

            id = R.id.tv_ret_6;
            TextView tvRet6 = rootView.findViewById(id);
            if (tvRet6 == null) {
                break missingId;
            }

            id = R.id.tv_ret_7;
            TextView tvRet7 = rootView.findViewById(id);
            if (tvRet7 == null) {
                break missingId;
            }

            id = R.id.tv_ret_8;
            TextView tvRet8 = rootView.findViewById(id);
            if (tvRet8 == null) {
                break missingId;
            }

            // tv_status_hint is checked between the tv_ret and tv_times groups. This ordering only
            // matters for which missing ID gets reported first.
            id = R.id.tv_status_hint;
            TextView tvStatusHint = rootView.findViewById(id);
            if (tvStatusHint == null) {
                break missingId;
            }

            // Eight tv_times lookups in ascending digit order.
            id = R.id.tv_times_1;
            TextView tvTimes1 = rootView.findViewById(id);
            if (tvTimes1 == null) {
                break missingId;
            }

            id = R.id.tv_times_2;
            TextView tvTimes2 = rootView.findViewById(id);
            if (tvTimes2 == null) {
                break missingId;
            }

            id = R.id.tv_times_3;
            TextView tvTimes3 = rootView.findViewById(id);
            if (tvTimes3 == null) {
                break missingId;
            }

            id = R.id.tv_times_4;
            TextView tvTimes4 = rootView.findViewById(id);
            if (tvTimes4 == null) {
                break missingId;
            }

            id = R.id.tv_times_5;
            TextView tvTimes5 = rootView.findViewById(id);
            if (tvTimes5 == null) {
                break missingId;
            }

            id = R.id.tv_times_6;
            TextView tvTimes6 = rootView.findViewById(id);
            if (tvTimes6 == null) {
                break missingId;
            }

            id = R.id.tv_times_7;
            TextView tvTimes7 = rootView.findViewById(id);
            if (tvTimes7 == null) {
                break missingId;
            }

            id = R.id.tv_times_8;
            TextView tvTimes8 = rootView.findViewById(id);
            if (tvTimes8 == null) {
                break missingId;
            }

            // Last TextView lookup. After it, only the eight view_half IDs can still stop binding.
            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Assigned to plain View, so no cast can fail here. Only a missing ID stops binding
            // for the view_half group.
            id = R.id.view_half_1;
            View viewHalf1 = rootView.findViewById(id);
            if (viewHalf1 == null) {
                break missingId;
            }

            id = R.id.view_half_2;
            View viewHalf2 = rootView.findViewById(id);
            if (viewHalf2 == null) {
                break missingId;
            }

            id = R.id.view_half_3;
            View viewHalf3 = rootView.findViewById(id);
            if (viewHalf3 == null) {
                break missingId;
            }

            id = R.id.view_half_4;
            View viewHalf4 = rootView.findViewById(id);
            if (viewHalf4 == null) {
                break missingId;
            }

            id = R.id.view_half_5;
            View viewHalf5 = rootView.findViewById(id);
            if (viewHalf5 == null) {
                break missingId;
            }

            id = R.id.view_half_6;
            View viewHalf6 = rootView.findViewById(id);
            if (viewHalf6 == null) {
                break missingId;
            }

            id = R.id.view_half_7;
            View viewHalf7 = rootView.findViewById(id);
            if (viewHalf7 == null) {
                break missingId;
            }

            // Final lookup. Once it passes, every required ID exists and has a compatible class,
            // and the return below is the only way out of the block.
            id = R.id.view_half_8;
            View viewHalf8 = rootView.findViewById(id);
            if (viewHalf8 == null) {
                break missingId;
            }

            // rootView is cast and passed as the constructor's first argument while flBg, the same
            // object, is passed as the second. Arguments must stay in the constructor's parameter
            // order, since the compiler catches only type mismatches, not swaps between same-typed
            // views.
            return new DialogNetFruitSlotBinding((LinearLayout) rootView, flBg, flCenter, flFruit1, flFruit2,
                    flFruit3, flFruit4, flFruit5, flFruit6, flFruit7, flFruit8, flRetUser1, flRetUser2,
                    flRetUser3, flRetUser4, flRetUser5, flRetUser6, flRetUser7, flRetUser8, ivClose, ivFruitBg,
                    ivLamp1, ivLamp2, ivNum1, ivNum2, ivQuestion, ivRank, ivRecord, ivSelect1, ivSelect2,
                    ivSelect3, ivSelect4, ivSelect5, ivSelect6, ivSelect7, ivSelect8, llCenterRet,
                    llFruitTop, llHistory, llPrice1, llPrice2, llPrice3, llPrice4, rvResult, tvBalance,
                    tvPrice1, tvPrice2, tvPrice3, tvPrice4, tvProfit, tvRet1, tvRet2, tvRet3, tvRet4,
                    tvRet5, tvRet6, tvRet7, tvRet8, tvStatusHint, tvTimes1, tvTimes2, tvTimes3, tvTimes4,
                    tvTimes5, tvTimes6, tvTimes7, tvTimes8, tvTitle, viewHalf1, viewHalf2, viewHalf3,
                    viewHalf4, viewHalf5, viewHalf6, viewHalf7, viewHalf8);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form, for example ending in ":id/tv_title", which is readable in the
        // crash message. It throws its own not-found exception if the ID is unknown to the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first required view that could not be found. A NullPointerException is used
        // so the failure reads as a null view, and the concatenated name lets a maintainer find
        // the matching entry in the layout quickly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
