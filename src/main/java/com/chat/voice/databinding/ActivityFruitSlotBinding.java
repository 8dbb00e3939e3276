/*
 * Gives typed access to every view of the activity_fruit_slot layout that this class looks up by
 * ID, so callers use fields instead of repeated lookups. A caller gets an instance from inflate,
 * which inflates the layout and passes its root to bind, or calls bind directly on a root it
 * already holds. bind looks up each ID under the root in a fixed order. It stops with a
 * NullPointerException that names the first absent ID, and only after every lookup succeeds does
 * it call the private constructor, so a finished instance has no null field. The object keeps no
 * other state, and every field is final and set once.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

/**
 * Implements ViewBinding, whose only method here is getRoot. An instance is immutable and points
 * at the views of one inflated tree. If the layout is inflated again, a new call to bind or
 * inflate is needed to get fields for the new views, because an old instance still refers to the
 * old ones.
 */
public final class ActivityFruitSlotBinding implements ViewBinding {
    /**
     * Root of the bound tree, private and reached through getRoot. bind casts the view it receives
     * to LinearLayout before it is stored here, so a root of any other class ends in
     * ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    /**
     * Found by R.id.fl_title and typed FrameLayout. It is the only FrameLayout in this class.
     */
    @NonNull public final FrameLayout flTitle;
    /**
     * The twenty-four item fields cover IDs item_0 to item_23. They are declared in string order
     * of their names (item1, item10, item11, ...), not in numeric order. Their types differ:
     * item_2, item_3, item_5, item_8, item_11, item_14, item_17, item_20 and item_23 are
     * LinearLayout, and the other fifteen are ImageView. Code that handles all items as one
     * sequence has to use the common View type or check each item's class.
     */
    @NonNull public final ImageView item0;
    @NonNull public final ImageView item1;
    @NonNull public final ImageView item10;
    @NonNull public final LinearLayout item11;
    @NonNull public final ImageView item12;
    @NonNull public final ImageView item13;
    @NonNull public final LinearLayout item14;
    @NonNull public final ImageView item15;
    @NonNull public final ImageView item16;
    @NonNull public final LinearLayout item17;
    @NonNull public final ImageView item18;
    @NonNull public final ImageView item19;
    @NonNull public final LinearLayout item2;
    @NonNull public final LinearLayout item20;
    @NonNull public final ImageView item21;
    @NonNull public final ImageView item22;
    @NonNull public final LinearLayout item23;
    /**
     * item_3 is a LinearLayout even though it sits right after item_2. The other LinearLayout
     * items are spaced three apart (5, 8, 11, ...), so a mapping that assumes that spacing puts
     * item_3 under the wrong type.
     */
    @NonNull public final LinearLayout item3;
    @NonNull public final ImageView item4;
    @NonNull public final LinearLayout item5;
    @NonNull public final ImageView item6;
    @NonNull public final ImageView item7;
    @NonNull public final LinearLayout item8;
    @NonNull public final ImageView item9;
    /**
     * Fourteen ImageViews read from the IDs that start with iv_action_. The ID suffix becomes the
     * capitalised tail of the field name, so iv_action_7 is held in ivAction7.
     */
    @NonNull public final ImageView ivAction7;
    @NonNull public final ImageView ivActionAll;
    @NonNull public final ImageView ivActionBar;
    @NonNull public final ImageView ivActionBig;
    @NonNull public final ImageView ivActionCherry;
    @NonNull public final ImageView ivActionGo;
    @NonNull public final ImageView ivActionLeft;
    @NonNull public final ImageView ivActionLemon;
    @NonNull public final ImageView ivActionOrange;
    @NonNull public final ImageView ivActionRight;
    @NonNull public final ImageView ivActionRing;
    @NonNull public final ImageView ivActionSmall;
    @NonNull public final ImageView ivActionStar;
    @NonNull public final ImageView ivActionWatermelon;
    /**
     * Three standalone ImageViews read from iv_back, iv_jp_going and iv_question.
     */
    @NonNull public final ImageView ivBack;
    @NonNull public final ImageView ivJpGoing;
    @NonNull public final ImageView ivQuestion;
    /**
     * Eight symbols each have two ImageViews here, with suffixes 0 and 1: 7, bar, cherry, lemon,
     * orange, ring, star and watermelon, sixteen fields in all. The separate digits of the ID are
     * joined in the field name, so iv_ret_7_0 becomes ivRet70, which is digit 7 then digit 0 and
     * not the number seventy.
     */
    @NonNull public final ImageView ivRet70;
    @NonNull public final ImageView ivRet71;
    @NonNull public final ImageView ivRetBar0;
    @NonNull public final ImageView ivRetBar1;
    @NonNull public final ImageView ivRetCherry0;
    @NonNull public final ImageView ivRetCherry1;
    @NonNull public final ImageView ivRetLemon0;
    @NonNull public final ImageView ivRetLemon1;
    @NonNull public final ImageView ivRetOrange0;
    @NonNull public final ImageView ivRetOrange1;
    @NonNull public final ImageView ivRetRing0;
    @NonNull public final ImageView ivRetRing1;
    @NonNull public final ImageView ivRetStar0;
    @NonNull public final ImageView ivRetStar1;
    @NonNull public final ImageView ivRetWatermelon0;
    @NonNull public final ImageView ivRetWatermelon1;
    /**
     * Same two-view pattern as the iv_ret pairs, read from iv_small_big_0 and iv_small_big_1.
     */
    @NonNull public final ImageView ivSmallBig0;
    @NonNull public final ImageView ivSmallBig1;
    /**
     * The ll fields are containers read from IDs that start with ll_. Most are LinearLayout, and
     * llBottom is the only one with another type.
     */
    @NonNull public final LinearLayout ll7;
    @NonNull public final LinearLayout llBar;
    /**
     * Typed ScrollView despite its ll prefix, because bind reads ll_bottom as a ScrollView. A
     * ScrollView accepts only one direct child, so content added at run time goes into that child
     * and not into this view.
     */
    @NonNull public final ScrollView llBottom;
    @NonNull public final LinearLayout llCenterPan;
    @NonNull public final LinearLayout llCherry;
    @NonNull public final LinearLayout llLeftThree;
    @NonNull public final LinearLayout llLemon;
    /**
     * Eight multiplier containers: 5, 10, 15, two for 20 marked left and right, 30, 40 and 100.
     * The number in each name is copied from its ID and is not used as a value anywhere in this
     * class.
     */
    @NonNull public final LinearLayout llMultiply10;
    @NonNull public final LinearLayout llMultiply100;
    @NonNull public final LinearLayout llMultiply15;
    @NonNull public final LinearLayout llMultiply20Left;
    @NonNull public final LinearLayout llMultiply20Right;
    @NonNull public final LinearLayout llMultiply30;
    @NonNull public final LinearLayout llMultiply40;
    @NonNull public final LinearLayout llMultiply5;
    @NonNull public final LinearLayout llOrange;
    /**
     * One container per symbol, matching the eight symbols that have an ivRet pair. These are
     * separate lookups, so this class does not check that each ivRet view sits inside the
     * container for its symbol.
     */
    @NonNull public final LinearLayout llRet7;
    @NonNull public final LinearLayout llRetBar;
    @NonNull public final LinearLayout llRetCherry;
    @NonNull public final LinearLayout llRetLemon;
    @NonNull public final LinearLayout llRetOrange;
    @NonNull public final LinearLayout llRetRing;
    @NonNull public final LinearLayout llRetStar;
    @NonNull public final LinearLayout llRetWatermelon;
    @NonNull public final LinearLayout llRightThree;
    @NonNull public final LinearLayout llRing;
    @NonNull public final LinearLayout llSmallBig;
    @NonNull public final LinearLayout llStar;
    @NonNull public final LinearLayout llWatermelon;
    /**
     * The only TextViews in the binding, read from tv_diamond_count and tv_win_count. Their text
     * comes from whatever code holds the binding.
     */
    @NonNull public final TextView tvDiamondCount;
    @NonNull public final TextView tvWinCount;

