/*
 * Holds the launcher's process-wide state in one lazily created instance and routes calls in both
 * directions. openGame records the app's listener and shows a GameDialog. The game's calls arrive
 * at the onCall methods and are forwarded to that listener, while refreshGameBalance goes the
 * other way, to the listener the open dialog registered through setOnGameListener. Each forward is
 * skipped when its listener is null, so those calls are dropped before openGame or after the
 * dialog clears its listener.
 */
package com.garrolin.game;

import android.app.Activity;

import com.garrolin.game.bean.GarroLinResult;

/**
 * Entry point of the game launcher. It keeps the launcher flags and two listeners: the app's,
 * given to openGame, which receives the game's calls, and the open dialog's, which is told to
 * refresh the in-game balance.
 */
public class GarroLinGame {
    /**
     * Created on the first getInstance call and never replaced afterwards.
     */
    private static GarroLinGame instance;

    private boolean debug;
    /**
     * These start as false and true. The code here only reads them through their getters.
     */
    private boolean cancelOutSide = false;
    private boolean backPressEnable = true;
    /**
     * The app's listener, set by openGame.
     */
    private OnGameListener gameListener;
    /**
     * The dialog's listener; GameDialog sets it when built and clears it when closed.
     */
    private OnGameListener dialogListener;

    private GarroLinGame() {
    }

    public static GarroLinGame getInstance() {
        if (instance == null) {
            instance = new GarroLinGame();
        }
        return instance;
    }

    public GarroLinGame setLog(boolean debug) {
        this.debug = debug;
        return this;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isCancelOutSide() {
        return cancelOutSide;
    }

    public boolean isBackPressEnable() {
        return backPressEnable;
    }

    /**
     * Shows the game panel over the activity and sends the game's calls to listener.
     */
    public void openGame(Activity activity, GarroLinResult result, OnGameListener listener) {
        // Stored before the dialog is built, so calls made while it shows already reach this
        // listener. A later openGame replaces it.
        this.gameListener = listener;
        new GameDialog(activity).showGame(result);
    }

    public void setOnGameListener(OnGameListener listener) {
        this.dialogListener = listener;
    }

    /**
     * Asks the open game to reload its balance, for example after a recharge.
     */
    public void refreshGameBalance() {
        if (dialogListener != null) {
            // Reuses the recharge callback in the reverse direction: here it asks the game to
            // reload its balance, not the host to open a recharge page.
            dialogListener.onCallRechargeCoins();
        }
    }

    public void onCallCloseGame() {
        if (gameListener != null) {
            gameListener.onCallCloseGame();
        }
    }

    public void onCallRechargeCoins() {
        if (gameListener != null) {
            gameListener.onCallRechargeCoins();
        }
    }

    public void onCallGameLaunchSuccess() {
        if (gameListener != null) {
            gameListener.onCallGameLaunchSuccess();
        }
    }

    public void onCallTokenExpired() {
        if (gameListener != null) {
            gameListener.onCallTokenExpired();
        }
    }
}
