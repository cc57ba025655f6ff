/*
 * Runs radio playback as an Android service that clients drive through LocalBinder or through
 * intent actions sent by media buttons and the widget. A play request goes foreground with a
 * notification. A playlist radio is resolved to a stream URL on a background task. The service
 * then acquires wake and Wi-Fi locks and hands off to RadioPlayer, which owns the current radio
 * and the RadioState that nearly every decision here reads. A one-second ticker on the Handler
 * counts down the sleep and delay timers and rechecks the Wi-Fi-only preference while playback is
 * not stopped. Stopping does a soft foreground stop, then a hard one a minute later if still
 * stopped.
 */
package es.eldafen.radioEsp.domain.core;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.media.RemoteControlClient;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.view.KeyEvent;
import android.widget.Toast;

import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.SessionManagerListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import es.eldafen.radioEsp.App;
import es.eldafen.radioEsp.R;
import es.eldafen.radioEsp.data.model.PlayListFactory;
import es.eldafen.radioEsp.data.model.PlayListInterface;
import es.eldafen.radioEsp.data.model.Radio;
import es.eldafen.radioEsp.presentation.widget.RadioWidgetProvider;
import es.eldafen.radioEsp.util.Log;
import es.eldafen.radioEsp.util.PreferencesManager;
import es.eldafen.radioEsp.util.Tracker;

import java.net.URL;
import java.net.URLConnection;

import javax.inject.Inject;

public class RadioService extends Service implements AudioManager.OnAudioFocusChangeListener {

    /**
     * Extra key holding a KeyEvent key code for the toggle action; when absent the key counts as
     * play/pause.
     */
    public static final String CMDNAME = "command";
    public static final String SERVICECMD = "thirtyfourlabs.radio.argentina.musicservicecommand";
    public static final String SERVICE_ACTION_TOGGLE = "thirtyfourlabs.radio.argentina.musicservicecommand.togglepause";
    public static final String SERVICE_ACTION_TOGGLE_FROM_WIDGET = "thirtyfourlabs.radio.argentina.musicservicecommand.togglepausewidget";
    public static final String SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET = "thirtyfourlabs.radio.argentina.musicservicecommand.selectandplaywidget";
    public static final String SERVICE_ACTION_CLOSE = "thirtyfourlabs.radio.argentina.musicservicecommand.close";
    /**
     * Notification id passed to startForeground.
     */
    public static final int SERVICE_ID = 423491;
    /**
     * checkOnlyWifi runs its check only once the counter exceeds this, so starting from 0 the
     * counter climbs through 0..60 and the 62nd tick does the check.
     */
    private static final int ONLYWIFI_CHECK_PERIOD_SECONDS = 60;

    /**
     * Set in onCreate before initLocks reads it for the wake lock.
     */
    private String wakelockTag;
    private PowerManager.WakeLock mWakeLock;
    private WifiManager.WifiLock mWifiLock;

    private Context mContext;
    private RadioPlayer radioPlayer;
    private AudioManager mAudioManager;
    private PreferencesManager preferencesManager;
    private BroadcastReceiver mHeadphonesDisconnectReceiver;
    private ConnectivityManager mConnectivityManager;

    private IBinder mBinder = new LocalBinder();

    /**
     * -1 means no sleep timer; otherwise seconds left, decremented once per tick while not
     * stopped.
     */
    private int mSleepSeconds = -1;
    /**
     * -1 means no delay; a positive value at startBuffering makes the player wait until the ticker
     * counts it down to zero.
     */
    private int mDelaySeconds = -1;
    private int mOnlyWifiCheckCount = 0;
    /**
     * Ticks since the last play(), reported to the tracker when the player stops.
     */
    private int playerSeconds = 0;

    /**
     * Created with the thread that builds the service, and it runs the ticker and the delayed
     * foreground stop on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Must be filled before initMediaPlayer, which passes it to RadioPlayer; onCreate injects
     * first for that reason.
     */
    @Inject public Tracker tracker;