    /**
     * Private, so bind is the only way to build an instance, and only after all lookups have
     * succeeded. Many neighbouring parameters share a type. If this list or the argument list in
     * bind is reordered, the code still compiles but puts the wrong view in a field, so keep both
     * lists in the order of the field declarations.
     */
    private ActivityFruitSlotBinding(@NonNull LinearLayout rootView,
                                     @NonNull FrameLayout flTitle,
                                     @NonNull ImageView item0, @NonNull ImageView item1, @NonNull ImageView item10,
                                     @NonNull LinearLayout item11, @NonNull ImageView item12, @NonNull ImageView item13,
                                     @NonNull LinearLayout item14, @NonNull ImageView item15, @NonNull ImageView item16,
                                     @NonNull LinearLayout item17, @NonNull ImageView item18, @NonNull ImageView item19,
                                     @NonNull LinearLayout item2, @NonNull LinearLayout item20, @NonNull ImageView item21,
                                     @NonNull ImageView item22, @NonNull LinearLayout item23, @NonNull LinearLayout item3,
                                     @NonNull ImageView item4, @NonNull LinearLayout item5, @NonNull ImageView item6,
                                     @NonNull ImageView item7, @NonNull LinearLayout item8, @NonNull ImageView item9,
                                     @NonNull ImageView ivAction7, @NonNull ImageView ivActionAll, @NonNull ImageView ivActionBar,
                                     @NonNull ImageView ivActionBig, @NonNull ImageView ivActionCherry, @NonNull ImageView ivActionGo,
                                     @NonNull ImageView ivActionLeft, @NonNull ImageView ivActionLemon, @NonNull ImageView ivActionOrange,
                                     @NonNull ImageView ivActionRight, @NonNull ImageView ivActionRing, @NonNull ImageView ivActionSmall,
                                     @NonNull ImageView ivActionStar, @NonNull ImageView ivActionWatermelon,
                                     @NonNull ImageView ivBack, @NonNull ImageView ivJpGoing, @NonNull ImageView ivQuestion,
                                     @NonNull ImageView ivRet70, @NonNull ImageView ivRet71, @NonNull ImageView ivRetBar0,
                                     @NonNull ImageView ivRetBar1, @NonNull ImageView ivRetCherry0, @NonNull ImageView ivRetCherry1,
                                     @NonNull ImageView ivRetLemon0, @NonNull ImageView ivRetLemon1, @NonNull ImageView ivRetOrange0,
                                     @NonNull ImageView ivRetOrange1, @NonNull ImageView ivRetRing0, @NonNull ImageView ivRetRing1,
                                     @NonNull ImageView ivRetStar0, @NonNull ImageView ivRetStar1,
                                     @NonNull ImageView ivRetWatermelon0, @NonNull ImageView ivRetWatermelon1,
                                     @NonNull ImageView ivSmallBig0, @NonNull ImageView ivSmallBig1,
                                     @NonNull LinearLayout ll7, @NonNull LinearLayout llBar, @NonNull ScrollView llBottom,
                                     @NonNull LinearLayout llCenterPan, @NonNull LinearLayout llCherry, @NonNull LinearLayout llLeftThree,
                                     @NonNull LinearLayout llLemon, @NonNull LinearLayout llMultiply10, @NonNull LinearLayout llMultiply100,
                                     @NonNull LinearLayout llMultiply15, @NonNull LinearLayout llMultiply20Left,
                                     @NonNull LinearLayout llMultiply20Right, @NonNull LinearLayout llMultiply30,
                                     @NonNull LinearLayout llMultiply40, @NonNull LinearLayout llMultiply5,
                                     @NonNull LinearLayout llOrange, @NonNull LinearLayout llRet7, @NonNull LinearLayout llRetBar,
                                     @NonNull LinearLayout llRetCherry, @NonNull LinearLayout llRetLemon,
                                     @NonNull LinearLayout llRetOrange, @NonNull LinearLayout llRetRing,
                                     @NonNull LinearLayout llRetStar, @NonNull LinearLayout llRetWatermelon,
                                     @NonNull LinearLayout llRightThree, @NonNull LinearLayout llRing, @NonNull LinearLayout llSmallBig,
                                     @NonNull LinearLayout llStar, @NonNull LinearLayout llWatermelon,
                                     @NonNull TextView tvDiamondCount, @NonNull TextView tvWinCount) {
        // Plain assignments with no checks. The @NonNull annotations are not enforced at run time,
        // so the fields are non-null only because bind tests each view before passing it here.
        this.rootView = rootView;
        this.flTitle = flTitle;
        this.item0 = item0;
        this.item1 = item1;
        this.item10 = item10;
        this.item11 = item11;
        this.item12 = item12;
        this.item13 = item13;
        this.item14 = item14;
        this.item15 = item15;
        this.item16 = item16;
        this.item17 = item17;
        this.item18 = item18;
        this.item19 = item19;
        this.item2 = item2;
        this.item20 = item20;
        this.item21 = item21;
        this.item22 = item22;
        this.item23 = item23;
        this.item3 = item3;
        this.item4 = item4;
        this.item5 = item5;
        this.item6 = item6;
        this.item7 = item7;
        this.item8 = item8;
        this.item9 = item9;
        this.ivAction7 = ivAction7;
        this.ivActionAll = ivActionAll;
        this.ivActionBar = ivActionBar;
        this.ivActionBig = ivActionBig;
        this.ivActionCherry = ivActionCherry;
        this.ivActionGo = ivActionGo;
        this.ivActionLeft = ivActionLeft;
        this.ivActionLemon = ivActionLemon;
        this.ivActionOrange = ivActionOrange;
        this.ivActionRight = ivActionRight;
        this.ivActionRing = ivActionRing;
        this.ivActionSmall = ivActionSmall;
        this.ivActionStar = ivActionStar;
        this.ivActionWatermelon = ivActionWatermelon;
        this.ivBack = ivBack;
        this.ivJpGoing = ivJpGoing;
        this.ivQuestion = ivQuestion;
        this.ivRet70 = ivRet70;
        this.ivRet71 = ivRet71;
        this.ivRetBar0 = ivRetBar0;
        this.ivRetBar1 = ivRetBar1;
        this.ivRetCherry0 = ivRetCherry0;
        this.ivRetCherry1 = ivRetCherry1;
        this.ivRetLemon0 = ivRetLemon0;
        this.ivRetLemon1 = ivRetLemon1;
        this.ivRetOrange0 = ivRetOrange0;
        this.ivRetOrange1 = ivRetOrange1;
        this.ivRetRing0 = ivRetRing0;
        this.ivRetRing1 = ivRetRing1;
        this.ivRetStar0 = ivRetStar0;
        this.ivRetStar1 = ivRetStar1;
        this.ivRetWatermelon0 = ivRetWatermelon0;
        this.ivRetWatermelon1 = ivRetWatermelon1;
        this.ivSmallBig0 = ivSmallBig0;
        this.ivSmallBig1 = ivSmallBig1;
        this.ll7 = ll7;
        this.llBar = llBar;
        this.llBottom = llBottom;
        this.llCenterPan = llCenterPan;
        this.llCherry = llCherry;
        this.llLeftThree = llLeftThree;
        this.llLemon = llLemon;
        this.llMultiply10 = llMultiply10;
        this.llMultiply100 = llMultiply100;
        this.llMultiply15 = llMultiply15;
        this.llMultiply20Left = llMultiply20Left;
        this.llMultiply20Right = llMultiply20Right;
        this.llMultiply30 = llMultiply30;
        this.llMultiply40 = llMultiply40;
        this.llMultiply5 = llMultiply5;
        this.llOrange = llOrange;
        this.llRet7 = llRet7;
        this.llRetBar = llRetBar;
        this.llRetCherry = llRetCherry;
        this.llRetLemon = llRetLemon;
        this.llRetOrange = llRetOrange;
        this.llRetRing = llRetRing;
        this.llRetStar = llRetStar;
        this.llRetWatermelon = llRetWatermelon;
        this.llRightThree = llRightThree;
        this.llRing = llRing;
        this.llSmallBig = llSmallBig;
        this.llStar = llStar;
        this.llWatermelon = llWatermelon;
        // The two TextViews are assigned last, matching their place at the end of the parameter
        // list and of bind's argument list.
        this.tvDiamondCount = tvDiamondCount;
        this.tvWinCount = tvWinCount;
    }

