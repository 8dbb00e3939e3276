/*
 * Posts a persistent, high-priority notification that opens SplashActivity with the CLICK_BAR
 * extra, and does so on every start command. onStartCommand builds the intent. showNotification
 * creates the channel where needed, wraps the intent in a PendingIntent and posts it under id
 * 1001, so repeated starts replace the same notification. The service cannot be bound.
 */
package com.chat.voice.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;

import cn.droidlover.xdroidmvp.log.XLog;

import com.chat.voice.App;
import com.chat.voice.R;
import com.chat.voice.ui.activity.SplashActivity;

public class NotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        XLog.d("NotificationService", "onStartCommand", new Object[0]);
        Intent intent2 = new Intent(App.getAppContext(), SplashActivity.class);
        intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent2.putExtra("CLICK_BAR", true);
        showNotification(App.getAppContext(), intent2);
        // START_STICKY asks the system to recreate the service after it is killed, which posts the
        // notification again.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    private void showNotification(Context context, Intent intent) {
        try {
            NotificationManager mNotifyMgr = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            Notification.Builder builder;
            // Android O and later require a channel; creating one with an id that already exists
            // does not duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                builder = new Notification.Builder(context, "PUSH_NOTIFY_ID");

                NotificationChannel channel = new NotificationChannel("PUSH_NOTIFY_ID", "PUSH_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH);
                mNotifyMgr.createNotificationChannel(channel);
            } else {
                builder = new Notification.Builder(context);
            }
            PendingIntent pendingIntent;
            // From M on, the PendingIntent is immutable. Before that, FLAG_UPDATE_CURRENT makes an
            // existing one take this intent's extras.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            }
            String tiker = getString(R.string.HU_APP_KEY_951);
            builder.setContentTitle(getString(R.string.app_name))
                    .setContentText(tiker)
                    .setTicker(tiker)
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setAutoCancel(false)
                    .setOngoing(true)
                    .setContentIntent(pendingIntent)
                    .setFullScreenIntent(pendingIntent, true)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                    .setSmallIcon(App.getNotificationIconRes());
            Notification notification = builder.build();
            // Assigning replaces every flag the builder set, leaving FLAG_NO_CLEAR as the only
            // one; it keeps clear-all from removing the notification.
            notification.flags = Notification.FLAG_NO_CLEAR;
            mNotifyMgr.notify(1001, notification);

        } catch (Exception e) {
            // Any failure is only printed, so the service keeps running with no notification
            // shown.
            e.printStackTrace();
        }

    }

}