    /**
     * Every path returns START_STICKY, so the system may restart the service with a null intent,
     * which is ignored here.
     */
    @Override public int onStartCommand(Intent intent, int flags, int startId) {
        Log.d("OnStartCommand service");

        if (intent == null)
            return START_STICKY;

        String action = intent.getAction();

        if (action == null)
            return START_STICKY;

        switch (action) {
            // A media key that only plays, or only pauses or stops, does nothing when the player
            // is that way already.
            case SERVICE_ACTION_TOGGLE: {
                // Example: KEYCODE_MEDIA_PLAY while playing makes the first clause false, so
                // nothing toggles; KEYCODE_MEDIA_STOP while stopped makes the second clause false.
                int key = intent.getIntExtra(CMDNAME, KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE);
                boolean stopped = getRadioState().isStopped();
                if ((key != KeyEvent.KEYCODE_MEDIA_PLAY || stopped)
                        && (key != KeyEvent.KEYCODE_MEDIA_PAUSE && key != KeyEvent.KEYCODE_MEDIA_STOP || !stopped))
                    togglePlayer();
                break;
            }

            case SERVICE_ACTION_TOGGLE_FROM_WIDGET: {
                // Only a stopped player takes the widget's radio, so a toggle while playing stops
                // the current radio unchanged.
                if (getRadioState().isStopped())
                    loadWidgetRadio();

                togglePlayer();
                break;
            }

            case SERVICE_ACTION_SELECT_AND_PLAY_FROM_WIDGET: {
                loadWidgetRadio();

                play();
                break;
            }

            case SERVICE_ACTION_CLOSE: {
                stopForegroundAndStuff(false, false);
                break;
            }
        }

        return START_STICKY;
    }

    /**
     * Order matters: injection before the player that needs the tracker, the wake lock tag before
     * initLocks, and the player before the media button setup that stores its remote client in the
     * player's state.
     */
    @Override public void onCreate() {
        Log.d("OnCreate service");

        ((App) getApplication()).getAppComponent().inject(this);

        mContext = getApplicationContext();
        preferencesManager = new PreferencesManager(mContext);
        mConnectivityManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        mAudioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);

        //En Huawei con API 23 se usa otra etiqueta para el wakelock
        if (Build.VERSION.SDK_INT == 23 && Build.MANUFACTURER.equals("Huawei")) {
            wakelockTag = "LocationManagerService";
        } else {
            wakelockTag = "thirtyfourlabs.radio.argentina:LOCK";
        }

        initLocks();
        initMediaPlayer();

        initHeadphonesDisconnectedReceiver();
        initMediaButtonsReceiver();

