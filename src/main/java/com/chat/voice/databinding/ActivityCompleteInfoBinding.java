/*
 * Binds R.layout.activity_complete_info, whose root must be a LinearLayout, to eight child lookups
 * plus llContainer, which is the root itself. Both inflate overloads end in bind. bind checks the
 * ids in a fixed order and throws a NullPointerException naming the first one that is missing. Its
 * ids use camelCase resource names such as R.id.etNickname, so a rename in the layout must match
 * these exactly.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;

public final class ActivityCompleteInfoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNickname;

    @NonNull
    public final ImageView ivChangeHead;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final ImageView ivInfoHead;

    /**
     * This field is not a child lookup: bind assigns the root here, so llContainer and getRoot()
     * are the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llFemale;

    @NonNull
    public final LinearLayout llMale;

    @NonNull
    public final TextView tvFemale;

    @NonNull
    public final TextView tvMale;

    /**
     * Private, so instances come only from bind after every lookup has returned non-null; the
     * constructor stores its arguments unchecked.
     */
    private ActivityCompleteInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickname,
            @NonNull ImageView ivChangeHead, @NonNull ImageView ivConfirm,
            @NonNull ImageView ivInfoHead, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llFemale, @NonNull LinearLayout llMale,
            @NonNull TextView tvFemale, @NonNull TextView tvMale) {
        this.rootView = rootView;
        this.etNickname = etNickname;
        this.ivChangeHead = ivChangeHead;
        this.ivConfirm = ivConfirm;
        this.ivInfoHead = ivInfoHead;
        this.llContainer = llContainer;
        this.llFemale = llFemale;
        this.llMale = llMale;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the layout parameters, and the inflater never attaches. With
        // attachToParent true, addView attaches the view and a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_complete_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Example: if etNickname is found but ivChangeHead is not, id holds R.id.ivChangeHead
            // when the block is left, and that resource's name ends the exception message.
            id = R.id.etNickname;
            EditText etNickname = rootView.findViewById(id);
            if (etNickname == null) {
                break missingId;
            }

            id = R.id.ivChangeHead;
            ImageView ivChangeHead = rootView.findViewById(id);
            if (ivChangeHead == null) {
                break missingId;
            }

            id = R.id.ivConfirm;
            ImageView ivConfirm = rootView.findViewById(id);
            if (ivConfirm == null) {
                break missingId;
            }

            id = R.id.ivInfoHead;
            ImageView ivInfoHead = rootView.findViewById(id);
            if (ivInfoHead == null) {
                break missingId;
            }

            // Uses the root with no lookup, so this step cannot break out or change id; only a
            // root of another class can fail here, with ClassCastException.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.llFemale;
            LinearLayout llFemale = rootView.findViewById(id);
            if (llFemale == null) {
                break missingId;
            }

            id = R.id.llMale;
            LinearLayout llMale = rootView.findViewById(id);
            if (llMale == null) {
                break missingId;
            }

            id = R.id.tvFemale;
            TextView tvFemale = rootView.findViewById(id);
            if (tvFemale == null) {
                break missingId;
            }

            id = R.id.tvMale;
            TextView tvMale = rootView.findViewById(id);
            if (tvMale == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root is cast once more for the
            // private rootView field.
            return new ActivityCompleteInfoBinding((LinearLayout) rootView, etNickname,
                    ivChangeHead, ivConfirm, ivInfoHead, llContainer, llFemale, llMale, tvFemale,
                    tvMale);
        }
        // getResourceName expands the last id set before the break into its full resource name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
