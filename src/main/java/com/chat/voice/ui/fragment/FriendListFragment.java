/*
 * Lists friends on top of RecycleViewFragment, reporting list type 2. Long-pressing a row that has
 * userInfo opens a confirmation dialog. Confirming asks the presenter to delete that user's
 * userid.
 */
package com.chat.voice.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chat.common.bean.ListItemBean;
import com.chat.common.dialog.CommonTwoBtnDialog;
import com.chat.voice.R;
import com.chat.voice.ui.adapter.FriendListAdapter;
import com.chat.voice.ui.adapter.RecycleViewAdapter;
import com.chat.voice.ui.presenter.RecycleViewFragmentPresenter;

public class FriendListFragment extends RecycleViewFragment<ListItemBean>{

    private FriendListAdapter friendListAdapter;
    @Override
    protected RecycleViewAdapter<ListItemBean> getAdapter() {
        // The adapter is kept in a field so that refresh can check whether it holds any data.
        friendListAdapter = new FriendListAdapter(null);

        friendListAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            ListItemBean listItemBean=friendListAdapter.getData().get(position);
            // Rows without userInfo show no dialog.
            if(listItemBean.userInfo!=null){
                CommonTwoBtnDialog.create(context)
                        .setHint("")
                        .setSureAndCancelText(R.string.HU_APP_KEY_28,0)
                        .setSureListener(v -> {
                            ((RecycleViewFragmentPresenter) getP()).deleteItem(listItemBean.userInfo.userid);
                        })
                        .showDialog();
            }
            // Returns true, consuming the long press even when no dialog is shown.
            return true;
        });

        return friendListAdapter;
    }

    public void refresh(){
        // Reloads only when the adapter exists and is empty; a list that already has data is left
        // as it is.
        if(friendListAdapter!=null&&friendListAdapter.getData().isEmpty()){
            getList(true);
        }
    }

    @Override
    protected int getListType() {
        return 2;
    }

    @Override
    protected RecyclerView.LayoutManager getLayoutManager(){
        return new LinearLayoutManager(context);
    }
}
