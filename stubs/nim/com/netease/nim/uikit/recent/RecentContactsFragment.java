// Stand-in for the NetEase IM UI kit's RecentContactsFragment: lists the in-process message store's sessions with their last message and unread count (UI built in code).
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.MessageStore;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.ArrayList;
import java.util.List;

public class RecentContactsFragment extends Fragment {

    private final Runnable storeListener = this::onRefresh;
    private final List<RecentContact> items = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();
    /**
     * The user's club team, kept at the top of the list even before it holds a message.
     */
    private String teamId;
    private TextView emptyView;

    public RecentContactsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        emptyView = new TextView(inflater.getContext());
        emptyView.setText("No messages");
        emptyView.setPadding(24, 24, 24, 24);
        root.addView(emptyView);
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> open(items.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        MessageStore.getInstance().addChangeListener(storeListener);
        onRefresh();
    }

    @Override
    public void onStop() {
        super.onStop();
        MessageStore.getInstance().removeChangeListener(storeListener);
    }

    /**
     * Reloads the sessions from the store.
     */
    public void onRefresh() {
        items.clear();
        boolean hasTeam = false;
        for (RecentContact contact : MessageStore.getInstance().queryRecentContacts()) {
            if (contact.getSessionType() == SessionTypeEnum.Team && TextUtils.equals(contact.getContactId(), teamId)) {
                items.add(0, contact);
                hasTeam = true;
            } else {
                items.add(contact);
            }
        }
        if (!hasTeam && !TextUtils.isEmpty(teamId)) {
            items.add(0, new EmptyTeam(teamId));
        }
        adapter.notifyDataSetChanged();
        if (emptyView != null) {
            emptyView.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Shows the club team with this id at the top of the list.
     */
    public void checkTeam(String tid) {
        teamId = tid;
        onRefresh();
    }

    private void open(RecentContact contact) {
        if (contact.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(requireContext(), contact.getContactId());
        } else {
            NimUIKit.startP2PSession(requireContext(), contact.getContactId());
        }
    }

    private class ContactAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public RecentContact getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            RecentContact contact = getItem(position);
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setPadding(24, 16, 24, 16);

            LinearLayout texts = new LinearLayout(parent.getContext());
            texts.setOrientation(LinearLayout.VERTICAL);
            TextView name = new TextView(parent.getContext());
            name.setText(contact.getContactId());
            texts.addView(name);
            TextView last = new TextView(parent.getContext());
            last.setText(contact.getContent());
            texts.addView(last);
            row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));

            TextView unread = new TextView(parent.getContext());
            unread.setText(String.valueOf(contact.getUnreadCount()));
            unread.setVisibility(contact.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
            row.addView(unread);
            return row;
        }
    }

    /**
     * The club team before any message was sent in it.
     */
    private static final class EmptyTeam implements RecentContact {
        private final String tid;

        EmptyTeam(String tid) {
            this.tid = tid;
        }

        @Override
        public String getContactId() {
            return tid;
        }

        @Override
        public SessionTypeEnum getSessionType() {
            return SessionTypeEnum.Team;
        }

        @Override
        public String getContent() {
            return "";
        }

        @Override
        public long getTime() {
            return 0;
        }

        @Override
        public int getUnreadCount() {
            return 0;
        }
    }
}
