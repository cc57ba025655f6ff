/*
 * Turns a media button press from a headset or the system into a single toggle command sent to
 * RadioService, passing along which key was pressed.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

public class RemoteControlReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
            KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);

            // Only the key-up half of a press is handled, so each press sends one command; a
            // missing key event is ignored.
            if (event == null || event.getAction() != KeyEvent.ACTION_UP) {
                return;
            }

            int keycode = event.getKeyCode();

            // All five keys send the same toggle action, with the key code carried in the CMDNAME
            // extra; any other key is ignored.
            if (keycode == KeyEvent.KEYCODE_HEADSETHOOK
                || keycode == KeyEvent.KEYCODE_MEDIA_PLAY
                || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE
                || keycode == KeyEvent.KEYCODE_MEDIA_PAUSE
                || keycode == KeyEvent.KEYCODE_MEDIA_STOP) {

                ComponentName serviceName = new ComponentName(context, RadioService.class);
                Intent i = new Intent(RadioService.SERVICE_ACTION_TOGGLE);
                i.setComponent(serviceName);

                PendingIntent pi = PendingIntent.getService(context, 0, i, 0);
                try {
                    // The key goes in the intent sent, not in the pending intent that the
                    // notification's start/stop button shares.
                    pi.send(context, 0, new Intent(i).putExtra(RadioService.CMDNAME, keycode));
                } catch (PendingIntent.CanceledException e) {
                    // ignored if the pending intent was cancelled
                }
            }
        }
    }
}
