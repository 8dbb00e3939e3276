/*
 * Binds the dialog_lucky_pan layout to typed references for eighteen child views found by id, plus
 * the FrameLayout root. inflate builds the tree and calls bind. bind resolves the children in a
 * fixed order and returns an instance only when all eighteen were found; otherwise it throws,
 * naming the first missing id. flBg is not looked up: it is the root itself, so flBg and getRoot()
 * return the same object. Callers inflate once, install getRoot() as dialog content and reach
 * every child through the public final fields.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * 幸运转盘弹窗
 */
public final class DialogLuckyPanBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts it to FrameLayout, so the layout's top element must be
     * a FrameLayout or subclass.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The only editable view here; reading or validating its text is left to callers.
     */
    @NonNull
    public final EditText etTicket;

    /**
     * The same object as rootView, assigned from a cast in bind rather than from an id lookup, so
     * a change made through either reference affects one view.
     */
    @NonNull
    public final FrameLayout flBg;

    @NonNull
    public final FrameLayout flPanCenter;

    @NonNull
    public final FrameLayout flUser;

    /**
     * ivClose and ivWheelClose come from different ids, iv_close and iv_wheel_close, and both must
     * be present for bind to succeed.
     */
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivRingBg;

    @NonNull
    public final ImageView ivWheelClose;

    @NonNull
    public final ImageView ivWheelQuestion;

    /**
     * The three LinearLayouts llInit, llPlay and llStart are independent lookups; showing or
     * hiding them is left to callers.
     */
    @NonNull
    public final LinearLayout llInit;

    @NonNull
    public final LinearLayout llPlay;

    @NonNull
    public final LinearLayout llStart;

    @NonNull
    public final TextView tvAgain;

    @NonNull
    public final TextView tvJoin;

    @NonNull
    public final TextView tvJoinCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvStart;

    @NonNull
    public final TextView tvSum;

    @NonNull
    public final TextView tvTicket;

    /**
     * Private, so instances come only from bind, which has null-checked every looked-up argument;
     * flBg is the cast root and never null.
     */
    private DialogLuckyPanBinding(@NonNull FrameLayout rootView, @NonNull EditText etTicket,
            @NonNull FrameLayout flBg, @NonNull FrameLayout flPanCenter,
            @NonNull FrameLayout flUser, @NonNull ImageView ivClose, @NonNull ImageView ivRingBg,
            @NonNull ImageView ivWheelClose, @NonNull ImageView ivWheelQuestion,
            @NonNull LinearLayout llInit, @NonNull LinearLayout llPlay,
            @NonNull LinearLayout llStart, @NonNull TextView tvAgain, @NonNull TextView tvJoin,
            @NonNull TextView tvJoinCount, @NonNull TextView tvPrice, @NonNull TextView tvRule,
            @NonNull TextView tvStart, @NonNull TextView tvSum, @NonNull TextView tvTicket) {
        this.rootView = rootView;
        this.etTicket = etTicket;
        this.flBg = flBg;
        this.flPanCenter = flPanCenter;
        this.flUser = flUser;
        this.ivClose = ivClose;
        this.ivRingBg = ivRingBg;
        this.ivWheelClose = ivWheelClose;
        this.ivWheelQuestion = ivWheelQuestion;
        this.llInit = llInit;
        this.llPlay = llPlay;
        this.llStart = llStart;
        this.tvAgain = tvAgain;
        this.tvJoin = tvJoin;
        this.tvJoinCount = tvJoinCount;
        this.tvPrice = tvPrice;
        this.tvRule = tvRule;
        this.tvStart = tvStart;
        this.tvSum = tvSum;
        this.tvTicket = tvTicket;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckyPanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams from that container without adding
        // it; attaching is handled separately so that both overloads share one inflate call.
        View root = inflater.inflate(R.layout.dialog_lucky_pan, parent, false);
        if (attachToParent) {
            // addView runs before bind, so if bind then throws, the half-bound root is already in
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckyPanBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: any failed null check falls through to the code after it, where id still
        // holds the id of the lookup that failed.
        missingId: {
            // First check; if et_ticket is absent, the message names it even when later ids are
            // absent too.
            id = R.id.et_ticket;
            EditText etTicket = rootView.findViewById(id);
            if (etTicket != null) {
                // No id is set for this step; if the root is not a FrameLayout, this cast throws
                // ClassCastException instead of the missing-view exception.
                FrameLayout flBg = (FrameLayout) rootView;
                id = R.id.fl_pan_center;
                FrameLayout flPanCenter = rootView.findViewById(id);
                if (flPanCenter != null) {
                    id = R.id.fl_user;
                    FrameLayout flUser = rootView.findViewById(id);
                    if (flUser != null) {
                        // R.id values are shared across layouts, but findViewById searches only
                        // this hierarchy, so iv_close elsewhere in the app does not interfere.
                        id = R.id.iv_close;
                        ImageView ivClose = rootView.findViewById(id);
                        if (ivClose != null) {
                            id = R.id.iv_ring_bg;
                            ImageView ivRingBg = rootView.findViewById(id);
                            if (ivRingBg != null) {
                                id = R.id.iv_wheel_close;
                                ImageView ivWheelClose = rootView.findViewById(id);
                                if (ivWheelClose != null) {
                                    id = R.id.iv_wheel_question;
                                    ImageView ivWheelQuestion = rootView.findViewById(id);
                                    if (ivWheelQuestion != null) {
                                        // A view of another class under ll_init throws
                                        // ClassCastException at this assignment, because the
                                        // generic result is cast to the declared type.
                                        id = R.id.ll_init;
                                        LinearLayout llInit = rootView.findViewById(id);
                                        if (llInit != null) {
                                            id = R.id.ll_play;
                                            LinearLayout llPlay = rootView.findViewById(id);
                                            if (llPlay != null) {
                                                id = R.id.ll_start;
                                                LinearLayout llStart = rootView.findViewById(id);
                                                if (llStart != null) {
                                                    // The remaining TextView lookups follow the same
                                                    // pattern; for example, with tv_sum and tv_ticket
                                                    // both absent, the block exits while id equals
                                                    // R.id.tv_sum, and only tv_sum appears in the
                                                    // message.
                                                    id = R.id.tv_again;
                                                    TextView tvAgain = rootView.findViewById(id);
                                                    if (tvAgain != null) {
                                                        id = R.id.tv_join;
                                                        TextView tvJoin = rootView.findViewById(id);
                                                        if (tvJoin != null) {
                                                            id = R.id.tv_join_count;
                                                            TextView tvJoinCount = rootView.findViewById(id);
                                                            if (tvJoinCount != null) {
                                                                id = R.id.tv_price;
                                                                TextView tvPrice = rootView.findViewById(id);
                                                                if (tvPrice != null) {
                                                                    id = R.id.tv_rule;
                                                                    TextView tvRule = rootView.findViewById(id);
                                                                    if (tvRule != null) {
                                                                        id = R.id.tv_start;
                                                                        TextView tvStart = rootView.findViewById(id);
                                                                        if (tvStart != null) {
                                                                            id = R.id.tv_sum;
                                                                            TextView tvSum = rootView.findViewById(id);
                                                                            if (tvSum != null) {
                                                                                id = R.id.tv_ticket;
                                                                                TextView tvTicket = rootView.findViewById(id);
                                                                                if (tvTicket != null) {
                                                                                    // The first argument and flBg are the same root
                                                                                    // reference, cast twice to FrameLayout.
                                                                                    return new DialogLuckyPanBinding(
                                                                                            (FrameLayout) rootView,
                                                                                            etTicket,
                                                                                            flBg,
                                                                                            flPanCenter,
                                                                                            flUser,
                                                                                            ivClose,
                                                                                            ivRingBg,
                                                                                            ivWheelClose,
                                                                                            ivWheelQuestion,
                                                                                            llInit,
                                                                                            llPlay,
                                                                                            llStart,
                                                                                            tvAgain,
                                                                                            tvJoin,
                                                                                            tvJoinCount,
                                                                                            tvPrice,
                                                                                            tvRule,
                                                                                            tvStart,
                                                                                            tvSum,
                                                                                            tvTicket);
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The message has the form "Missing required view with ID: " followed by the full resource
        // name, such as package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
