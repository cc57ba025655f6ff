/*
 * Builds the ongoing playback notification for one radio from a context, that radio and a shared
 * RadioState. getNotification first registers the low-importance channel on Android O and later.
 * It then fills a custom RemoteViews layout with the station name and a play or stop button chosen
 * from the state. The buttons are wired to RadioService actions, and tapping the body opens
 * MainActivity. The radio is fixed at construction, while the state object is read again on every
 * call, so rebuilding after a state change shows the new button.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.main.MainActivity;

public class PlayingNotification {

    /**
     * The same id names the channel that is created and the channel the builder posts to, so the
     * two must stay equal.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "rde_notification_channel_service";
    private static final int TITLE_ID = R.string.notification_radio_title;
    private static final int TEXT_ID = R.string.app_name;
    private static final int ICON_ID = R.drawable.ic_stat_logo;

    private Radio mRadio;
    private Context mContext;
    private RadioState mRadioState;

    public PlayingNotification(Context context, Radio radio, RadioState radioState) {
        this.mContext = context;
        this.mRadio = radio;
        this.mRadioState = radioState;

    }

    public Notification getNotification() {
        buildNotificationChannelIfOreoOrHigher();
        RemoteViews mNotificationTemplate = new RemoteViews(mContext.getPackageName(), R.layout.notification);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(ICON_ID)
                .setContentText(mContext.getText(TEXT_ID));

        // With no radio, the notification gets no content title or ticker, and the layout title
        // falls back to the empty-title string.
        if (mRadio != null) {
            builder.setContentTitle(mRadio.getName());
            builder.setTicker(mContext.getText(TITLE_ID) + " " + mRadio.getName());
            mNotificationTemplate.setTextViewText(R.id.title, mRadio.getName());
        } else {
            mNotificationTemplate.setTextViewText(R.id.title, mContext.getText(R.string.notification_radio_title_empty));
        }

        setNotificationAction(mNotificationTemplate);
        builder.setContent(mNotificationTemplate);
        // Reposting an already visible notification updates it without sounding or vibrating
        // again.
        builder.setOnlyAlertOnce(true);
        builder.setContentIntent(makeContentIntent(ICON_ID));

        return builder.build();
    }

    /**
     * Creating a channel whose id already exists does not reset its importance, so running this on
     * every build only refreshes its name and description.
     */
    private void buildNotificationChannelIfOreoOrHigher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, mContext.getText(R.string.notification_channel_name), NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setDescription(mContext.getText(R.string.notification_channel_description).toString());
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    private void setNotificationAction(RemoteViews mNotificationTemplate) {
        // Before Honeycomb, both buttons are hidden and no click intents are attached to them.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            mNotificationTemplate.setViewVisibility(R.id.imageViewAction, View.GONE);
            mNotificationTemplate.setViewVisibility(R.id.imageViewClose, View.GONE);
        } else {

            // Stopped shows a play icon with the app name. Buffering shows a stop icon with the
            // buffering text. Any other state shows a stop icon with the app name.
            if (mRadioState.isStopped()) {
                mNotificationTemplate.setImageViewResource(R.id.imageViewAction, R.drawable.ic_play);
                mNotificationTemplate.setTextViewText(R.id.subtitle, mContext.getText(R.string.app_name));
            } else {
                if (mRadioState.isBuffering()) {
                    mNotificationTemplate.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop);
                    mNotificationTemplate.setTextViewText(R.id.subtitle, mContext.getText(R.string.buffering));
                } else {
                    mNotificationTemplate.setImageViewResource(R.id.imageViewAction, R.drawable.ic_stop);
                    mNotificationTemplate.setTextViewText(R.id.subtitle, mContext.getText(R.string.app_name));

                }
            }

            // Both service PendingIntents use request code 0, but their actions differ, so Android
            // keeps them as two separate intents rather than merging them.
            mNotificationTemplate.setOnClickPendingIntent(R.id.imageViewAction, makeStartStopIntent());
            mNotificationTemplate.setOnClickPendingIntent(R.id.imageViewClose, makeCloseIntent());
        }
    }

    private PendingIntent makeContentIntent(int iconId) {
        Intent intent = new Intent(mContext, MainActivity.class);
        if (mRadio != null) {
            // MainActivity receives the playing radio under the "radio" extra. The extra is left
            // out when there is none.
            intent.putExtra("radio", mRadio);
        }

        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching PendingIntent, so the
        // tap always carries the latest radio.
        return PendingIntent.getActivity(mContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent makeStartStopIntent() {
        ComponentName serviceName = new ComponentName(mContext, RadioService.class);
        Intent intent = new Intent(RadioService.SERVICE_ACTION_TOGGLE);
        intent.setComponent(serviceName);
        return PendingIntent.getService(mContext, 0, intent, 0);
    }

    private PendingIntent makeCloseIntent() {
        ComponentName serviceName = new ComponentName(mContext, RadioService.class);
        Intent intent = new Intent(RadioService.SERVICE_ACTION_CLOSE);
        intent.setComponent(serviceName);
        return PendingIntent.getService(mContext, 0, intent, 0);
    }

}
