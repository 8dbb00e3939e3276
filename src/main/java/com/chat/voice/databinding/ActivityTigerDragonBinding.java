/*
 * Holds typed references to the views of the dragon-tiger game layout, so the screen can reach
 * them without doing its own lookups. inflate creates the view tree and hands it to bind. bind
 * finds each child by ID and stops at the first one that is absent, throwing with that ID's
 * resource name. If every child is found, it passes all the views to the private constructor.
 * Every public field is final and non-null once an instance exists, and the binding keeps the same
 * view objects for its whole life.
 */
package com.chat.voice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.chat.voice.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds R.layout.activity_tiger_dragon, the dragon-tiger game screen. The two face-down cards sit
 * directly in the FrameLayout root, whose layout params the screen reads and changes.
 */
public final class ActivityTigerDragonBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which types it as a FrameLayout so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The FrameLayout fields from here to flWinResult hold views whose IDs start with fl_. bind
   * found each of them, so none is null, and this class sets nothing on them beyond holding the
   * reference.
   */
  @NonNull
  public final FrameLayout flAnim;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flData;

  @NonNull
  public final FrameLayout flDesk;

  /**
   * flDragon and flDragonStart are bound from two different IDs, as are flTiger and flTigerStart,
   * so each pair is two separate views.
   */
  @NonNull
  public final FrameLayout flDragon;

  @NonNull
  public final FrameLayout flDragonStart;

  @NonNull
  public final FrameLayout flLastTenData;

  @NonNull
  public final FrameLayout flMusic;

  @NonNull
  public final FrameLayout flRecord;

  @NonNull
  public final FrameLayout flRetTie;

  @NonNull
  public final FrameLayout flSetting;

  @NonNull
  public final FrameLayout flSound;

  @NonNull
  public final FrameLayout flTiger;

  @NonNull
  public final FrameLayout flTigerStart;

  @NonNull
  public final FrameLayout flWinResult;

  /**
   * The ImageView fields run from here to ivVs. bind only checks that a view with each ID exists.
   * If the layout declares a class that is not an ImageView at one of these IDs, the assignment
   * from findViewById throws ClassCastException instead.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCup;

  /**
   * ivDragonPoker and ivDragonPokerBack come from two distinct IDs, as do ivTigerPoker and
   * ivTigerPokerBack, so each pair is two separate views.
   */
  @NonNull
  public final ImageView ivDragonPoker;

  @NonNull
  public final ImageView ivDragonPokerBack;

  @NonNull
  public final ImageView ivFirstHead;

  @NonNull
  public final ImageView ivLastRecord;

  @NonNull
  public final ImageView ivMusicBg;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivPokerResult;

  /**
   * Bound from iv_poker_result1, an ID distinct from ivPokerResult's iv_poker_result, so the two
   * fields hold different views.
   */
  @NonNull
  public final ImageView ivPokerResult1;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRecordClose;

  @NonNull
  public final ImageView ivRepeat;

  @NonNull
  public final ImageView ivSecondHead;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSound;

  @NonNull
  public final ImageView ivThirdHead;

  @NonNull
  public final ImageView ivTigerPoker;

  @NonNull
  public final ImageView ivTigerPokerBack;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final ImageView ivVs;

  /**
   * The LinearLayout fields run from llFirst to llThird and carry the same non-null and type
   * guarantees as the fields above.
   */
  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llMyRetInfo;

  @NonNull
  public final LinearLayout llRecordTitle;

  @NonNull
  public final LinearLayout llRepeat;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final LinearLayout llRet;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llStartAnim;

  @NonNull
  public final LinearLayout llThird;

  /**
   * Declared as the SmartRefreshLayout class from the com.scwang library. The view with ID rl_list
   * must be that class or a subclass of it for bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout rlList;

  /**
   * The three RecyclerView fields. The binding sets no adapter or layout manager on them.
   */
  @NonNull
  public final RecyclerView rvLastTen;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final RecyclerView rvUserList;

  /**
   * The TextView fields run from tvBalance to tvTotalRet, all found and type-checked by bind like
   * the rest.
   */
  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDragonMyRet;

  @NonNull
  public final TextView tvDragonTimes;

  @NonNull
  public final TextView tvDragonTotalRet;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvFirstRetInfo;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final TextView tvMyRetReward;

  @NonNull
  public final TextView tvMyRetValue;

  @NonNull
  public final TextView tvMyTotalRet;

  /**
   * A TextView bound from tv_poker_result, separate from the ImageView held in ivPokerResult.
   */
  @NonNull
  public final TextView tvPokerResult;

  @NonNull
  public final TextView tvRecordTitle;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSecondName;

  @NonNull
  public final TextView tvSecondRetInfo;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvThirdName;

  @NonNull
  public final TextView tvThirdRetInfo;

  @NonNull
  public final TextView tvTieMyRet;

  @NonNull
  public final TextView tvTieTimes;

  @NonNull
  public final TextView tvTieTotalRet;

  @NonNull
  public final TextView tvTigerMyRet;

  @NonNull
  public final TextView tvTigerTimes;

  @NonNull
  public final TextView tvTigerTotalRet;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTotalRet;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null. The constructor itself checks nothing and only stores each
   * reference.
   */
  private ActivityTigerDragonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flAnim,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flData, @NonNull FrameLayout flDesk,
      @NonNull FrameLayout flDragon, @NonNull FrameLayout flDragonStart,
      @NonNull FrameLayout flLastTenData, @NonNull FrameLayout flMusic,
      @NonNull FrameLayout flRecord, @NonNull FrameLayout flRetTie, @NonNull FrameLayout flSetting,
      @NonNull FrameLayout flSound, @NonNull FrameLayout flTiger, @NonNull FrameLayout flTigerStart,
      @NonNull FrameLayout flWinResult, @NonNull ImageView ivClose, @NonNull ImageView ivCup,
      @NonNull ImageView ivDragonPoker, @NonNull ImageView ivDragonPokerBack,
      @NonNull ImageView ivFirstHead, @NonNull ImageView ivLastRecord, @NonNull ImageView ivMusicBg,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivPokerResult,
      @NonNull ImageView ivPokerResult1, @NonNull ImageView ivQuestion, @NonNull ImageView ivRecord,
      @NonNull ImageView ivRecordClose, @NonNull ImageView ivRepeat,
      @NonNull ImageView ivSecondHead, @NonNull ImageView ivSetting, @NonNull ImageView ivSound,
      @NonNull ImageView ivThirdHead, @NonNull ImageView ivTigerPoker,
      @NonNull ImageView ivTigerPokerBack, @NonNull ImageView ivTime, @NonNull ImageView ivVs,
      @NonNull LinearLayout llFirst, @NonNull LinearLayout llLoading,
      @NonNull LinearLayout llMyRetInfo, @NonNull LinearLayout llRecordTitle,
      @NonNull LinearLayout llRepeat, @NonNull LinearLayout llResult, @NonNull LinearLayout llRet,
      @NonNull LinearLayout llSecond, @NonNull LinearLayout llStartAnim,
      @NonNull LinearLayout llThird, @NonNull SmartRefreshLayout rlList,
      @NonNull RecyclerView rvLastTen, @NonNull RecyclerView rvRecord,
      @NonNull RecyclerView rvUserList, @NonNull TextView tvBalance,
      @NonNull TextView tvDragonMyRet, @NonNull TextView tvDragonTimes,
      @NonNull TextView tvDragonTotalRet, @NonNull TextView tvFirstName,
      @NonNull TextView tvFirstRetInfo, @NonNull TextView tvLoading, @NonNull TextView tvMyName,
      @NonNull TextView tvMyRetReward, @NonNull TextView tvMyRetValue,
      @NonNull TextView tvMyTotalRet, @NonNull TextView tvPokerResult,
      @NonNull TextView tvRecordTitle, @NonNull TextView tvRule, @NonNull TextView tvSecondName,
      @NonNull TextView tvSecondRetInfo, @NonNull TextView tvStart, @NonNull TextView tvThirdName,
      @NonNull TextView tvThirdRetInfo, @NonNull TextView tvTieMyRet, @NonNull TextView tvTieTimes,
      @NonNull TextView tvTieTotalRet, @NonNull TextView tvTigerMyRet,
      @NonNull TextView tvTigerTimes, @NonNull TextView tvTigerTotalRet, @NonNull TextView tvTimer,
      @NonNull TextView tvTotalRet) {
    // Each field is assigned once and is final, so a binding never swaps in different views later.
    this.rootView = rootView;
    this.flAnim = flAnim;
    this.flBg = flBg;
    this.flData = flData;
    this.flDesk = flDesk;
    this.flDragon = flDragon;
    this.flDragonStart = flDragonStart;
    this.flLastTenData = flLastTenData;
    this.flMusic = flMusic;
    this.flRecord = flRecord;
    this.flRetTie = flRetTie;
    this.flSetting = flSetting;
    this.flSound = flSound;
    this.flTiger = flTiger;
    this.flTigerStart = flTigerStart;
    this.flWinResult = flWinResult;
    this.ivClose = ivClose;
    this.ivCup = ivCup;
    this.ivDragonPoker = ivDragonPoker;
    this.ivDragonPokerBack = ivDragonPokerBack;
    this.ivFirstHead = ivFirstHead;
    this.ivLastRecord = ivLastRecord;
    this.ivMusicBg = ivMusicBg;
    this.ivMyHead = ivMyHead;
    this.ivPokerResult = ivPokerResult;
    this.ivPokerResult1 = ivPokerResult1;
    this.ivQuestion = ivQuestion;
    this.ivRecord = ivRecord;
    this.ivRecordClose = ivRecordClose;
    this.ivRepeat = ivRepeat;
    this.ivSecondHead = ivSecondHead;
    this.ivSetting = ivSetting;
    this.ivSound = ivSound;
    this.ivThirdHead = ivThirdHead;
    this.ivTigerPoker = ivTigerPoker;
    this.ivTigerPokerBack = ivTigerPokerBack;
    this.ivTime = ivTime;
    this.ivVs = ivVs;
    this.llFirst = llFirst;
    this.llLoading = llLoading;
    this.llMyRetInfo = llMyRetInfo;
    this.llRecordTitle = llRecordTitle;
    this.llRepeat = llRepeat;
    this.llResult = llResult;
    this.llRet = llRet;
    this.llSecond = llSecond;
    this.llStartAnim = llStartAnim;
    this.llThird = llThird;
    this.rlList = rlList;
    this.rvLastTen = rvLastTen;
    this.rvRecord = rvRecord;
    this.rvUserList = rvUserList;
    this.tvBalance = tvBalance;
    this.tvDragonMyRet = tvDragonMyRet;
    this.tvDragonTimes = tvDragonTimes;
    this.tvDragonTotalRet = tvDragonTotalRet;
    this.tvFirstName = tvFirstName;
    this.tvFirstRetInfo = tvFirstRetInfo;
    this.tvLoading = tvLoading;
    this.tvMyName = tvMyName;
    this.tvMyRetReward = tvMyRetReward;
    this.tvMyRetValue = tvMyRetValue;
    this.tvMyTotalRet = tvMyTotalRet;
    this.tvPokerResult = tvPokerResult;
    this.tvRecordTitle = tvRecordTitle;
    this.tvRule = tvRule;
    this.tvSecondName = tvSecondName;
    this.tvSecondRetInfo = tvSecondRetInfo;
    this.tvStart = tvStart;
    this.tvThirdName = tvThirdName;
    this.tvThirdRetInfo = tvThirdRetInfo;
    this.tvTieMyRet = tvTieMyRet;
    this.tvTieTimes = tvTieTimes;
    this.tvTieTotalRet = tvTieTotalRet;
    this.tvTigerMyRet = tvTigerMyRet;
    this.tvTigerTimes = tvTigerTimes;
    this.tvTigerTotalRet = tvTigerTotalRet;
    this.tvTimer = tvTimer;
    this.tvTotalRet = tvTotalRet;
  }

  /**
   * Implements ViewBinding.getRoot with a narrower return type: FrameLayout instead of View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same root object that bind received, not a copy.
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. The inflated root's layout_ attributes are therefore
   * not turned into LayoutParams until the caller attaches the view itself.
   */
  @NonNull
  public static ActivityTigerDragonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTigerDragonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout_
    // attributes become LayoutParams that suit that parent.
    View root = inflater.inflate(R.layout.activity_tiger_dragon, parent, false);
    if (attachToParent) {
      // Attaching is done here instead. With attachToParent true, a null parent throws
      // NullPointerException on this line.
      parent.addView(root);
    }
    // The lookups in bind search the inflated tree itself, so their result is the same whether or
    // not the root was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityTigerDragonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // break missingId leaves this block and lands on the throw below. The only way out without
    // throwing is the return at the end of the block.
    missingId: {
      // id always holds the ID of the lookup last attempted, so after a break it names the view
      // that was not found.
      id = R.id.fl_anim;
      // findViewById searches the root and all its descendants and returns the first match, so a
      // duplicated ID binds whichever view the search reaches first.
      FrameLayout flAnim = rootView.findViewById(id);
      if (flAnim == null) {
        // Stops at the first absent view. If fl_anim and iv_vs were both missing, only fl_anim
        // would be reported.
        break missingId;
      }

      id = R.id.fl_bg;
      FrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_data;
      FrameLayout flData = rootView.findViewById(id);
      if (flData == null) {
        break missingId;
      }

      id = R.id.fl_desk;
      FrameLayout flDesk = rootView.findViewById(id);
      if (flDesk == null) {
        break missingId;
      }

      id = R.id.fl_dragon;
      FrameLayout flDragon = rootView.findViewById(id);
      if (flDragon == null) {
        break missingId;
      }

      id = R.id.fl_dragon_start;
      FrameLayout flDragonStart = rootView.findViewById(id);
      if (flDragonStart == null) {
        break missingId;
      }

      id = R.id.fl_last_ten_data;
      FrameLayout flLastTenData = rootView.findViewById(id);
      if (flLastTenData == null) {
        break missingId;
      }

      id = R.id.fl_music;
      FrameLayout flMusic = rootView.findViewById(id);
      if (flMusic == null) {
        break missingId;
      }

      id = R.id.fl_record;
      FrameLayout flRecord = rootView.findViewById(id);
      if (flRecord == null) {
        break missingId;
      }

      id = R.id.fl_ret_tie;
      FrameLayout flRetTie = rootView.findViewById(id);
      if (flRetTie == null) {
        break missingId;
      }

      id = R.id.fl_setting;
      FrameLayout flSetting = rootView.findViewById(id);
      if (flSetting == null) {
        break missingId;
      }

      id = R.id.fl_sound;
      FrameLayout flSound = rootView.findViewById(id);
      if (flSound == null) {
        break missingId;
      }

      id = R.id.fl_tiger;
      FrameLayout flTiger = rootView.findViewById(id);
      if (flTiger == null) {
        break missingId;
      }

      id = R.id.fl_tiger_start;
      FrameLayout flTigerStart = rootView.findViewById(id);
      if (flTigerStart == null) {
        break missingId;
      }

      id = R.id.fl_win_result;
      FrameLayout flWinResult = rootView.findViewById(id);
      if (flWinResult == null) {
        break missingId;
      }

      // The ImageView lookups begin here and follow the same check. Their order matches the field
      // order, so a missing iv_close is reported before any later missing ID.
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_cup;
      ImageView ivCup = rootView.findViewById(id);
      if (ivCup == null) {
        break missingId;
      }

      id = R.id.iv_dragon_poker;
      ImageView ivDragonPoker = rootView.findViewById(id);
      if (ivDragonPoker == null) {
        break missingId;
      }

      id = R.id.iv_dragon_poker_back;
      ImageView ivDragonPokerBack = rootView.findViewById(id);
      if (ivDragonPokerBack == null) {
        break missingId;
      }

      id = R.id.iv_first_head;
      ImageView ivFirstHead = rootView.findViewById(id);
      if (ivFirstHead == null) {
        break missingId;
      }

      id = R.id.iv_last_record;
      ImageView ivLastRecord = rootView.findViewById(id);
      if (ivLastRecord == null) {
        break missingId;
      }

      id = R.id.iv_music_bg;
      ImageView ivMusicBg = rootView.findViewById(id);
      if (ivMusicBg == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = rootView.findViewById(id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_poker_result;
      ImageView ivPokerResult = rootView.findViewById(id);
      if (ivPokerResult == null) {
        break missingId;
      }

      // iv_poker_result1 is checked separately from iv_poker_result just above, so a layout that
      // holds only one of the two fails at the other.
      id = R.id.iv_poker_result1;
      ImageView ivPokerResult1 = rootView.findViewById(id);
      if (ivPokerResult1 == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.iv_record_close;
      ImageView ivRecordClose = rootView.findViewById(id);
      if (ivRecordClose == null) {
        break missingId;
      }

      id = R.id.iv_repeat;
      ImageView ivRepeat = rootView.findViewById(id);
      if (ivRepeat == null) {
        break missingId;
      }

      id = R.id.iv_second_head;
      ImageView ivSecondHead = rootView.findViewById(id);
      if (ivSecondHead == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_sound;
      ImageView ivSound = rootView.findViewById(id);
      if (ivSound == null) {
        break missingId;
      }

      id = R.id.iv_third_head;
      ImageView ivThirdHead = rootView.findViewById(id);
      if (ivThirdHead == null) {
        break missingId;
      }

      id = R.id.iv_tiger_poker;
      ImageView ivTigerPoker = rootView.findViewById(id);
      if (ivTigerPoker == null) {
        break missingId;
      }

      id = R.id.iv_tiger_poker_back;
      ImageView ivTigerPokerBack = rootView.findViewById(id);
      if (ivTigerPokerBack == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.iv_vs;
      ImageView ivVs = rootView.findViewById(id);
      if (ivVs == null) {
        break missingId;
      }

      // The LinearLayout lookups start here. As at every step, id is set before the search, so a
      // failure is reported under the right name.
      id = R.id.ll_first;
      LinearLayout llFirst = rootView.findViewById(id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_my_ret_info;
      LinearLayout llMyRetInfo = rootView.findViewById(id);
      if (llMyRetInfo == null) {
        break missingId;
      }

      id = R.id.ll_record_title;
      LinearLayout llRecordTitle = rootView.findViewById(id);
      if (llRecordTitle == null) {
        break missingId;
      }

      id = R.id.ll_repeat;
      LinearLayout llRepeat = rootView.findViewById(id);
      if (llRepeat == null) {
        break missingId;
      }

      id = R.id.ll_result;
      LinearLayout llResult = rootView.findViewById(id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.ll_ret;
      LinearLayout llRet = rootView.findViewById(id);
      if (llRet == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = rootView.findViewById(id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_start_anim;
      LinearLayout llStartAnim = rootView.findViewById(id);
      if (llStartAnim == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = rootView.findViewById(id);
      if (llThird == null) {
        break missingId;
      }

      // A null result here breaks out like the others, but a view of the wrong class fails with
      // ClassCastException instead of the missing-ID message.
      id = R.id.rl_list;
      SmartRefreshLayout rlList = rootView.findViewById(id);
      if (rlList == null) {
        break missingId;
      }

      // The three RecyclerView lookups. Each needs the view at that ID to be a RecyclerView or a
      // subclass of it.
      id = R.id.rv_last_ten;
      RecyclerView rvLastTen = rootView.findViewById(id);
      if (rvLastTen == null) {
        break missingId;
      }

      id = R.id.rv_record;
      RecyclerView rvRecord = rootView.findViewById(id);
      if (rvRecord == null) {
        break missingId;
      }

      id = R.id.rv_user_list;
      RecyclerView rvUserList = rootView.findViewById(id);
      if (rvUserList == null) {
        break missingId;
      }

      // The TextView lookups from tv_balance to tv_total_ret follow. A Button, or any other
      // TextView subclass, at one of these IDs also satisfies the check.
      id = R.id.tv_balance;
      TextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_dragon_my_ret;
      TextView tvDragonMyRet = rootView.findViewById(id);
      if (tvDragonMyRet == null) {
        break missingId;
      }

      id = R.id.tv_dragon_times;
      TextView tvDragonTimes = rootView.findViewById(id);
      if (tvDragonTimes == null) {
        break missingId;
      }

      id = R.id.tv_dragon_total_ret;
      TextView tvDragonTotalRet = rootView.findViewById(id);
      if (tvDragonTotalRet == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextView tvFirstName = rootView.findViewById(id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_first_ret_info;
      TextView tvFirstRetInfo = rootView.findViewById(id);
      if (tvFirstRetInfo == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = rootView.findViewById(id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.tv_my_ret_reward;
      TextView tvMyRetReward = rootView.findViewById(id);
      if (tvMyRetReward == null) {
        break missingId;
      }

      id = R.id.tv_my_ret_value;
      TextView tvMyRetValue = rootView.findViewById(id);
      if (tvMyRetValue == null) {
        break missingId;
      }

      id = R.id.tv_my_total_ret;
      TextView tvMyTotalRet = rootView.findViewById(id);
      if (tvMyTotalRet == null) {
        break missingId;
      }

      // tv_poker_result is looked up separately from iv_poker_result, so both IDs must exist.
      id = R.id.tv_poker_result;
      TextView tvPokerResult = rootView.findViewById(id);
      if (tvPokerResult == null) {
        break missingId;
      }

      id = R.id.tv_record_title;
      TextView tvRecordTitle = rootView.findViewById(id);
      if (tvRecordTitle == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_second_name;
      TextView tvSecondName = rootView.findViewById(id);
      if (tvSecondName == null) {
        break missingId;
      }

      id = R.id.tv_second_ret_info;
      TextView tvSecondRetInfo = rootView.findViewById(id);
      if (tvSecondRetInfo == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_third_name;
      TextView tvThirdName = rootView.findViewById(id);
      if (tvThirdName == null) {
        break missingId;
      }

      id = R.id.tv_third_ret_info;
      TextView tvThirdRetInfo = rootView.findViewById(id);
      if (tvThirdRetInfo == null) {
        break missingId;
      }

      id = R.id.tv_tie_my_ret;
      TextView tvTieMyRet = rootView.findViewById(id);
      if (tvTieMyRet == null) {
        break missingId;
      }

      id = R.id.tv_tie_times;
      TextView tvTieTimes = rootView.findViewById(id);
      if (tvTieTimes == null) {
        break missingId;
      }

      id = R.id.tv_tie_total_ret;
      TextView tvTieTotalRet = rootView.findViewById(id);
      if (tvTieTotalRet == null) {
        break missingId;
      }

      id = R.id.tv_tiger_my_ret;
      TextView tvTigerMyRet = rootView.findViewById(id);
      if (tvTigerMyRet == null) {
        break missingId;
      }

      id = R.id.tv_tiger_times;
      TextView tvTigerTimes = rootView.findViewById(id);
      if (tvTigerTimes == null) {
        break missingId;
      }

      id = R.id.tv_tiger_total_ret;
      TextView tvTigerTotalRet = rootView.findViewById(id);
      if (tvTigerTotalRet == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      // The last lookup. Reaching the constructor call below requires every ID from fl_anim to
      // tv_total_ret to be present.
      id = R.id.tv_total_ret;
      TextView tvTotalRet = rootView.findViewById(id);
      if (tvTotalRet == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a FrameLayout. Any other root class throws
      // ClassCastException here, after all the lookups have passed.
      return new ActivityTigerDragonBinding((FrameLayout) rootView, flAnim, flBg, flData, flDesk,
          flDragon, flDragonStart, flLastTenData, flMusic, flRecord, flRetTie, flSetting, flSound,
          flTiger, flTigerStart, flWinResult, ivClose, ivCup, ivDragonPoker, ivDragonPokerBack,
          ivFirstHead, ivLastRecord, ivMusicBg, ivMyHead, ivPokerResult, ivPokerResult1, ivQuestion,
          ivRecord, ivRecordClose, ivRepeat, ivSecondHead, ivSetting, ivSound, ivThirdHead,
          ivTigerPoker, ivTigerPokerBack, ivTime, ivVs, llFirst, llLoading, llMyRetInfo,
          llRecordTitle, llRepeat, llResult, llRet, llSecond, llStartAnim, llThird, rlList,
          rvLastTen, rvRecord, rvUserList, tvBalance, tvDragonMyRet, tvDragonTimes,
          tvDragonTotalRet, tvFirstName, tvFirstRetInfo, tvLoading, tvMyName, tvMyRetReward,
          tvMyRetValue, tvMyTotalRet, tvPokerResult, tvRecordTitle, tvRule, tvSecondName,
          tvSecondRetInfo, tvStart, tvThirdName, tvThirdRetInfo, tvTieMyRet, tvTieTimes,
          tvTieTotalRet, tvTigerMyRet, tvTigerTimes, tvTigerTotalRet, tvTimer, tvTotalRet);
    }
    // getResourceName turns the saved id into its full name, in package:type/entry form, so the
    // message names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers of bind and inflate never
    // receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
