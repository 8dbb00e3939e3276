/*
 * Binds the view_dicover_header layout, whose LinearLayout root holds two FrameLayouts, a
 * LinearLayout and a ViewPager from the androidx viewpager library. Callers either inflate it here
 * or hand an existing tree to bind. bind requires all four IDs, flActGame, flMyReserve, llGameDots
 * and vpGame, and throws naming the first one absent.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.chat.voice.R;

public final class ViewDicoverHeaderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flActGame;

    @NonNull
    public final FrameLayout flMyReserve;

    @NonNull
    public final LinearLayout llGameDots;

    /**
     * Typed as androidx.viewpager.widget.ViewPager, so the view with this ID must be that class or
     * a subclass; otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ViewPager vpGame;

    private ViewDicoverHeaderBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flActGame, @NonNull FrameLayout flMyReserve,
            @NonNull LinearLayout llGameDots, @NonNull ViewPager vpGame) {
        this.rootView = rootView;
        this.flActGame = flActGame;
        this.flMyReserve = flMyReserve;
        this.llGameDots = llGameDots;
        this.vpGame = vpGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewDicoverHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewDicoverHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the returned view as this layout's root. Attaching
        // would return the parent instead, which bind would then search.
        View root = inflater.inflate(R.layout.view_dicover_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewDicoverHeaderBinding bind(@NonNull View rootView) {
        // Breaks out with the ID of the first missing view so the error can name it.
        int id;
        missingId: {
            FrameLayout flActGame = rootView.findViewById(R.id.flActGame);
            if (flActGame == null) {
                id = R.id.flActGame;
                break missingId;
            }
            FrameLayout flMyReserve = rootView.findViewById(R.id.flMyReserve);
            if (flMyReserve == null) {
                id = R.id.flMyReserve;
                break missingId;
            }
            LinearLayout llGameDots = rootView.findViewById(R.id.llGameDots);
            if (llGameDots == null) {
                id = R.id.llGameDots;
                break missingId;
            }
            // This check is reached only when the three earlier IDs were found. If llGameDots and
            // vpGame were both missing, id would already be R.id.llGameDots and vpGame would go
            // unreported.
            ViewPager vpGame = rootView.findViewById(R.id.vpGame);
            if (vpGame == null) {
                id = R.id.vpGame;
                break missingId;
            }
            return new ViewDicoverHeaderBinding((LinearLayout) rootView, flActGame, flMyReserve,
                    llGameDots, vpGame);
        }
        // Resolves the numeric ID to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
