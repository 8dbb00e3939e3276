/*
 * Binds R.layout.activity_country_agency, whose root must be a LinearLayout, to sixteen child
 * lookups plus llBg, which is the root itself. Both inflate overloads end in bind. bind checks the
 * ids in a fixed order, from ivArrow through tvWithdraw. At the first null it leaves the labelled
 * block and throws a NullPointerException naming that id. All the ids except refresh_layout use
 * camelCase resource names.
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
import com.chat.voice.ui.view.TitleView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityCountryAgencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final LinearLayout llAmount;

    /**
     * This field is not a child lookup: bind fills it with the root, so llBg and getRoot() are the
     * same LinearLayout.
     */
    @NonNull
    public final LinearLayout llBg;

    @NonNull
    public final LinearLayout llCurrentType;

    @NonNull
    public final LinearLayout llOtherType;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final TitleView titleView;

    @NonNull
    public final TextView tvAddAgency;

    @NonNull
    public final TextView tvAgencyCount;

    @NonNull
    public final TextView tvCurrentType;

    @NonNull
    public final TextView tvLastMonth;

    @NonNull
    public final TextView tvLastMonthAmount;

    @NonNull
    public final TextView tvThisMonthAmount;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAmount;

    @NonNull
    public final TextView tvWithdraw;

    /**
     * Private; bind is the only caller and has already checked that every argument was found, so
     * no check is repeated here.
     */
    private ActivityCountryAgencyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
            @NonNull LinearLayout llAmount, @NonNull LinearLayout llBg,
            @NonNull LinearLayout llCurrentType, @NonNull LinearLayout llOtherType,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvData,
            @NonNull TitleView titleView, @NonNull TextView tvAddAgency,
            @NonNull TextView tvAgencyCount, @NonNull TextView tvCurrentType,
            @NonNull TextView tvLastMonth, @NonNull TextView tvLastMonthAmount,
            @NonNull TextView tvThisMonthAmount, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalAmount, @NonNull TextView tvWithdraw) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.llAmount = llAmount;
        this.llBg = llBg;
        this.llCurrentType = llCurrentType;
        this.llOtherType = llOtherType;
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.titleView = titleView;
        this.tvAddAgency = tvAddAgency;
        this.tvAgencyCount = tvAgencyCount;
        this.tvCurrentType = tvCurrentType;
        this.tvLastMonth = tvLastMonth;
        this.tvLastMonthAmount = tvLastMonthAmount;
        this.tvThisMonthAmount = tvThisMonthAmount;
        this.tvTotal = tvTotal;
        this.tvTotalAmount = tvTotalAmount;
        this.tvWithdraw = tvWithdraw;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller adds getRoot() to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCountryAgencyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters, with attach always false; any attaching
        // is done by addView below.
        View root = inflater.inflate(R.layout.activity_country_agency, parent, false);
        if (attachToParent) {
            // Only when attachToParent is true; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountryAgencyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each step sets id before its lookup, so a missing view leaves id naming that step.
            // When several views are missing, the earliest in this order is the one reported.
            id = R.id.ivArrow;
            // findViewById searches the root and its descendants, and the result is cast to the
            // declared type. A view with this id but another class throws ClassCastException
            // rather than the missing-view error.
            ImageView ivArrow = rootView.findViewById(id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = rootView.findViewById(id);
            if (llAmount == null) {
                break missingId;
            }

            // Uses the root with no lookup, so this step cannot break out; a root that is not a
            // LinearLayout fails this cast.
            LinearLayout llBg = (LinearLayout) rootView;

            id = R.id.llCurrentType;
            LinearLayout llCurrentType = rootView.findViewById(id);
            if (llCurrentType == null) {
                break missingId;
            }

            id = R.id.llOtherType;
            LinearLayout llOtherType = rootView.findViewById(id);
            if (llOtherType == null) {
                break missingId;
            }

            // This one id is snake_case, unlike the camelCase ids around it, so the layout must
            // define refresh_layout under exactly this name.
            id = R.id.refresh_layout;
            SmartRefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rvData;
            RecyclerView rvData = rootView.findViewById(id);
            if (rvData == null) {
                break missingId;
            }

            id = R.id.titleView;
            TitleView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tvAddAgency;
            TextView tvAddAgency = rootView.findViewById(id);
            if (tvAddAgency == null) {
                break missingId;
            }

            id = R.id.tvAgencyCount;
            TextView tvAgencyCount = rootView.findViewById(id);
            if (tvAgencyCount == null) {
                break missingId;
            }

            id = R.id.tvCurrentType;
            TextView tvCurrentType = rootView.findViewById(id);
            if (tvCurrentType == null) {
                break missingId;
            }

            id = R.id.tvLastMonth;
            TextView tvLastMonth = rootView.findViewById(id);
            if (tvLastMonth == null) {
                break missingId;
            }

            id = R.id.tvLastMonthAmount;
            TextView tvLastMonthAmount = rootView.findViewById(id);
            if (tvLastMonthAmount == null) {
                break missingId;
            }

            id = R.id.tvThisMonthAmount;
            TextView tvThisMonthAmount = rootView.findViewById(id);
            if (tvThisMonthAmount == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalAmount;
            TextView tvTotalAmount = rootView.findViewById(id);
            if (tvTotalAmount == null) {
                break missingId;
            }

            id = R.id.tvWithdraw;
            TextView tvWithdraw = rootView.findViewById(id);
            if (tvWithdraw == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups returned non-null; the root is cast again for
            // the private rootView field, the same object llBg holds.
            return new ActivityCountryAgencyBinding((LinearLayout) rootView, ivArrow, llAmount,
                    llBg, llCurrentType, llOtherType, refreshLayout, rvData, titleView, tvAddAgency,
                    tvAgencyCount, tvCurrentType, tvLastMonth, tvLastMonthAmount, tvThisMonthAmount,
                    tvTotal, tvTotalAmount, tvWithdraw);
        }
        // Example: if every view through tvTotal is found but tvTotalAmount is not, id holds
        // R.id.tvTotalAmount, and getResourceName returns its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
