/*
 * Static helpers that map SVIP levels, roles, genders and fruit numbers onto drawables and
 * colours, and that fill badge, id, unread and medal views. They also keep small process-wide
 * state. This state is a keyed set of event listeners, a song list mirrored to SharedPref under
 * LOCAL_SONGS, and single listeners for the unread count and for entering a room. The song list
 * loads lazily on the first getLocalSongs call, and each add or remove rewrites the whole saved
 * list. Every SVIP lookup goes through svipIndex, so all per-level tables share one level order
 * and clamp.
 */
package com.chat.common.helper;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.imageloader.ILFactory;
import cn.droidlover.xdroidmvp.imageloader.ILoader;

import com.chat.common.AppHolder;
import com.chat.common.R;
import com.chat.common.bean.ActivityBean;
import com.chat.common.bean.LocalSongBean;
import com.chat.common.bean.event.EnterRoomEvent;
import com.chat.common.listener.ResultCallback;
import com.chat.common.util.CommonUtils;
import com.chat.common.util.GradientUtils;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shared look of user details (gender, SVIP, ids, medals, role badges), the local song list, the
 * once-a-day marks and the listeners told about saved events.
 */
public class ChatViewHelper {

    /**
     * Told about an event that was created or edited, so lists showing it can update.
     */
    public interface ActivityCallback {
        /**
         * Receives the same bean that was passed to dispatchActivity.
         */
        void onActivityDataChanged(ActivityBean bean);
    }

    /**
     * LinkedHashMap keeps registration order for dispatch; putting an existing key keeps that
     * key's original place in the order.
     */
    private static final Map<String, ActivityCallback> activityCallbacks = new LinkedHashMap<>();

    /**
     * Loaded from preferences on first use, then kept in step with them.
     */
    private static List<LocalSongBean> localSongs;

    /**
     * Holds one listener at a time; setting another one replaces it.
     */
    private static ResultCallback<Integer> unreadCallback;
    /**
     * Like unreadCallback, this holds a single listener.
     */
    private static ResultCallback<EnterRoomEvent> enterRoomCallback;

    /**
     * SVIP levels 1 to 6; higher levels use level 6's pictures.
     */
    private static final int[] SVIP_ICONS = {R.drawable.icon_svip_1, R.drawable.icon_svip_2,
            R.drawable.icon_svip_3, R.drawable.icon_svip_4, R.drawable.icon_svip_5, R.drawable.icon_svip_6};
    /**
     * Indexed through svipIndex like SVIP_ICONS, so it needs six entries in level order.
     */
    private static final int[] SVIP_ENTER_BGS = {R.drawable.icon_svip_enter_bg_1, R.drawable.icon_svip_enter_bg_2,
            R.drawable.icon_svip_enter_bg_3, R.drawable.icon_svip_enter_bg_4, R.drawable.icon_svip_enter_bg_5,
            R.drawable.icon_svip_enter_bg_6};
    /**
     * Uses the same level order and length as SVIP_ICONS.
     */
    private static final int[] SVIP_CARD_BGS = {R.drawable.icon_svip_card_bg_1, R.drawable.icon_svip_card_bg_2,
            R.drawable.icon_svip_card_bg_3, R.drawable.icon_svip_card_bg_4, R.drawable.icon_svip_card_bg_5,
            R.drawable.icon_svip_card_bg_6};
    /**
     * Uses the same level order and length as SVIP_ICONS.
     */
    private static final int[] SVIP_CHAT_BGS = {R.drawable.icon_svip_chat_bg_1, R.drawable.icon_svip_chat_bg_2,
            R.drawable.icon_svip_chat_bg_3, R.drawable.icon_svip_chat_bg_4, R.drawable.icon_svip_chat_bg_5,
            R.drawable.icon_svip_chat_bg_6};
    /**
     * Top and bottom colours of the user card, and the avatar ring colour, per SVIP level.
     */
    private static final String[][] SVIP_CARD_COLORS = {{"#3A3F52", "#1F2230"}, {"#3D4B6B", "#1E2436"},
            {"#4B3D6B", "#231E36"}, {"#6B3D5C", "#361E2D"}, {"#6B573D", "#36291E"}, {"#7A6230", "#3A2C12"}};
    /**
     * One ring colour per level, indexed like the card colours; for example, level 3 gives
     * "#C8AA50".
     */
    private static final String[] SVIP_RING_COLORS = {"#B4966E", "#C0A05A", "#C8AA50", "#D2B446", "#DCBE3C", "#E6C832"};