    /**
     * Returns the same object that was passed to bind, typed as LinearLayout. For the inflate
     * methods this is the newly inflated root, which has a parent only if attachToParent was true.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() { return rootView; }

    /**
     * Same as the three-argument form with a null parent and no attaching. With no parent,
     * LayoutInflater does not build LayoutParams from the root element's layout attributes, so the
     * caller must supply layout parameters when it adds the root to a container.
     */
    @NonNull
    public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root by hand when attachToParent
     * is true. That keeps the value handed to bind equal to the layout's own root rather than the
     * parent, which LayoutInflater returns when it attaches. A non-null parent is still passed so
     * the inflater can build LayoutParams that fit the parent's type. Passing attachToParent true
     * with a null parent throws NullPointerException at addView.
     */
    @NonNull
    public static ActivityFruitSlotBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout resource whose IDs bind expects. If another layout is inflated here, bind
        // will throw for the first of its IDs that the layout lacks.
        int resource = R.layout.activity_fruit_slot;
        // With attachToRoot false, inflate returns the root element of the layout and leaves
        // parent unchanged.
        View root = inflater.inflate(resource, parent, false);
        // addView without an index appends the root as the last child of parent.
        if (attachToParent) parent.addView(root);
        // bind runs after addView. If a required view is absent, the exception leaves this method
        // with the root already added to parent.
        return bind(root);
    }

    /**
     * Accepts any view whose subtree contains the layout's IDs, so it can also bind a root
     * inflated by other means. findViewById checks the view itself and then its descendants and
     * returns the first match, so if an ID appears twice the first view found is used. Lookups run
     * in the order below, and the first null ends the method through missing. The error therefore
     * names only the first absent ID, even when several are gone.
     */
    @NonNull
    public static ActivityFruitSlotBinding bind(@NonNull View rootView) {
        // One local is reused for every lookup, so the value passed to missing is always the ID
        // that just failed.
        int id;

        // findViewById is generic, so the assignment casts its result to the declared type. A view
        // with this ID but another class throws ClassCastException here rather than the
        // NullPointerException from missing.
        id = R.id.fl_title;
        FrameLayout flTitle = rootView.findViewById(id);
        if (flTitle == null) throw missing(rootView, id);

        // The item lookups follow the string order of the fields: item_0, item_1, item_10 to
        // item_19, item_2, item_20 to item_23, then item_3 to item_9. This order only decides
        // which ID an error reports when several are missing.
        id = R.id.item_0;
        ImageView item0 = rootView.findViewById(id);
        if (item0 == null) throw missing(rootView, id);

        id = R.id.item_1;
        ImageView item1 = rootView.findViewById(id);
        if (item1 == null) throw missing(rootView, id);

        id = R.id.item_10;
        ImageView item10 = rootView.findViewById(id);
        if (item10 == null) throw missing(rootView, id);

        id = R.id.item_11;
        LinearLayout item11 = rootView.findViewById(id);
        if (item11 == null) throw missing(rootView, id);

        id = R.id.item_12;
        ImageView item12 = rootView.findViewById(id);
        if (item12 == null) throw missing(rootView, id);

        id = R.id.item_13;
        ImageView item13 = rootView.findViewById(id);
        if (item13 == null) throw missing(rootView, id);

        id = R.id.item_14;
        LinearLayout item14 = rootView.findViewById(id);
        if (item14 == null) throw missing(rootView, id);

        id = R.id.item_15;
        ImageView item15 = rootView.findViewById(id);
        if (item15 == null) throw missing(rootView, id);

        id = R.id.item_16;
        ImageView item16 = rootView.findViewById(id);
        if (item16 == null) throw missing(rootView, id);

        id = R.id.item_17;
        LinearLayout item17 = rootView.findViewById(id);
        if (item17 == null) throw missing(rootView, id);

        id = R.id.item_18;
        ImageView item18 = rootView.findViewById(id);
        if (item18 == null) throw missing(rootView, id);

        id = R.id.item_19;
        ImageView item19 = rootView.findViewById(id);
        if (item19 == null) throw missing(rootView, id);

        // item_2 is read as a LinearLayout. If the layout defines it as another View class, this
        // assignment fails with ClassCastException before the null check is reached.
        id = R.id.item_2;
        LinearLayout item2 = rootView.findViewById(id);
        if (item2 == null) throw missing(rootView, id);

        id = R.id.item_20;
        LinearLayout item20 = rootView.findViewById(id);
        if (item20 == null) throw missing(rootView, id);

        id = R.id.item_21;
        ImageView item21 = rootView.findViewById(id);
        if (item21 == null) throw missing(rootView, id);

        id = R.id.item_22;
        ImageView item22 = rootView.findViewById(id);
        if (item22 == null) throw missing(rootView, id);

        id = R.id.item_23;
        LinearLayout item23 = rootView.findViewById(id);
        if (item23 == null) throw missing(rootView, id);

        // Read as LinearLayout, which breaks the every-third spacing of the other LinearLayout
        // items. This type and the field type must change together.
        id = R.id.item_3;
        LinearLayout item3 = rootView.findViewById(id);
        if (item3 == null) throw missing(rootView, id);

        id = R.id.item_4;
        ImageView item4 = rootView.findViewById(id);
        if (item4 == null) throw missing(rootView, id);

        id = R.id.item_5;
        LinearLayout item5 = rootView.findViewById(id);
        if (item5 == null) throw missing(rootView, id);

        id = R.id.item_6;
        ImageView item6 = rootView.findViewById(id);
        if (item6 == null) throw missing(rootView, id);

        id = R.id.item_7;
        ImageView item7 = rootView.findViewById(id);
        if (item7 == null) throw missing(rootView, id);

        id = R.id.item_8;
        LinearLayout item8 = rootView.findViewById(id);
        if (item8 == null) throw missing(rootView, id);

        id = R.id.item_9;
        ImageView item9 = rootView.findViewById(id);
        if (item9 == null) throw missing(rootView, id);

        // The fourteen action images are read one after another in alphabetical order of their
        // IDs, starting with iv_action_7.
        id = R.id.iv_action_7;
        ImageView ivAction7 = rootView.findViewById(id);
        if (ivAction7 == null) throw missing(rootView, id);

        id = R.id.iv_action_all;
        ImageView ivActionAll = rootView.findViewById(id);
        if (ivActionAll == null) throw missing(rootView, id);

        id = R.id.iv_action_bar;
        ImageView ivActionBar = rootView.findViewById(id);
        if (ivActionBar == null) throw missing(rootView, id);

        id = R.id.iv_action_big;
        ImageView ivActionBig = rootView.findViewById(id);
        if (ivActionBig == null) throw missing(rootView, id);

        id = R.id.iv_action_cherry;
        ImageView ivActionCherry = rootView.findViewById(id);
        if (ivActionCherry == null) throw missing(rootView, id);

        id = R.id.iv_action_go;
        ImageView ivActionGo = rootView.findViewById(id);
        if (ivActionGo == null) throw missing(rootView, id);

        id = R.id.iv_action_left;
        ImageView ivActionLeft = rootView.findViewById(id);
        if (ivActionLeft == null) throw missing(rootView, id);

        id = R.id.iv_action_lemon;
        ImageView ivActionLemon = rootView.findViewById(id);
        if (ivActionLemon == null) throw missing(rootView, id);

        id = R.id.iv_action_orange;
        ImageView ivActionOrange = rootView.findViewById(id);
        if (ivActionOrange == null) throw missing(rootView, id);

        id = R.id.iv_action_right;
        ImageView ivActionRight = rootView.findViewById(id);
        if (ivActionRight == null) throw missing(rootView, id);

        id = R.id.iv_action_ring;
        ImageView ivActionRing = rootView.findViewById(id);
        if (ivActionRing == null) throw missing(rootView, id);

        id = R.id.iv_action_small;
        ImageView ivActionSmall = rootView.findViewById(id);
        if (ivActionSmall == null) throw missing(rootView, id);

        id = R.id.iv_action_star;
        ImageView ivActionStar = rootView.findViewById(id);
        if (ivActionStar == null) throw missing(rootView, id);

        id = R.id.iv_action_watermelon;
        ImageView ivActionWatermelon = rootView.findViewById(id);
        if (ivActionWatermelon == null) throw missing(rootView, id);

        // These three lookups are not grouped with the action images. Each one still throws
        // through missing if its ID is absent.
        id = R.id.iv_back;
        ImageView ivBack = rootView.findViewById(id);
        if (ivBack == null) throw missing(rootView, id);

        id = R.id.iv_jp_going;
        ImageView ivJpGoing = rootView.findViewById(id);
        if (ivJpGoing == null) throw missing(rootView, id);

        id = R.id.iv_question;
        ImageView ivQuestion = rootView.findViewById(id);
        if (ivQuestion == null) throw missing(rootView, id);

        // The iv_ret IDs are read in pairs, _0 before _1, one symbol after another, with the 7
        // pair first and the rest in alphabetical order.
        id = R.id.iv_ret_7_0;
        ImageView ivRet70 = rootView.findViewById(id);
        if (ivRet70 == null) throw missing(rootView, id);

        id = R.id.iv_ret_7_1;
        ImageView ivRet71 = rootView.findViewById(id);
        if (ivRet71 == null) throw missing(rootView, id);

        id = R.id.iv_ret_bar_0;
        ImageView ivRetBar0 = rootView.findViewById(id);
        if (ivRetBar0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_bar_1;
        ImageView ivRetBar1 = rootView.findViewById(id);
        if (ivRetBar1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_cherry_0;
        ImageView ivRetCherry0 = rootView.findViewById(id);
        if (ivRetCherry0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_cherry_1;
        ImageView ivRetCherry1 = rootView.findViewById(id);
        if (ivRetCherry1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_lemon_0;
        ImageView ivRetLemon0 = rootView.findViewById(id);
        if (ivRetLemon0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_lemon_1;
        ImageView ivRetLemon1 = rootView.findViewById(id);
        if (ivRetLemon1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_orange_0;
        ImageView ivRetOrange0 = rootView.findViewById(id);
        if (ivRetOrange0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_orange_1;
        ImageView ivRetOrange1 = rootView.findViewById(id);
        if (ivRetOrange1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_ring_0;
        ImageView ivRetRing0 = rootView.findViewById(id);
        if (ivRetRing0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_ring_1;
        ImageView ivRetRing1 = rootView.findViewById(id);
        if (ivRetRing1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_star_0;
        ImageView ivRetStar0 = rootView.findViewById(id);
        if (ivRetStar0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_star_1;
        ImageView ivRetStar1 = rootView.findViewById(id);
        if (ivRetStar1 == null) throw missing(rootView, id);

        id = R.id.iv_ret_watermelon_0;
        ImageView ivRetWatermelon0 = rootView.findViewById(id);
        if (ivRetWatermelon0 == null) throw missing(rootView, id);

        id = R.id.iv_ret_watermelon_1;
        ImageView ivRetWatermelon1 = rootView.findViewById(id);
        if (ivRetWatermelon1 == null) throw missing(rootView, id);

        id = R.id.iv_small_big_0;
        ImageView ivSmallBig0 = rootView.findViewById(id);
        if (ivSmallBig0 == null) throw missing(rootView, id);

        id = R.id.iv_small_big_1;
        ImageView ivSmallBig1 = rootView.findViewById(id);
        if (ivSmallBig1 == null) throw missing(rootView, id);

        id = R.id.ll_7;
        LinearLayout ll7 = rootView.findViewById(id);
        if (ll7 == null) throw missing(rootView, id);

        id = R.id.ll_bar;
        LinearLayout llBar = rootView.findViewById(id);
        if (llBar == null) throw missing(rootView, id);

        // ll_bottom is read as a ScrollView. If the layout element becomes a LinearLayout to match
        // the prefix, this cast fails, so the field type, the constructor parameter and this line
        // have to change together.
        id = R.id.ll_bottom;
        ScrollView llBottom = rootView.findViewById(id);
        if (llBottom == null) throw missing(rootView, id);

        id = R.id.ll_center_pan;
        LinearLayout llCenterPan = rootView.findViewById(id);
        if (llCenterPan == null) throw missing(rootView, id);

        id = R.id.ll_cherry;
        LinearLayout llCherry = rootView.findViewById(id);
        if (llCherry == null) throw missing(rootView, id);

        id = R.id.ll_left_three;
        LinearLayout llLeftThree = rootView.findViewById(id);
        if (llLeftThree == null) throw missing(rootView, id);

        id = R.id.ll_lemon;
        LinearLayout llLemon = rootView.findViewById(id);
        if (llLemon == null) throw missing(rootView, id);

        // IDs are read in string order, so ll_multiply_100 and ll_multiply_15 come between 10 and
        // 20, and 5 comes last, not in numeric order.
        id = R.id.ll_multiply_10;
        LinearLayout llMultiply10 = rootView.findViewById(id);
        if (llMultiply10 == null) throw missing(rootView, id);

        id = R.id.ll_multiply_100;
        LinearLayout llMultiply100 = rootView.findViewById(id);
        if (llMultiply100 == null) throw missing(rootView, id);

        id = R.id.ll_multiply_15;
        LinearLayout llMultiply15 = rootView.findViewById(id);
        if (llMultiply15 == null) throw missing(rootView, id);

        id = R.id.ll_multiply_20_left;
        LinearLayout llMultiply20Left = rootView.findViewById(id);
        if (llMultiply20Left == null) throw missing(rootView, id);

        id = R.id.ll_multiply_20_right;
        LinearLayout llMultiply20Right = rootView.findViewById(id);
        if (llMultiply20Right == null) throw missing(rootView, id);

        id = R.id.ll_multiply_30;
        LinearLayout llMultiply30 = rootView.findViewById(id);
        if (llMultiply30 == null) throw missing(rootView, id);

        id = R.id.ll_multiply_40;
        LinearLayout llMultiply40 = rootView.findViewById(id);
        if (llMultiply40 == null) throw missing(rootView, id);

        id = R.id.ll_multiply_5;
        LinearLayout llMultiply5 = rootView.findViewById(id);
        if (llMultiply5 == null) throw missing(rootView, id);

        id = R.id.ll_orange;
        LinearLayout llOrange = rootView.findViewById(id);
        if (llOrange == null) throw missing(rootView, id);

        // The ll_ret containers come after ll_orange and before ll_right_three in the string order
        // used throughout this method.
        id = R.id.ll_ret_7;
        LinearLayout llRet7 = rootView.findViewById(id);
        if (llRet7 == null) throw missing(rootView, id);

        id = R.id.ll_ret_bar;
        LinearLayout llRetBar = rootView.findViewById(id);
        if (llRetBar == null) throw missing(rootView, id);

        id = R.id.ll_ret_cherry;
        LinearLayout llRetCherry = rootView.findViewById(id);
        if (llRetCherry == null) throw missing(rootView, id);

        id = R.id.ll_ret_lemon;
        LinearLayout llRetLemon = rootView.findViewById(id);
        if (llRetLemon == null) throw missing(rootView, id);

        id = R.id.ll_ret_orange;
        LinearLayout llRetOrange = rootView.findViewById(id);
        if (llRetOrange == null) throw missing(rootView, id);

        id = R.id.ll_ret_ring;
        LinearLayout llRetRing = rootView.findViewById(id);
        if (llRetRing == null) throw missing(rootView, id);

        id = R.id.ll_ret_star;
        LinearLayout llRetStar = rootView.findViewById(id);
        if (llRetStar == null) throw missing(rootView, id);

        id = R.id.ll_ret_watermelon;
        LinearLayout llRetWatermelon = rootView.findViewById(id);
        if (llRetWatermelon == null) throw missing(rootView, id);

        id = R.id.ll_right_three;
        LinearLayout llRightThree = rootView.findViewById(id);
        if (llRightThree == null) throw missing(rootView, id);

        id = R.id.ll_ring;
        LinearLayout llRing = rootView.findViewById(id);
        if (llRing == null) throw missing(rootView, id);

        id = R.id.ll_small_big;
        LinearLayout llSmallBig = rootView.findViewById(id);
        if (llSmallBig == null) throw missing(rootView, id);

        id = R.id.ll_star;
        LinearLayout llStar = rootView.findViewById(id);
        if (llStar == null) throw missing(rootView, id);

        id = R.id.ll_watermelon;
        LinearLayout llWatermelon = rootView.findViewById(id);
        if (llWatermelon == null) throw missing(rootView, id);

        // The two TextView lookups come last. When either is missing, every view above has already
        // been found.
        id = R.id.tv_diamond_count;
        TextView tvDiamondCount = rootView.findViewById(id);
        if (tvDiamondCount == null) throw missing(rootView, id);

        id = R.id.tv_win_count;
        TextView tvWinCount = rootView.findViewById(id);
        if (tvWinCount == null) throw missing(rootView, id);

        // Reached only when every lookup returned a view. The cast of the root to LinearLayout
        // happens here, so a root of another class that still holds every ID fails with
        // ClassCastException only after all the lookups. The argument order must match the
        // constructor parameters one for one.
        return new ActivityFruitSlotBinding((LinearLayout) rootView,
                flTitle, item0, item1, item10, item11, item12, item13, item14,
                item15, item16, item17, item18, item19, item2, item20, item21, item22,
                item23, item3, item4, item5, item6, item7, item8, item9,
                ivAction7, ivActionAll, ivActionBar, ivActionBig, ivActionCherry, ivActionGo,
                ivActionLeft, ivActionLemon, ivActionOrange, ivActionRight, ivActionRing,
                ivActionSmall, ivActionStar, ivActionWatermelon, ivBack, ivJpGoing, ivQuestion,
                ivRet70, ivRet71, ivRetBar0, ivRetBar1, ivRetCherry0, ivRetCherry1,
                ivRetLemon0, ivRetLemon1, ivRetOrange0, ivRetOrange1, ivRetRing0, ivRetRing1,
                ivRetStar0, ivRetStar1, ivRetWatermelon0, ivRetWatermelon1,
                ivSmallBig0, ivSmallBig1,
                ll7, llBar, llBottom, llCenterPan, llCherry, llLeftThree, llLemon,
                llMultiply10, llMultiply100, llMultiply15, llMultiply20Left, llMultiply20Right,
                llMultiply30, llMultiply40, llMultiply5, llOrange, llRet7, llRetBar, llRetCherry,
                llRetLemon, llRetOrange, llRetRing, llRetStar, llRetWatermelon,
                llRightThree, llRing, llSmallBig, llStar, llWatermelon,
                tvDiamondCount, tvWinCount);
    }

    /**
     * Builds the exception rather than throwing it, so each call site reads throw missing(...) and
     * the compiler treats that branch as ending there.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName turns the integer ID into a package:type/entry name for the message. For
        // an ID with no resource name it throws Resources.NotFoundException, which then replaces
        // the NullPointerException built below.
        String name = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so inflate and bind need no throws clause, and a
        // missing view surfaces as a runtime failure at the call site.
        return new NullPointerException("Missing required view with ID: " + name);
    }
}
