// Stand-in for JoySDK (H5 game SDK): opens a plain game screen built in code whose buttons report the game's events to the app's listener (the real SDK loads the game from JoySDK's servers).
package com.joysdk.android;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class JoySDK {

    /**
     * The game closed; the app goes back to its game hall.
     */
    private static final int EVENT_CLOSE = 20001;
    /**
     * The player asked to recharge coins.
     */
    private static final int EVENT_RECHARGE = 20003;

    private static final JoySDK INSTANCE = new JoySDK();

    private boolean debug;
    private boolean log;
    private String appKey;
    private Dialog gameScreen;
    private TextView balanceView;
    private int balanceRefreshes;

    private JoySDK() {
    }

    public static JoySDK getInstance() {
        return INSTANCE;
    }

    public JoySDK setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public JoySDK setIsLog(boolean log) {
        this.log = log;
        return this;
    }

    public void init(Activity activity, String appKey, Object callback) {
        this.appKey = appKey;
    }

    /**
     * Shows the game screen over the activity: the game id, the balance refreshes, a recharge
     * button and a close button.
     */
    public void openGame(Activity activity, String token, int gameId, String roomId, String extra, JoyCallBackListener.OnJoyGameEventListener listener) {
        if (gameScreen != null && gameScreen.isShowing()) {
            gameScreen.dismiss();
        }
        balanceRefreshes = 0;

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(32, 32, 32, 32);
        TextView title = new TextView(activity);
        title.setText("Game " + gameId);
        title.setTextSize(20);
        root.addView(title);
        balanceView = new TextView(activity);
        showBalance();
        root.addView(balanceView);
        Button recharge = new Button(activity);
        recharge.setText("Recharge");
        recharge.setOnClickListener(v -> report(listener, EVENT_RECHARGE, "recharge"));
        root.addView(recharge);
        Button close = new Button(activity);
        close.setText("Close");
        root.addView(close);

        Dialog dialog = new Dialog(activity, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen);
        dialog.setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Closing by the button or the back key ends the game; a game replaced by the next one
        // ends without a report.
        close.setOnClickListener(v -> dialog.cancel());
        dialog.setOnCancelListener(d -> report(listener, EVENT_CLOSE, "close"));
        dialog.setOnDismissListener(d -> {
            if (gameScreen == dialog) {
                gameScreen = null;
                balanceView = null;
            }
        });
        gameScreen = dialog;
        dialog.show();
    }

    /**
     * The open game reloads the player's balance.
     */
    public void refreshGameBalance() {
        balanceRefreshes++;
        showBalance();
    }

    private void showBalance() {
        if (balanceView != null) {
            balanceView.setText("Balance refreshed: " + balanceRefreshes);
        }
    }

    private void report(JoyCallBackListener.OnJoyGameEventListener listener, int type, String message) {
        if (log) {
            Log.d("JoySDK", "event " + type + " " + message);
        }
        if (listener != null) {
            listener.callback(type, message);
        }
    }
}