    /**
     * Fruits as the server numbers them, 1 to 8.
     */
    private static final int[] FRUIT_ICONS = {R.drawable.icon_fruit_orange, R.drawable.icon_fruit_watermelon,
            R.drawable.icon_fruit_lemon, R.drawable.icon_fruit_grape, R.drawable.icon_fruit_cherry,
            R.drawable.icon_fruit_plum, R.drawable.icon_fruit_strawberry, R.drawable.icon_fruit_kiwi};

    /**
     * Room cards take these colours in turn by position.
     */
    private static final String[] ROOM_CARD_COLORS = {"#FFF4EA", "#EDF4FF", "#F3EEFF", "#EAFAF3"};

    /**
     * The two ends of the gradient for custom ids; GOLD_END on its own is the plain gold.
     */
    private static final int GOLD_START = Color.parseColor("#FFE38F");
    private static final int GOLD_END = Color.parseColor("#F5A623");

    /**
     * A callback under an existing key replaces the earlier one.
     */
    public static void putActivityCallback(String key, ActivityCallback callback) {
        activityCallbacks.put(key, callback);
    }

    public static void removeActivityCallback(String key) {
        // Removing a key that is not there does nothing.
        activityCallbacks.remove(key);
    }

    /**
     * Every registered callback gets the saved event, in the order they were registered.
     */
    public static void dispatchActivity(ActivityBean bean) {
        // The loop runs over a copy, so a callback that adds or removes callbacks during dispatch
        // does not disturb it.
        for (ActivityCallback callback : new ArrayList<>(activityCallbacks.values())) {
            // A null stored under a key is skipped rather than called.
            if (callback != null) {
                callback.onActivityDataChanged(bean);
            }
        }
    }

    /**
     * The songs picked for room music; never null.
     */
    public static List<LocalSongBean> getLocalSongs() {
        // Loaded once; every later call returns the same list, so callers see and change the
        // shared list.
        if (localSongs == null) {
            localSongs = new ArrayList<>();
            // The empty default means nothing has been saved yet, and the list stays empty.
            String json = SharedPref.getInstance(AppHolder.getContext()).getString("LOCAL_SONGS", "");
            if (!TextUtils.isEmpty(json)) {
                // The TypeToken keeps the element type, so Gson builds LocalSongBean items rather
                // than maps.
                List<LocalSongBean> saved = AppHolder.getGson().fromJson(json,
                        new TypeToken<List<LocalSongBean>>() {
                        }.getType());
                // A stored JSON null comes back as null here and adds nothing.
                if (saved != null) {
                    localSongs.addAll(saved);
                }
            }
        }
        return localSongs;
    }

    /**
     * Appends the songs that are not in the list yet (same id and path) and saves the list.
     */
    public static void addLocalSongs(List<LocalSongBean> songs) {
        // Going through getLocalSongs makes sure the saved list is loaded before anything is
        // added.
        List<LocalSongBean> list = getLocalSongs();
        if (songs != null) {
            for (LocalSongBean song : songs) {
                // Duplicates are checked against the list as it grows, so a song repeated inside
                // songs is added once.
                if (indexOfSong(list, song) < 0) {
                    list.add(song);
                }
            }
        }
        // Saves even when songs is null or nothing new was added, writing the same content again.
        saveLocalSongs();
    }

