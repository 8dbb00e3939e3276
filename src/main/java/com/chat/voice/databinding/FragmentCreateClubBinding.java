/*
 * Holds typed references to the views of the club creation layout, among them three EditText
 * fields, four TextViews, an ImageView, a RingColorView and a ScrollView. Both inflate methods
 * load R.layout.fragment_create_club and end in bind. bind looks up each id in turn and throws a
 * NullPointerException naming the first missing one. Otherwise it casts the root to LinearLayout
 * and stores every view in a final field.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.common.view.RingColorView;
import com.chat.voice.R;

/**
 * Instances exist only through bind, so every public field refers to a view inside the same tree
 * as getRoot.
 */
public final class FragmentCreateClubBinding implements ViewBinding {
    @NonNull
    public final EditText etDesc;
    @NonNull
    public final EditText etMedalName;
    @NonNull
    public final EditText etName;
    /**
     * RingColorView from the common view package, found under R.id.head_pg. The lookup's implicit
     * cast means a different view class under that id makes bind throw a ClassCastException.
     */
    @NonNull
    public final RingColorView headPg;
    @NonNull
    public final ImageView ivAdd;
    /**
     * Read from R.id.scrollView, the one id in this layout written in camel case rather than with
     * underscores.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvDescCount;
    @NonNull
    public final TextView tvMedalNameCount;
    @NonNull
    public final TextView tvNameCount;
    /**
     * Typed LinearLayout to match the cast bind applies to the root it is given.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * etDesc, etMedalName and etName share a type, as do the four TextViews. Swapping two of them
     * here or in the call from bind still compiles but wires a field to the wrong view.
     */
    private FragmentCreateClubBinding(@NonNull LinearLayout rootView, @NonNull EditText etDesc,
            @NonNull EditText etMedalName, @NonNull EditText etName, @NonNull RingColorView headPg,
            @NonNull ImageView ivAdd, @NonNull ScrollView scrollView, @NonNull TextView tvCreate,
            @NonNull TextView tvDescCount, @NonNull TextView tvMedalNameCount,
            @NonNull TextView tvNameCount) {
        this.rootView = rootView;
        this.etDesc = etDesc;
        this.etMedalName = etMedalName;
        this.etName = etName;
        this.headPg = headPg;
        this.ivAdd = ivAdd;
        this.scrollView = scrollView;
        this.tvCreate = tvCreate;
        this.tvDescCount = tvDescCount;
        this.tvMedalNameCount = tvMedalNameCount;
        this.tvNameCount = tvNameCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCreateClubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout's root, which bind needs.
        // parent only supplies LayoutParams.
        View root = inflater.inflate(R.layout.fragment_create_club, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCreateClubBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Example: if et_name is missing, et_desc and et_medal_name are found first, and id holds
        // R.id.et_name when the break fires. The error then names et_name, and the later lookups
        // are skipped.
        missingId: {
            id = R.id.et_desc;
            EditText etDesc = rootView.findViewById(id);
            if (etDesc == null) {
                break missingId;
            }

            id = R.id.et_medal_name;
            EditText etMedalName = rootView.findViewById(id);
            if (etMedalName == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.head_pg;
            RingColorView headPg = rootView.findViewById(id);
            if (headPg == null) {
                break missingId;
            }

            id = R.id.iv_add;
            ImageView ivAdd = rootView.findViewById(id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = rootView.findViewById(id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_desc_count;
            TextView tvDescCount = rootView.findViewById(id);
            if (tvDescCount == null) {
                break missingId;
            }

            id = R.id.tv_medal_name_count;
            TextView tvMedalNameCount = rootView.findViewById(id);
            if (tvMedalNameCount == null) {
                break missingId;
            }

            id = R.id.tv_name_count;
            TextView tvNameCount = rootView.findViewById(id);
            if (tvNameCount == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after all ten lookups succeed. A wrong root type
            // therefore shows up as a ClassCastException rather than as the missing-view error.
            return new FragmentCreateClubBinding((LinearLayout) rootView, etDesc, etMedalName,
                    etName, headPg, ivAdd, scrollView, tvCreate, tvDescCount, tvMedalNameCount,
                    tvNameCount);
        }
        // getResourceName gives the package:id/entry form of the failed id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
