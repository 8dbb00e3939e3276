/*
 * Builds placeholder views for empty lists. Type 1 inflates the shared empty layout and can set
 * its hint text; any other type yields a bare View. The shorter overloads default the type to 1
 * and accept the hint either as text or as a string resource.
 */
package com.chat.common.helper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chat.common.R;

public class EmptyViewFactory {
    public static View createEmptyView(Context context, int type, String hint) {
        View emptyView;
        if (type == 1) {
            emptyView = LayoutInflater.from(context).inflate(R.layout.view_empty_common, null, false);
            TextView hintView = emptyView.findViewById(R.id.tv_empty_hint);
            // An empty or null hint keeps whatever text the layout itself defines.
            if (!TextUtils.isEmpty(hint)) {
                hintView.setText(hint);
            }
        } else {
            emptyView = new View(context);
        }
        return emptyView;
    }

    public static View createEmptyView(Context context, int type, int hint) {
        // A hint of 0 means no resource, so the layout's own text is kept.
        if (hint == 0) return createEmptyView(context, type, "");
        return createEmptyView(context, type, context.getResources().getString(hint));
    }

    public static View createEmptyView(Context context) {
        return createEmptyView(context, 1, "");
    }

    public static View createEmptyView(Context context, String hint) {
        return createEmptyView(context, 1, hint);
    }

    public static View createEmptyView(Context context, int hint) {
        return createEmptyView(context, 1, hint);
    }

}