    public static void removeLocalSong(LocalSongBean song) {
        List<LocalSongBean> list = getLocalSongs();
        // Only the first match by id and path is removed; a song that is not found leaves the
        // saved data untouched.
        int index = indexOfSong(list, song);
        if (index >= 0) {
            list.remove(index);
            saveLocalSongs();
        }
    }

    private static int indexOfSong(List<LocalSongBean> list, LocalSongBean song) {
        // A null song returns -1 at once.
        if (song == null) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            LocalSongBean item = list.get(i);
            // Both id and path must match; the same id with another path counts as a different
            // song.
            if (item.id == song.id && TextUtils.equals(item.path, song.path)) {
                return i;
            }
        }
        return -1;
    }

    private static void saveLocalSongs() {
        // Writes localSongs as it stands; both callers reach this only after getLocalSongs has
        // loaded it.
        SharedPref.getInstance(AppHolder.getContext()).putString("LOCAL_SONGS", AppHolder.getGson().toJson(localSongs));
    }

    /**
     * Whether key was already marked today (local date); mark records today for it.
     */
    public static boolean checkAndMarkToday(Context context, String key, boolean mark) {
        // Locale.US keeps the eight digits plain whatever the device language, and the device time
        // zone decides which day it is.
        String today = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());
        SharedPref sp = SharedPref.getInstance(context.getApplicationContext());
        // Read before the write, so a call with mark true still reports whether today was already
        // stored.
        boolean marked = TextUtils.equals(today, sp.getString(key, ""));
        if (mark) {
            sp.putString(key, today);
        }
        return marked;
    }

    public static int getBackgroundColor(int position) {
        // Math.abs keeps the index non-negative; for example, position 5 gives 5 % 4 = 1, the
        // second colour, and position -2 gives the third.
        return Color.parseColor(ROOM_CARD_COLORS[Math.abs(position) % ROOM_CARD_COLORS.length]);
    }

    /**
     * The fruit's picture, or 0 for a number outside 1 to 8.
     */
    public static int getNetFruitIcon(int fruit) {
        // Server numbers start at 1, so fruit 3 picks index 2.
        return fruit >= 1 && fruit <= FRUIT_ICONS.length ? FRUIT_ICONS[fruit - 1] : 0;
    }

    /**
     * An SVIP's level index into the per-level tables, or -1 for a user without SVIP.
     */
    private static int svipIndex(int svip) {
        // Levels above 6 clamp to the last entry; for example, svip 9 gives min(9, 6) - 1 = 5, and
        // svip 1 gives 0.
        return svip <= 0 ? -1 : Math.min(svip, SVIP_ICONS.length) - 1;
    }

    private static int svipRes(int[] table, int svip) {
        int i = svipIndex(svip);
        // Returns 0 as "no resource", which callers use to show nothing.
        return i < 0 ? 0 : table[i];
    }

    /**
     * The chat bubble: SVIP first, then the lover bubble; 0 for the plain bubble.
     */
    public static int getRoomChatBg(int svip, int loverLv) {
        // SVIP takes priority over the lover level; for example, svip 2 with loverLv 3 gives the
        // second SVIP bubble.
        if (svip > 0) {
            return svipRes(SVIP_CHAT_BGS, svip);
        }
        return loverLv > 0 ? R.drawable.icon_lover_chat_bg : 0;
    }

    public static int getSvipBgRes(int svip) {
        // Returns 0 without SVIP, like the other table lookups.
        return svipRes(SVIP_CARD_BGS, svip);
    }

    /**
     * Top and bottom colours of an SVIP user card; grey for a user without SVIP.
     */
    public static int[] getSvipGradientColors(int svip) {
        int i = svipIndex(svip);
        if (i < 0) {
            // Colours are parsed on each call, so every call returns a new array.
            return new int[]{Color.parseColor("#3A3A3A"), Color.parseColor("#1E1E1E")};
        }
        return new int[]{Color.parseColor(SVIP_CARD_COLORS[i][0]), Color.parseColor(SVIP_CARD_COLORS[i][1])};
    }

    /**
     * The room-entry banner of an SVIP user; 0 without SVIP.
     */
    public static int getVipIcon(int svip) {
        return svipRes(SVIP_ENTER_BGS, svip);
    }

    /**
     * The SVIP badge; 0 without SVIP, which clears an ImageView.
     */
    public static int getVipRoomSeatIcon(int svip) {
        return svipRes(SVIP_ICONS, svip);
    }

    /**
     * The avatar ring colour of an SVIP user; 0 (no ring) without SVIP.
     */
    public static int getSvipFrame(int svip) {
        int i = svipIndex(svip);
        // For example, svip 1 gives "#B4966E" parsed into a colour int.
        return i < 0 ? 0 : Color.parseColor(SVIP_RING_COLORS[i]);
    }

    public static void setVipRoomBadge(ImageView view, int svip) {
        // The view's visibility is not touched; without SVIP only its picture goes.
        view.setImageResource(getVipRoomSeatIcon(svip));
    }

    /**
     * Gender 1 is male, 2 female; an unset gender hides the icon.
     */
    public static void setGenderIcon(ImageView view, int gender) {
        // Visibility is set in every branch, so a view that was hidden for an earlier value shows
        // again.
        if (gender == 1) {
            view.setImageResource(R.drawable.icon_gender_male);
            view.setVisibility(View.VISIBLE);
        } else if (gender == 2) {
            view.setImageResource(R.drawable.icon_gender_female);
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * A custom (beautiful) id is written in a gold gradient; any other id as plain text.
     */
    public static void setGoldText(boolean isDiyId, TextView view, String text) {
        if (isDiyId) {
            // The gradient runs across the text from GOLD_START to GOLD_END.
            view.setText(GradientUtils.createGradientText(text, GOLD_START, GOLD_END));
        } else {
            view.setText(text);
        }
    }

    /**
     * A custom (beautiful) id is written in plain gold; any other id keeps the view's colour.
     */
    public static void setGoldTextPlain(boolean isDiyId, TextView view, String text) {
        if (isDiyId) {
            view.setTextColor(GOLD_END);
        }
        view.setText(text);
    }

    public static void setIdText(boolean isDiyId, TextView view, String text) {
        // Same as setGoldText, gradient included.
        setGoldText(isDiyId, view, text);
    }

    /**
     * Role 1 (owner) orange, 2 (manager) blue, 3 (member) green; other roles or no name hide the
     * badge.
     */
    public static void setLevelBadge(TextView view, String roleName, int role) {
        // Checked before any indexing, so role - 1 always falls within the three colour pairs.
        if (TextUtils.isEmpty(roleName) || role < 1 || role > 3) {
            view.setVisibility(View.GONE);
            return;
        }
        // Start and end colours for each role, in role order.
        String[][] colors = {{"#FF9A3C", "#FF6A00"}, {"#74C2F7", "#7174F6"}, {"#6BE3A0", "#2DBE78"}};
        view.setText(roleName);
        // role - 1 picks the pair, so role 2 gives the blue pair; the corners are 8 dp.
        view.setBackground(GradientUtils.createHorizontalGradientRounded(Color.parseColor(colors[role - 1][0]),
                Color.parseColor(colors[role - 1][1]), CommonUtils.dp(8)));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the count, "99+" above 99; hidden at 0.
     */
    public static void setUnreadBadge(TextView view, int count) {
        if (count > 0) {
            // For example, 100 shows "99+" and 42 shows "42"; a negative count hides the badge the
            // same way 0 does.
            view.setText(count > 99 ? "99+" : String.valueOf(count));
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Moves the view's content below the status bar, keeping its other padding.
     */
    public static void setStatusBarPadding(View view) {
        // Replaces the top padding rather than adding to it, so calling this twice does not double
        // the padding.
        view.setPadding(view.getPaddingLeft(), CommonUtils.getStatusBarHeight(view.getContext()),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    public static void setAspectHeight(View view, int width, int ratioW, int ratioH) {
        CommonUtils.resizeByRatio(view, width, ratioW, ratioH);
    }

    /**
     * Sets a design size (width x height) multiplied by scale.
     */
    public static void setScaledSize(View view, float scale, int width, int height) {
        // Sizes are truncated; for example, scale 0.5 with 200 x 101 gives 100 x 50.
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.width = (int) (width * scale);
        lp.height = (int) (height * scale);
        view.setLayoutParams(lp);
    }

    public static void setScaledWidth(View view, float scale, int width) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Height is left unchanged; for example, scale 1.5 with width 75 gives 112 after
        // truncation.
        lp.width = (int) (width * scale);
        view.setLayoutParams(lp);
    }

    /**
     * Medal pictures in a row, each width x height dp with margin dp between them.
     * hideWhenEmpty hides the row when there is no medal; otherwise the row stays shown.
     */
    public static void showMedals(List<String> medals, LinearLayout container, int width, int height, int margin,
                                  boolean hideWhenEmpty) {
        // Old images are cleared first, so calling this again on the same row does not stack
        // pictures.
        container.removeAllViews();
        boolean empty = medals == null || medals.isEmpty();
        // With no medals and hideWhenEmpty false, the row stays visible but empty.
        container.setVisibility(empty && hideWhenEmpty ? View.GONE : View.VISIBLE);
        if (empty) {
            return;
        }
        for (int i = 0; i < medals.size(); i++) {
            ImageView iv = new ImageView(container.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(CommonUtils.dp(width), CommonUtils.dp(height));
            // Only the gaps get a margin, so n medals take n * width + (n - 1) * margin dp; three
            // 23 dp medals 3 dp apart take 75 dp.
            if (i > 0) {
                lp.setMarginStart(CommonUtils.dp(margin));
            }
            iv.setLayoutParams(lp);
            container.addView(iv);
            // Each picture is loaded into its own view through the image loader, using the centred
            // default options.
            ILFactory.getLoader().loadNet(iv, medals.get(i), ILoader.Options.defaultCenterOptions());
        }
    }

    public static void showImageGrid(List<String> medals, LinearLayout container, int width, int height, int margin,
                                     boolean hideWhenEmpty) {
        // Same row layout as showMedals, for any list of image urls.
        showMedals(medals, container, width, height, margin, hideWhenEmpty);
    }

    /**
     * Small medals (23 x 20 dp, 3 dp apart) next to a name.
     */
    public static void showThumbnails(List<String> medals, LinearLayout container, boolean hideWhenEmpty) {
        showMedals(medals, container, 23, 20, 3, hideWhenEmpty);
    }

    /**
     * Holds the listener for the unread message count; null clears it.
     */
    public static void setUnreadCallback(ResultCallback<Integer> callback) {
        unreadCallback = callback;
    }

    /**
     * Hands the IM's total unread count to the unread listener, if one is set.
     */
    public static void notifyUnreadCount(int count) {
        if (unreadCallback != null) {
            // With no listener set, the count is dropped rather than kept for a later listener.
            unreadCallback.onCallBack(count);
        }
    }

    /**
     * Holds the listener for a request to enter a room; null clears it.
     */
    public static void setEnterRoomCallback(ResultCallback<EnterRoomEvent> callback) {
        enterRoomCallback = callback;
    }

    /**
     * Hands event to the enter-room listener, which picks the room. False when none is set.
     */
    public static boolean requestEnterRoom(EnterRoomEvent event) {
        if (enterRoomCallback == null) {
            return false;
        }
        // The listener runs on the caller's thread, before true is returned.
        enterRoomCallback.onCallBack(event);
        return true;
    }
}
