/*
 * Searches by the id typed in the box, for a room or a user depending on the BOOLEAN extra. The
 * keyboard's search key or Enter runs search, which hands the trimmed text to the presenter. The
 * presenter answers through roomData, which fills and shows the room card, or through userData,
 * which opens the found user's profile at once. The clear icon and the room card hide whenever the
 * box is emptied.
 */
package com.chat.voice.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;
import cn.droidlover.xdroidmvp.mvp.XActivity;

import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.bean.RoomInfoResult;
import com.chat.common.helper.ChatFacade;
import com.chat.common.listener.SimpleTextWatcher;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.databinding.ActivitySearchBinding;
import com.chat.voice.ui.presenter.SearchPresenter;

/**
 * Search by id. Opened from the party tab (extra "BOOLEAN" true) it looks up a room and shows its
 * card, which enters the room; otherwise it looks up a user and opens that user's profile.
 */
public class SearchActivity extends XActivity<SearchPresenter> {
    private ActivitySearchBinding binding;
    /**
     * Read once from the intent, and it decides which presenter call search makes.
     */
    private boolean searchRoom;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivitySearchBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.llContainer.setPadding(0, CommonUtils.getStatusBarHeight(context), 0, 0);
        setLayoutDirection(binding.llContainer);
        searchRoom = getIntent().getBooleanExtra("BOOLEAN", false);
        // The card starts hidden, and only roomData shows it.
        binding.llRoom.setVisibility(View.GONE);
        binding.ivClear.setVisibility(View.GONE);
        binding.etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        binding.etSearch.setSingleLine();
        binding.etSearch.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                binding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                // Emptying the box, by typing or through the clear icon, hides a card left over
                // from the last search.
                if (s.length() == 0) {
                    binding.llRoom.setVisibility(View.GONE);
                }
            }
        });
        // Soft keyboards report the search key as an action id and hardware keyboards as an Enter
        // key event, so onSearchAction handles both.
        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> onSearchAction(actionId, event));
        binding.ivClear.setOnClickListener(v -> binding.etSearch.setText(""));
        binding.tvCancel.setOnClickListener(v -> finish());
    }

    private boolean onSearchAction(int actionId, KeyEvent event) {
        // Only Enter's ACTION_DOWN counts, so one press doesn't search twice; returning true
        // consumes the event.
        if (actionId == EditorInfo.IME_ACTION_SEARCH
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
            search();
            return true;
        }
        return false;
    }

    /**
     * An empty box searches nothing.
     */
    private void search() {
        // Trimmed first, so a box holding only spaces counts as empty.
        String key = binding.etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            return;
        }
        // The keyboard hides before the request is sent.
        CommonUtils.hideKeyboard(context, binding.etSearch);
        if (searchRoom) {
            getP().searchRooms(key);
        } else {
            getP().searchUsers(key);
        }
    }

    /**
     * The user found: their profile opens.
     */
    public void userData(ListItemBean bean) {
        // A missing bean or user info leaves the screen as it is.
        if (bean != null && bean.userInfo != null) {
            ChatFacade.openUserProfile(context, String.valueOf(bean.userInfo.userid));
        }
    }

    /**
     * The room found: its card shows, and tapping it enters the room.
     */
    public void roomData(RoomInfoResult result) {
        RoomInfoBean room = result == null ? null : result.roomInfo;
        // A room without an id hides the card, so a card from an earlier result never stays
        // visible after a failed lookup.
        if (room == null || TextUtils.isEmpty(room.roomid)) {
            binding.llRoom.setVisibility(View.GONE);
            return;
        }
        binding.llRoom.setVisibility(View.VISIBLE);
        ILFactory.getLoader().loadCorner(room.cover, binding.ivRoomCover, CommonUtils.dp(10));
        binding.tvRoomName.setText(room.name);
        binding.tvRoomDesc.setText(room.intro);
        binding.tvRoomTag.setText(room.label);
        binding.tvRoomTag.setVisibility(TextUtils.isEmpty(room.label) ? View.GONE : View.VISIBLE);
        binding.tvRoomNum.setText(room.activeDesc);
        // The country image comes from the result's userInfo when that is present; otherwise it
        // comes from the room itself.
        String countryImg = result.userInfo != null ? result.userInfo.countryImg : room.countryImg;
        if (TextUtils.isEmpty(countryImg)) {
            binding.ivCountryImg.setVisibility(View.GONE);
        } else {
            binding.ivCountryImg.setVisibility(View.VISIBLE);
            ILFactory.getLoader().loadNet(binding.ivCountryImg, countryImg, ILoader.Options.defaultOptions());
        }
        // The room is entered with an empty password string.
        binding.llRoom.setOnClickListener(v -> ChatFacade.enterRoomWithPassword(room.roomid, ""));
    }

    @Override
    public SearchPresenter newP() {
        return new SearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }
}
