/*
 * Lets the user pick exactly one language from a list. Tapping a row clears isSelect on every
 * item, sets it on the tapped one and refreshes all rows.
 */
package com.chat.voice.ui.adapter;

import android.content.Context;

import com.chat.common.adapter.BaseVbAdapter;
import com.chat.common.bean.LanguageBean;
import com.chat.voice.R;
import com.chat.voice.databinding.ItemChangeLanguageBinding;

public class ChangeLanguageAdapter extends BaseVbAdapter<ItemChangeLanguageBinding, LanguageBean> {
    public ChangeLanguageAdapter(Context context) {
        super(context, R.layout.item_change_language);
    }

    /**
     * Returns the language of the first selected item. It falls back to "en" when nothing is
     * selected or the list is empty.
     */
    public String getLanguage() {
        for (LanguageBean item:getData()) {
            if (item.isSelect) {
                return item.language;
            }
        }
        return "en";
    }

    @Override
    protected void convert(ItemChangeLanguageBinding vb, LanguageBean item, int position) {
        vb.tvLanguageName.setText(item.name);
        if (item.isSelect) {
            vb.ivSelectStatus.setImageResource(R.drawable.icon_status_select);
        } else {
            vb.ivSelectStatus.setImageResource(R.drawable.icon_status_cancel);
        }
        vb.llItem.setOnClickListener(v -> {
            // Clearing every flag before setting the tapped one keeps at most one item selected,
            // so getLanguage's first-match search is unambiguous.
            for (LanguageBean l:getData()) {
                l.isSelect = false;
            }
            item.isSelect = true;
            notifyDataSetChanged();
        });
    }
}
