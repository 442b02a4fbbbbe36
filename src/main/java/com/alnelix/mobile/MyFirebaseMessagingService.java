package com.alnelix.mobile;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.alnelix.mobile.model.Notification;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Receives the shop's pushes (the topics MainActivity subscribes to). Each message is added to the
 * inbox that NotificationsFragment1 lists (NotificationPreferences/notifications, a JSON array of
 * Notification, newest last) and shown as a system notification that opens the app through
 * SplashActivity on the inbox, with the message's data as extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "notifications";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no title or text to list or show.
        if (notification == null) return;
        Map<String, String> data = new HashMap<>(remoteMessage.getData());
        // Device-local time to the minute, stored as text, e.g. "2024-01-31 09:05".
        String timestamp = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
        // The id is the inbox size after the append, e.g. the third stored message gets 3, so each
        // message gets its own notification and request code.
        int id = saveNotification(new Notification(notification.getTitle(), notification.getBody(), timestamp, data));
        showNotification(id, notification.getTitle(), notification.getBody(), data);
    }

    /** Appends the notification to the stored list and returns the list's new size. */
    private int saveNotification(Notification notification) {
        SharedPreferences sharedPreferences = getSharedPreferences("NotificationPreferences", Context.MODE_PRIVATE);
        Gson gson = new Gson();
        ArrayList<Notification> notifications = new ArrayList<>();
        String json = sharedPreferences.getString("notifications", null);
        // With nothing stored yet, the list starts empty.
        if (json != null) {
            notifications.addAll(Arrays.asList(gson.fromJson(json, Notification[].class)));
        }
        notifications.add(notification);
        // apply writes in the background; the returned size already counts this message.
        sharedPreferences.edit().putString("notifications", gson.toJson(notifications)).apply();
        return notifications.size();
    }

    private void showNotification(int id, String title, String message, Map<String, String> data) {
        Intent intent = new Intent(this, SplashActivity.class);
        // NEW_TASK is needed to start an activity from a service; CLEAR_TOP finishes anything
        // above an existing SplashActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // MainActivity opens the inbox for this extra; FCM reserves "from", so no data carries it.
        intent.putExtra("from", "notifications");
        // Each payload entry becomes a String extra under its own key.
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        // A request code per message keeps the PendingIntents apart; with one shared code,
        // FLAG_UPDATE_CURRENT would rewrite the extras of earlier notifications. Android 12 and
        // later require a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, id, intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from Android 8; creating an existing channel again does not reset
        // it, so doing it for every message is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Posted under the same id as the request code; auto-cancel removes it when tapped.
        notificationManager.notify(id, new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }
}
