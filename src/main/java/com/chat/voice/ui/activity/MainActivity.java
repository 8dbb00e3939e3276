/*
 * Builds the bottom tabs from the cached config, and from the fresh config when the presenter
 * returns it. Each tab shows one page in fl_content, and each page fragment is found again by the
 * tag main_tab_ plus its type. tabs, tabViews and currentTab stay in step: buildTabs rebuilds all
 * three, and selectTab shows one fragment and hides the others. Presenter callbacks feed the tabs,
 * the message badge and the surprise offer. onResume reads the room tile again and sets the login
 * and unread callbacks again, and onStop and onDestroy cancel the presenter's timers.
 */
package com.chat.voice.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.droidlover.xdroidmvp.mvp.XFragment;

import com.chat.common.bean.AppConfigResult;
import com.chat.common.bean.FirstRechargeBean;
import com.chat.common.bean.HomeTabBean;
import com.chat.common.bean.Link;
import com.chat.common.bean.ListItemBean;
import com.chat.common.bean.MenuListBean;
import com.chat.common.bean.RoomInfoBean;
import com.chat.common.cache.ConfigStore;
import com.chat.common.helper.ChatFacade;
import com.chat.common.helper.ChatViewHelper;
import com.chat.common.util.CommonUtils;
import com.chat.voice.R;
import com.chat.voice.account.AccountManager;
import com.chat.voice.databinding.ActivityMainBinding;
import com.chat.voice.databinding.ItemMainBottomBinding;
import com.chat.voice.dialog.BagRechargeDialog;
import com.chat.voice.link.LinkRouter;
import com.chat.voice.link.RoomManager;
import com.chat.voice.ui.fragment.DiscoverFragment;
import com.chat.voice.ui.fragment.InfoCenterFragment;
import com.chat.voice.ui.fragment.MainMeetFragment;
import com.chat.voice.ui.fragment.MainPartyFragment;
import com.chat.voice.ui.fragment.MsgFragment;
import com.chat.voice.ui.presenter.MainPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * The main shell: a bottom bar of tabs over their pages (party, discover, messages, me, and the
 * meet list when the server's tab list has it), the floating tile of a room left running, the
 * surprise recharge offer with its countdown and the newcomer-guide button. The "TYPE" extra picks
 * a tab by its type, "USER_ID" opens a chat with that user and "PARCELABLE" follows a pushed link.
 */
public class MainActivity extends XActivity<MainPresenter> {
    private ActivityMainBinding binding;
    /**
     * Tabs in bar order; tabViews holds the bar item at the same index.
     */
    private final List<HomeTabBean> tabs = new ArrayList<>();
    private final List<ItemMainBottomBinding> tabViews = new ArrayList<>();
    /**
     * -1 means no tab is shown, which lets selectTab run for index 0 after a rebuild.
     */
    private int currentTab = -1;
    /**
     * Whether the tabs were built from a config with its menus; until then the party tab has none.
     */
    private boolean tabsFromConfig;
    /**
     * Unread chats from ChatViewHelper and pending requests from the presenter; the badge shows
     * their sum.
     */
    private int imUnread;
    private int applyUnread;

    @Override
    public ViewBinding getViewBinding() {
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        AppConfigResult cached = ConfigStore.getInstance().getAppConfig();
        // The cached config gives tabs before the network answers; with none cached, buildTabs
        // falls back to the four default tabs.
        buildTabs(cached);
        // A TYPE matching no tab falls back to the first tab through indexOfType.
        selectTab(indexOfType(getIntent().getIntExtra("TYPE", HomeTabBean.TYPE_ROOM_LIST)));
        // Tile, offer and guide start hidden; onResume, appConfig and the login callback show
        // them.
        binding.flRoom.setVisibility(View.GONE);
        binding.flSurprise.setVisibility(View.GONE);
        binding.ivNewerGuide.setVisibility(View.GONE);
        binding.flRoom.setOnClickListener(v -> onRoomTileClick());
        binding.tvRoomClose.setOnClickListener(v -> onRoomTileClose());
        binding.ivNewerGuide.setOnClickListener(v -> onNewerGuideClick());
        // A new day asks the server for the day's config again.
        boolean newDay = !ChatViewHelper.checkAndMarkToday(context, "APP_CONFIG_DAY", true);
        // The third argument is 1 on the first start of a day and 0 after that.
        getP().loadAppConfig(1, "", newDay ? 1 : 0);
        // The intent's chat or link is handled after the tabs exist.
        handlePush(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls see this intent instead of the first one.
        setIntent(intent);
        // A new intent without TYPE keeps the current tab.
        if (intent.hasExtra("TYPE")) {
            selectTab(indexOfType(intent.getIntExtra("TYPE", HomeTabBean.TYPE_ROOM_LIST)));
        }
        handlePush(intent);
    }

    /**
     * A pushed chat opens that user's chat; a pushed link is followed.
     */
    private void handlePush(Intent intent) {
        // Both extras may be present; the chat opens first and the link is followed after it.
        String userId = intent.getStringExtra("USER_ID");
        if (!TextUtils.isEmpty(userId)) {
            LinkRouter.openP2PChat(context, userId);
        }
        Link link = intent.getParcelableExtra("PARCELABLE");
        if (link != null) {
            LinkRouter.handleLink(context, link);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        showRoomTile();
        // Back on the main screen, a room of the lobby's list is offered a while later (onStop drops it).
        getP().scheduleUserCard(lobbyRoomItem());
        // Follows AccountManager's readiness now, and through the callback below while the screen
        // stays open.
        binding.ivNewerGuide.setVisibility(AccountManager.getInstance().isReady() ? View.VISIBLE : View.GONE);
        AccountManager.getInstance().setLoginCallback(ready -> {
            if (binding != null) {
                binding.ivNewerGuide.setVisibility(ready ? View.VISIBLE : View.GONE);
            }
        });
        // Each change stores the chat count and redraws the badge with the pending requests added.
        ChatViewHelper.setUnreadCallback(count -> {
            imUnread = count;
            showMsgBadge();
        });
    }

    @Override
    protected void onStop() {
        // Leaving the main screen drops the pending room invitation.
        getP().cancelTimer2();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Stops the offer's countdown so it no longer updates this screen's views.
        getP().cancelCountdown();
        super.onDestroy();
    }

    // ---- tabs ----

    /**
     * The tabs follow the server's list when it has one, in its order; each type without a page
     * here is left out. Without it the party, discover, messages and me tabs are shown.
     */
    private void buildTabs(AppConfigResult config) {
        // Types are mapped to local tabs first and duplicates are dropped after mapping, so a list
        // with both room list and game gives one party tab.
        List<HomeTabBean> wanted = new ArrayList<>();
        if (config != null && config.index != null) {
            for (HomeTabBean bean : config.index) {
                HomeTabBean tab = localTab(bean.type, bean.tle);
                if (tab != null && indexOfType(wanted, tab.type) < 0) {
                    wanted.add(tab);
                }
            }
        }
        // An empty list, or one with no type that has a page here, falls back to the four
        // defaults.
        if (wanted.isEmpty()) {
            wanted.add(localTab(HomeTabBean.TYPE_ROOM_LIST, ""));
            wanted.add(localTab(HomeTabBean.TYPE_2, ""));
            wanted.add(localTab(HomeTabBean.TYPE_MSG, ""));
            wanted.add(localTab(HomeTabBean.TYPE_MY, ""));
        }
        // The shown tab's type is kept, so the same page is selected again after the rebuild; with
        // nothing shown it is the party tab.
        int selectedType = currentTab >= 0 && currentTab < tabs.size() ? tabs.get(currentTab).type : HomeTabBean.TYPE_ROOM_LIST;
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Old pages are removed, not reused, so each is created again and the party page gets the
        // new menus at creation.
        for (HomeTabBean tab : tabs) {
            Fragment old = fm.findFragmentByTag(tagOf(tab));
            if (old != null) {
                transaction.remove(old);
            }
        }
        // Committed at once, so the old tags are gone before selectTab looks them up.
        transaction.commitNowAllowingStateLoss();
        tabs.clear();
        tabs.addAll(wanted);
        // True only when the config carries navis; appConfig then stops rebuilding the tabs.
        tabsFromConfig = config != null && config.navis != null;
        // Reset so that selectTab below does not skip the kept index as already shown.
        currentTab = -1;
        binding.llBottom.removeAllViews();
        tabViews.clear();
        for (int i = 0; i < tabs.size(); i++) {
            ItemMainBottomBinding item = ItemMainBottomBinding.inflate(getLayoutInflater(), binding.llBottom, false);
            item.ivBottomIcon.setImageResource(tabs.get(i).normal);
            item.unreadNumberTip.setVisibility(View.GONE);
            final int index = i;
            item.getRoot().setOnClickListener(v -> onTabClick(index));
            // Width 0 with weight 1 shares the bar equally; each item is 50dp high.
            binding.llBottom.addView(item.getRoot(), new LinearLayout.LayoutParams(0, CommonUtils.dp(50), 1f));
            tabViews.add(item);
        }
        selectTab(indexOfType(selectedType));
        // The badge is drawn again because the new message item starts hidden.
        showMsgBadge();
    }

    /**
     * The local icons of a tab type; the party covers the room list, game and type-1 home tabs
     * unless the meet page is asked for. Types with no page here give null.
     */
    private HomeTabBean localTab(int type, String title) {
        // TYPE_GAME becomes a tab of type TYPE_ROOM_LIST, which is why buildTabs looks for
        // duplicates only after this mapping.
        switch (type) {
            case HomeTabBean.TYPE_1:
                return new HomeTabBean(type, title, R.drawable.icon_main_meet, R.drawable.icon_main_meet_select);
            case HomeTabBean.TYPE_ROOM_LIST:
            case HomeTabBean.TYPE_GAME:
                return new HomeTabBean(HomeTabBean.TYPE_ROOM_LIST, title, R.drawable.icon_main_party, R.drawable.icon_main_party_select);
            case HomeTabBean.TYPE_2:
                return new HomeTabBean(type, title, R.drawable.icon_main_discover, R.drawable.icon_main_discover_select);
            case HomeTabBean.TYPE_MSG:
                return new HomeTabBean(type, title, R.drawable.icon_main_msg, R.drawable.icon_main_msg_select);
            case HomeTabBean.TYPE_MY:
                return new HomeTabBean(type, title, R.drawable.icon_main_mine, R.drawable.icon_main_mine_select);
            default:
                return null;
        }
    }

    private Fragment createPage(HomeTabBean tab) {
        switch (tab.type) {
            case HomeTabBean.TYPE_1:
                return new MainMeetFragment();
            case HomeTabBean.TYPE_2:
                return new DiscoverFragment();
            case HomeTabBean.TYPE_MSG:
                return new MsgFragment();
            case HomeTabBean.TYPE_MY:
                return new InfoCenterFragment();
            default:
                // After localTab, the only other type is the room list, which gets the party page
                // with the config's menus.
                return MainPartyFragment.getInstance(partyMenus());
        }
    }

    /**
     * The room menus the party page shows, from the config's left menu.
     */
    private ArrayList<MenuListBean> partyMenus() {
        AppConfigResult config = ConfigStore.getInstance().getAppConfig();
        if (config != null && config.navis != null) {
            return config.navis.get("leftMenu");
        }
        return null;
    }

    private static String tagOf(HomeTabBean tab) {
        return "main_tab_" + tab.type;
    }

    private int indexOfType(int type) {
        int index = indexOfType(tabs, type);
        // Game and type-1 requests land on the party tab when no tab of that exact type exists.
        if (index < 0 && (type == HomeTabBean.TYPE_GAME || type == HomeTabBean.TYPE_1)) {
            index = indexOfType(tabs, HomeTabBean.TYPE_ROOM_LIST);
        }
        // A type still not found gives 0, the first tab.
        return Math.max(index, 0);
    }

    private static int indexOfType(List<HomeTabBean> list, int type) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).type == type) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Tapping the shown tab again refreshes its page.
     */
    private void onTabClick(int index) {
        // Only XFragment pages refresh; a second tap on any other page does nothing.
        if (index == currentTab) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(tagOf(tabs.get(index)));
            if (page instanceof XFragment) {
                ((XFragment<?>) page).onRefresh();
            }
        } else {
            selectTab(index);
        }
    }

    private void selectTab(int index) {
        // An out-of-range index, or the tab already shown, leaves the fragments untouched.
        if (index < 0 || index >= tabs.size() || index == currentTab) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        for (int i = 0; i < tabs.size(); i++) {
            HomeTabBean tab = tabs.get(i);
            Fragment page = fm.findFragmentByTag(tagOf(tab));
            if (i == index) {
                // Pages are created on their first selection and afterwards hidden rather than
                // removed, so each tab keeps its state.
                if (page == null) {
                    transaction.add(R.id.fl_content, createPage(tab), tagOf(tab));
                } else {
                    transaction.show(page);
                }
            } else if (page != null) {
                transaction.hide(page);
            }
            tabViews.get(i).ivBottomIcon.setImageResource(i == index ? tab.select : tab.normal);
            tabViews.get(i).getRoot().setSelected(i == index);
        }
        // Allowing state loss lets a tab change coming from a new intent commit even after the
        // state is saved.
        transaction.commitAllowingStateLoss();
        currentTab = index;
    }

    // ---- presenter and other screens ----

    /**
     * The config is kept for the next start. Its tabs apply now only if the shown tabs were built
     * without its menus; the update check, guide and surprise offer follow.
     */
    public void appConfig(AppConfigResult result) {
        if (result == null) {
            return;
        }
        // Saved first, so the next start's buildTabs uses it.
        ConfigStore.getInstance().saveAppConfig(result);
        // Once the tabs come from a config with navis, later configs only update the cache; tabs
        // built from a cached config without navis are rebuilt from the first fresh one.
        if (!tabsFromConfig) {
            buildTabs(result);
        }
        if (result.version != null) {
            getP().checkVersion(result.version);
        }
        if (result.user != null && result.user.showGuide()) {
            // The config opens the guide with true; the guide button opens it with false.
            ChatFacade.showNewerGuide(true);
        }
        // Always called, so a config without an offer hides the tile and stops its countdown.
        showSurprise(result.startledRechargeBag);
    }

    /**
     * The surprise recharge offer floats with its remaining time; tapping it opens the offer.
     */
    private void showSurprise(FirstRechargeBean bag) {
        // For example, an otime of 0 hides the tile and cancels any running countdown.
        if (bag == null || !bag.needShow() || bag.otime <= 0) {
            binding.flSurprise.setVisibility(View.GONE);
            getP().cancelCountdown();
            return;
        }
        binding.flSurprise.setVisibility(View.VISIBLE);
        binding.tvSurpriseTitle.setText(bag.tle);
        // The presenter counts bag.otime down into tvSurpriseTime; the tile is passed along with
        // it.
        getP().startCountdown(bag.otime, binding.flSurprise, binding.tvSurpriseTime);
        binding.flSurprise.setOnClickListener(v -> {
            BagRechargeDialog dialog = new BagRechargeDialog(context);
            // The dialog's callback ends the offer here: the countdown stops and the tile hides.
            dialog.setCallback(s -> {
                getP().cancelCountdown();
                binding.flSurprise.setVisibility(View.GONE);
            });
            dialog.bindData(bag);
        });
    }

    /**
     * The size and top of the room banner, which a closing banner dialog shrinks into; null when
     * the party page is not there.
     */
    public int[] getBannerInfo() {
        // The party page may sit under any tab index, so the tabs are searched for it by page
        // class.
        for (HomeTabBean tab : tabs) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(tagOf(tab));
            if (page instanceof MainPartyFragment) {
                return ((MainPartyFragment) page).getBannerInfo();
            }
        }
        return null;
    }

    /**
     * A room of the party page's lobby, or null while it lists none.
     */
    private ListItemBean lobbyRoomItem() {
        for (HomeTabBean tab : tabs) {
            Fragment page = getSupportFragmentManager().findFragmentByTag(tagOf(tab));
            if (page instanceof MainPartyFragment) {
                ListItemBean item = ((MainPartyFragment) page).getRoomItem();
                // A room without an id counts as none, so the presenter gets null for it.
                return item != null && item.roomInfo != null && !TextUtils.isEmpty(item.roomInfo.roomid) ? item : null;
            }
        }
        return null;
    }

    /**
     * Shows the daily sign-in (from the start-dialog queue).
     */
    public void showSignContent() {
        getP().loadSignInfo();
    }

    /**
     * Pending requests counted on the messages tab, besides unread chats.
     */
    public void updateUnreadMsg(int count) {
        applyUnread = count;
        showMsgBadge();
    }

    private void showMsgBadge() {
        int index = indexOfType(tabs, HomeTabBean.TYPE_MSG);
        // With no messages tab, or before the bar is built, the badge is left alone.
        if (index >= 0 && index < tabViews.size()) {
            // For example 3 unread chats and 2 pending requests show 5.
            ChatViewHelper.setUnreadBadge(tabViews.get(index).unreadNumberTip, imUnread + applyUnread);
        }
    }

    private void onNewerGuideClick() {
        if (AccountManager.getInstance().isReady()) {
            ChatFacade.showNewerGuide(false);
        } else {
            // When the account is not ready, the button hides instead of opening the guide.
            binding.ivNewerGuide.setVisibility(View.GONE);
        }
    }

    // ---- the room left running ----

    private void showRoomTile() {
        // An empty room id from RoomManager means no room is running, and the tile hides.
        String roomId = RoomManager.getInstance().getRoomId();
        if (TextUtils.isEmpty(roomId)) {
            binding.flRoom.setVisibility(View.GONE);
            return;
        }
        binding.flRoom.setVisibility(View.VISIBLE);
        RoomInfoBean info = RoomManager.getInstance().getRoomInfo();
        // Without room info the tile is shown with the cover and name it already had.
        if (info != null) {
            ILFactory.getLoader().loadCircle(info.cover, binding.ivRoomCover);
            binding.tvRoomName.setText(info.name);
        }
    }

    private void onRoomTileClick() {
        String roomId = RoomManager.getInstance().getRoomId();
        if (!TextUtils.isEmpty(roomId)) {
            ChatFacade.enterRoomWithPassword(roomId, "");
        } else {
            // The room ended after the tile was shown, so the tap only hides the tile.
            binding.flRoom.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the room, as closing it from the room screen does.
     */
    private void onRoomTileClose() {
        RoomManager.getInstance().leaveEngineChannel();
        binding.flRoom.setVisibility(View.GONE);
    }

    @Override
    public MainPresenter newP() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