        initCastIfPossible();
    }

    /**
     * Both locks are created once here and reused on every play; acquireLocks and releaseLocks
     * only flip them.
     */
    private void initLocks() {
        PowerManager pm = (PowerManager) mContext.getSystemService(Context.POWER_SERVICE);
        WifiManager wm = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, wakelockTag);
        mWifiLock = wm.createWifiLock(WifiManager.WIFI_MODE_FULL, "RadiosEspana");
        // Not reference counted, so one release undoes any number of acquires.
        mWakeLock.setReferenceCounted(false);
        mWifiLock.setReferenceCounted(false);
    }

    private void initMediaPlayer() {
        // Builds a new player with a new state; callers only do this when there is no player,
        // since an existing one would be replaced.
        radioPlayer = new RadioPlayer(mContext, tracker, this, RadioWidgetProvider.getInstance());
    }

    private void initHeadphonesDisconnectedReceiver() {
        // Fires on ACTION_AUDIO_BECOMING_NOISY, when output is about to switch to the speaker, and
        // stops without a resume request.
        mHeadphonesDisconnectReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.i("headset disconnect, stopping player...");

                if (!getRadioState().isStopped())
                    stopPlayer(false);
            }
        };
        mContext.registerReceiver(mHeadphonesDisconnectReceiver, new IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
    }

    private void initMediaButtonsReceiver() {
        // Makes RemoteControlReceiver the target for media button events and registers a remote
        // control client that advertises only play and stop.
        ComponentName mMediaButtonReceiverComponent = new ComponentName(getPackageName(), RemoteControlReceiver.class.getName());
        mAudioManager.registerMediaButtonEventReceiver(mMediaButtonReceiverComponent);

        Intent mediaButtonIntent = new Intent(Intent.ACTION_MEDIA_BUTTON);
        mediaButtonIntent.setComponent(mMediaButtonReceiverComponent);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for this component
        // instead of creating a new one each time.
        PendingIntent mediaPendingIntent = PendingIntent.getBroadcast(getApplicationContext(), 0, mediaButtonIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        RemoteControlClientCompat remote = new RemoteControlClientCompat(mediaPendingIntent);
        RemoteControlHelper.registerRemoteControlClient(mAudioManager, remote);
        remote.setTransportControlFlags(RemoteControlClient.FLAG_KEY_MEDIA_PLAY | RemoteControlClient.FLAG_KEY_MEDIA_STOP);
        // Kept in the radio state so onDestroy can unregister the same client.
        getRadioState().setRemoteControlClient(remote);
    }

    /**
     * The listener is attached only when Play services report SUCCESS. A RuntimeException during
     * setup is sent as a fail_cast event with device and model, and the service goes on without
     * casting.
     */
    private void initCastIfPossible() {
        try {
            GoogleApiAvailability availability = GoogleApiAvailability.getInstance();

            boolean canUseCast = availability.isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS;

            if (canUseCast) {
                // Started and resumed sessions switch the player to casting, while failed or ended
                // ones switch it back. The starting, resuming, suspended and ending callbacks do
                // nothing.
                SessionManagerListener mSessionManagerListener = new SessionManagerListener<CastSession>() {
                    @Override public void onSessionStarting(CastSession session) {

                    }

                    @Override public void onSessionStarted(CastSession session, String sessionId) {
                        onApplicationConnected(session);
                    }

                    @Override public void onSessionStartFailed(CastSession session, int error) {
                        onApplicationDisconnected();
                    }

                    @Override public void onSessionResumed(CastSession session, boolean wasSuspended) {
                        onApplicationConnected(session);
                    }

                    @Override public void onSessionResuming(CastSession session, String s) {

                    }

                    @Override public void onSessionResumeFailed(CastSession session, int error) {
                        onApplicationDisconnected();
                    }

                    @Override public void onSessionSuspended(CastSession session, int i) {
                    }

                    @Override public void onSessionEnding(CastSession session) {
                    }

                    @Override public void onSessionEnded(CastSession session, int error) {
                        onApplicationDisconnected();
                    }

                    private void onApplicationConnected(CastSession session) {
                        // The event label is the current radio's name, or "unknown" when none is
                        // selected.
                        Radio r = getRadio();
                        if (r != null) {
                            tracker.event("enable_chromecast", r.getName());
                        } else {
                            tracker.event("enable_chromecast", "unknown");
                        }
                        radioPlayer.enableCasting(session);
                    }

                    private void onApplicationDisconnected() {
                        radioPlayer.disableCasting();
                    }
                };

                CastContext context = CastContext.getSharedInstance(this);
                context.getSessionManager().addSessionManagerListener(mSessionManagerListener, CastSession.class);
            }
        } catch (RuntimeException e) {
            tracker.event("fail_cast", "device:" + Build.DEVICE + " model:" + Build.MODEL);
        }
    }

    @Override public void onDestroy() {
        // Stops first, while the player still exists. Everything after it sits in one try block,
        // so an exception skips the remaining cleanup steps and is only logged.
        stopPlayer(false);

        try {
            // Clears the ticker and any pending delayed foreground stop.
            mHandler.removeCallbacksAndMessages(null);

            if (mHeadphonesDisconnectReceiver != null)
                mContext.unregisterReceiver(mHeadphonesDisconnectReceiver);

            if (mAudioManager != null) {
                RemoteControlClientCompat remote = getRadioState().getRemoteControlClient();

                if (remote != null)
                    RemoteControlHelper.unregisterRemoteControlClient(mAudioManager, remote);

                ComponentName mMediaButtonReceiverComponent = new ComponentName(getPackageName(), RemoteControlReceiver.class.getName());
                mAudioManager.unregisterMediaButtonEventReceiver(mMediaButtonReceiverComponent);
            }

            // Released after the remote control client is read from its state: reading the state
            // of a released player would build a new one.
            releasePlayer();
        } catch (Exception e) {
            Log.w("onDestroy service exception: " + e.getMessage());
        }

        Log.d("onDestroy service");

        super.onDestroy();
    }

    @Override public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class LocalBinder extends Binder {
        /**
         * Gives in-process clients the service object itself to call play, stopPlayer and the
         * timer setters.
         */
        public RadioService getService() {
            return RadioService.this;
        }
    }

    /**
     * Resets the tick counter, then needs a selected radio; without one it only shows a toast. If
     * the Wi-Fi-only rule rejects the current network, the service never goes foreground.
     */
    public void play() {
        playerSeconds = 0;

        if (getRadio() != null) {
            getRadioState().setInitializing(getRadio().getName());

            if (shouldPlayBecauseOfOnlyWifi()) {
                startForegroundAndStuff(new PlayingNotification(mContext, getRadio(), getRadioState()).getNotification());
                checkIfPlaylist();
            }
        } else {
            Toast.makeText(mContext, R.string.choose_a_radio, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing when the state is stopped. Non-playlist radios go straight to buffering, while
     * playlist radios first need a stream URL.
     */
    private void checkIfPlaylist() {
        if (getRadio() == null) {
            return;
        }

        if (!getRadioState().isStopped()) {
            getRadioState().setCheckingPlaylist();

            if (getRadio().getType().equals("PLAYLIST")) {
                try {
                    // The list downloads in the background and onPostExecute goes on. A task that
                    // can't start is handled like a failed parse: an error toast, then a stop.
                    new ParsePlaylistTask().execute(getRadio().getUrl());
                } catch (Exception e) {
                    errorParsingPlaylist();
                }
            } else {
                startBuffering();
            }
        }
    }

    /**
     * Built on the main thread in checkIfPlaylist, so radio records which radio was current when
     * the download began.
     */
    private class ParsePlaylistTask extends AsyncTask<String, Integer, String> {
        private final Radio radio = getRadio();

        @Override protected String doInBackground(String... strings) {
            try {
                // The connection is wrapped for Firebase Performance monitoring before connecting.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(new URL(strings[0]).openConnection());
                connection.connect();

                // The factory picks a parser from the response content type; a null result, an
                // invalid list or any exception makes the task return null.
                PlayListInterface pli = PlayListFactory.create(connection.getContentType(), connection.getInputStream());

                if (pli == null)
                    return null;

                pli.parse();

                if (pli.isNotValid())
                    return null;

                // When the list holds several entries, the URL of the last one is played.
                return pli.playList().entries.getLast().urlString;
            } catch (Exception e) {
                return null;
            }
        }

        /** A radio chosen while the list downloaded keeps its own URL. */
        @Override protected void onPostExecute(String result) {
            // Compared by reference, so only the same Radio object still being current lets the
            // result through.
            if (radio == getRadio())
                onResultCheckPlaylist(result);
        }
    }

    /**
     * A null or empty URL is an error. Otherwise the URL is written onto the Radio object itself,
     * and its type leaves PLAYLIST, so later plays of that object skip the download.
     */
    private void onResultCheckPlaylist(String url) {
        if (getRadio() == null) {
            return;
        }

        if (url != null && !url.equals("")) {
            getRadio().setUrl(url);

            // Any URL containing ".mp3" anywhere, even in a query string, becomes STREAM; all
            // others become SHOUTCAST.
            if (url.contains(".mp3")) {
                getRadio().setType("STREAM");
            } else {
                getRadio().setType("SHOUTCAST");
            }

            startBuffering();
        } else {
            errorParsingPlaylist();
        }
    }

    private void errorParsingPlaylist() {
        Toast.makeText(mContext, R.string.error_server, Toast.LENGTH_LONG).show();
        stopPlayer(false);
    }

    /**
     * Skipped when the state became stopped during the playlist check. A player released in the
     * meantime is rebuilt before starting.
     */
    private void startBuffering() {
        if (!getRadioState().isStopped()) {
            Log.d("starting buffering");

            // Removing first keeps a single ticker chain; two chains would each count down the
            // timers, halving the sleep and delay times. The immediate run also counts one tick at
            // once.
            mHandler.removeCallbacks(mTicker);
            mTicker.run();

            try {
                acquireLocks();

                if (radioPlayer == null) {
                    initMediaPlayer();
                }

                // prepare runs after either branch, so a delayed start still prepares the stream
                // now and checkDelay starts it later.
                if (mDelaySeconds > 0) {
                    getRadioState().setDelaying();
                    radioPlayer.waitForStart();
                } else {
                    radioPlayer.start();
                }

                radioPlayer.prepare();
            } catch (IllegalArgumentException | IllegalStateException e) {
                stopPlayer(false);
            }
        }
    }

    private void acquireLocks() {
        if (!mWifiLock.isHeld())
            mWifiLock.acquire();
        if (!mWakeLock.isHeld())
            mWakeLock.acquire();
    }

    private void releaseLocks() {
        if (mWakeLock.isHeld())
            mWakeLock.release();
        if (mWifiLock.isHeld())
            mWifiLock.release();
    }

    /**
     * Focus is requested after going foreground. Any result other than AUDIOFOCUS_REQUEST_GRANTED
     * is only logged, and playback continues.
     */
    private void startForegroundAndStuff(Notification notification) {
        // Must come before the focus request and before buffering, so the service is foreground
        // while audio starts.
        startForeground(SERVICE_ID, notification);

        final int result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);

        if (result != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            Log.w("could not get audio focus.");
        }
    }

    /**
     * True takes ServiceHelper's soft stop, which receives forceNotificationUpdate. False takes
     * the hard stop, which ignores that flag.
     */
    private void stopForegroundAndStuff(boolean keepNotificationAndReleaseResources, boolean forceNotificationUpdate) {
        if (keepNotificationAndReleaseResources)
            ServiceHelper.softStopForeground(forceNotificationUpdate, this, mWakeLock, mWifiLock, mAudioManager);
        else
            ServiceHelper.hardStopForeground(this, mWakeLock, mWifiLock, mAudioManager);
    }

    /**
     * Any gain restores full volume and a permanent loss stops playback. A transient loss mutes,
     * and a loss that allows ducking drops the volume to 10%. Nothing happens without a player.
     */
    @Override public void onAudioFocusChange(int focusChange) {
        if (radioPlayer != null) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_GAIN:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK:
                case AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_EXCLUSIVE:
                    radioPlayer.setVolume(1.0f);
                    break;

                case AudioManager.AUDIOFOCUS_LOSS:
                    stopPlayer(false);
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    radioPlayer.setVolume(0.1f);
                    break;

                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    radioPlayer.setVolume(0.0f);
                    break;
            }
        }
    }

    /**
     * Returns early when the state reports stopped or still initializing. Otherwise it stops the
     * player, releases the locks, does a soft foreground stop and schedules the hard one.
     * dontTryToResume reaches only that soft stop as forceNotificationUpdate.
     */
    public void stopPlayer(boolean dontTryToResume) {
        if (getRadioState().isStoppedOrStillInitializing()) {
            return;
        }

        radioPlayer.stop();
        getRadioState().setStopped();

        mHandler.removeCallbacks(mStopForegroundRunnable);
        // Removing before posting means repeated stops keep one pending hard stop, one minute
        // after the latest stop.
        mHandler.postDelayed(mStopForegroundRunnable, 60 * 1000);

        releaseLocks();

        stopForegroundAndStuff(true, dontTryToResume);

        tracker.event("stop_player_after", playerSeconds + "s");
    }

    /**
     * If playback restarted within that minute, the state is no longer stopped and the foreground
     * notification stays.
     */
    private Runnable mStopForegroundRunnable = new Runnable() {
        @Override
        public void run() {
            if (getRadioState().isStopped()) {
                stopForegroundAndStuff(false, false);
            }
        }
    };

    /**
     * After this, getRadioState builds a new player, while getRadio and getRadioPlayer see null.
     */
    private void releasePlayer() {
        if (radioPlayer != null) {
            radioPlayer.release();
            radioPlayer = null;
        }
    }

    private void togglePlayer() {
        if (getRadioState().isStopped()) {
            play();
        } else {
            stopPlayer(true);
        }
    }

    /**
     * The radio saved for the widget in preferences becomes the player's current radio.
     */
    private void loadWidgetRadio() {
        radioPlayer.setCurrentRadio(preferencesManager.getWidgetRadio());
    }

    /**
     * Returns false only when Wi-Fi-only is on, an active network exists and is not Wi-Fi, and the
     * state is not stopped; in that case it also stops and shows a toast. No active network counts
     * as allowed.
     */
    private boolean shouldPlayBecauseOfOnlyWifi() {
        if (preferencesManager.onlyWifi()) {
            if (ConnectivityManager.isNetworkTypeValid(ConnectivityManager.TYPE_WIFI)) {
                // Also asks the system to prefer Wi-Fi each time the preference is checked.
                mConnectivityManager.setNetworkPreference(ConnectivityManager.TYPE_WIFI);

                NetworkInfo activeNetwork = mConnectivityManager.getActiveNetworkInfo();

                boolean shouldStop = (activeNetwork != null) && !getRadioState().isStopped() && activeNetwork.getType() != ConnectivityManager.TYPE_WIFI;

                if (shouldStop) {
                    stopPlayer(false);
                    getRadioState().setStopped();

                    Toast.makeText(mContext, R.string.only_wifi_stop, Toast.LENGTH_SHORT).show();

                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Runs once a second. It reposts only while the state is not stopped, so a stop ends the chain
     * after at most one more tick.
     */
    private final Runnable mTicker = new Runnable() {
        @Override
        public void run() {
            checkSleep();
            checkDelay();
            checkOnlyWifi();

            playerSeconds++;

            if (!getRadioState().isStopped()) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Example: setSleep(3) counts 2, 1, 0 over three ticks; at 0 it stops the player, resets to -1
     * and shows a toast.
     */
    private void checkSleep() {
        if (!getRadioState().isStopped()) {
            if (mSleepSeconds > 0) {
                mSleepSeconds--;
                if (mSleepSeconds == 0) {
                    stopPlayer(false);
                    mSleepSeconds = -1;
                    Toast.makeText(mContext, R.string.sleep_timer_stop, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Counts only while the state is neither stopped nor playing. When zero is reached the value
     * resets to -1, and the player starts only if the state is still delaying, so a stop in
     * between cancels the start.
     */
    private void checkDelay() {
        if (getRadioState().isStopped() || getRadioState().isPlaying()) {
            return;
        }

        if (mDelaySeconds > 0) {
            mDelaySeconds--;

            if (mDelaySeconds == 0) {
                mDelaySeconds = -1;

                if (getRadioState().isDelaying()) {
                    getRadioState().setPlaying();
                    radioPlayer.start();
                }
            }
        }
    }

    /**
     * Example: with the counter at 61, this tick resets it to 0 and rechecks the network; at 60 it
     * only increments.
     */
    private void checkOnlyWifi() {
        if (mOnlyWifiCheckCount > ONLYWIFI_CHECK_PERIOD_SECONDS) {
            mOnlyWifiCheckCount = 0;
            shouldPlayBecauseOfOnlyWifi();
        } else {
            mOnlyWifiCheckCount++;
        }
    }

    /**
     * Never returns without a state, because a missing player is created here first.
     */
    public RadioState getRadioState() {
        if (radioPlayer == null) {
            initMediaPlayer();
        }
        return radioPlayer.getRadioState();
    }

    /**
     * Unlike getRadioState, this does not create a player and returns null when there is none.
     */
    public Radio getRadio() {
        return radioPlayer != null ? radioPlayer.getCurrentRadio() : null;
    }

    /**
     * Requires an existing player.
     */
    public void setRadio(Radio radio) {
        radioPlayer.setCurrentRadio(radio);
    }

    /**
     * -1 when no sleep timer is set.
     */
    public int getSecondsSleep() {
        return mSleepSeconds;
    }

    public void setSleep(int sleep) {
        this.mSleepSeconds = sleep;
    }

    /**
     * Takes effect at the next startBuffering; a positive value there delays the start.
     */
    public void setDelay(int delaySeconds) {
        this.mDelaySeconds = delaySeconds;
    }

    public int getSecondsDelay() {
        return mDelaySeconds;
    }

    /**
     * 0 when there is no player.
     */
    public int getBufferPercentage() {
        if (radioPlayer != null)
            return radioPlayer.getBufferedPercentage();
        else
            return 0;
    }

    /**
     * May be null after onDestroy has released the player.
     */
    public RadioPlayer getRadioPlayer() {
        return radioPlayer;
    }
}
