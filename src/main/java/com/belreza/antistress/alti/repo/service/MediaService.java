/*
 * Runs as a started service (onBind returns null). onStartCommand reads the id, volume and path
 * extras and dispatches on the action to adding, volume, removal, play and pause, close, or the
 * sleep-timer commands. The sessions list is the shared state: addSound appends to it, findSession
 * searches it, and stopPlayback and onDestroy release and clear it. Changes are posted to
 * PlayerLiveData. The static playerState decides whether the next added sound must call
 * startForeground first. Emptying the mix, by removal or close, stops the service and cancels the
 * timer.
 */
package com.belreza.antistress.alti.repo.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

import org.koin.java.KoinJavaComponent;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.playback.MediaSourceProvider;
import app.playback.PlayerCountdownTimer;
import app.playback.SessionInfo;
import app.playback.SoundSettings;

/**
 * The sound mixer. Every command arrives as an intent action; each sound plays on its own looping
 * ExoPlayer at its own volume. The mix, the player state and the sleep timer are published to the
 * PlayerLiveData singleton, which every screen observes.
 */
public final class MediaService extends Service {

    /**
     * RELEASED is the state with no players, and the one in which addSound moves the service into
     * the foreground.
     */
    public enum PlayerState {
        PLAYING,
        PAUSED,
        RELEASED
    }

    /**
     * Channel of the playback notification; NOTIFICATION_ID is the id passed to startForeground.
     */
    public static final String CHANNEL_ID = "media_playback";
    public static final int NOTIFICATION_ID = 1;

    // the current state of the mix
    public static PlayerState playerState = PlayerState.RELEASED;

    // one entry per sound: its id, its player and, for a recording, its file path as label
    public final ArrayList<SessionInfo> sessions = new ArrayList<>();
    /**
     * The running sleep timer, or null when there is none. A new timer.action.start cancels the
     * old one before replacing it.
     */
    public PlayerCountdownTimer timer;

    /**
     * Returning null means clients can only start this service, not bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing extras fall back to id 0, full volume 1.0 and a null path. A null path marks a
        // bundled sound.
        long id = intent.getLongExtra("extra_id", 0L);
        float volume = intent.getFloatExtra("extra_volume", 1.0f);
        String uri = intent.getStringExtra("extra_uri");
        switch (intent.getAction()) {
            case "media.action.add.sound":
                addSound(id, volume, uri);
                break;
            case "media.action.update.sound": {
                // A volume change for a sound that is not in the mix is dropped without
                // publishing.
                SessionInfo info = findSession(id, uri);
                if (info != null) {
                    info.session.setVolume(volume);
                    publishSounds();
                }
                break;
            }
            case "media.action.remove.sound": {
                SessionInfo info = findSession(id, uri);
                if (info != null) {
                    info.session.release();
                    sessions.remove(info);
                }
                // Checked even when nothing was removed, so a remove on an empty mix still stops
                // the service. Removing the last sound ends playback instead of publishing an
                // empty list while playing.
                if (sessions.isEmpty()) {
                    stopPlayback();
                    releaseTimer();
                } else {
                    publishSounds();
                }
                break;
            }
            case "media.action.pause":
                setPlaying(false);
                break;
            case "media.action.play":
                setPlaying(true);
                break;
            case "media.action.close":
                stopPlayback();
                releaseTimer();
                break;
            case "timer.action.start":
                if (timer != null) {
                    timer.cancel();
                }
                // Milliseconds. The old countdown is cancelled first so two never run at once. For
                // example, 600000 posts a remaining time of ten minutes.
                long millis = intent.getLongExtra("extra_timer_time", 0L);
                timer = new PlayerCountdownTimer(millis, this);
                timer.start();
                getTimerModel().playState.post(Boolean.TRUE);
                getTimerModel().remainingTime.post(millis);
                break;
            case "timer.action.check":
                // Lets a screen opened later learn whether a timer is running, without changing
                // it.
                getTimerModel().playState.post(timer != null);
                break;
            case "timer.action.cancel":
                releaseTimer();
                break;
            default:
                break;
        }
        // If the system kills the service, it is not recreated just to replay a command.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Releases the players and resets the state without posting to PlayerLiveData, unlike
        // stopPlayback.
        for (SessionInfo info : sessions) {
            info.session.release();
        }
        sessions.clear();
        playerState = PlayerState.RELEASED;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    /**
     * Sound ids are unique except for recordings, which all share Sound.CUSTOM; those are told apart
     * by their path.
     */
    public final SessionInfo findSession(long id, String uri) {
        for (SessionInfo info : sessions) {
            // Objects.equals treats two null paths as equal, so bundled sounds are matched by id
            // alone.
            if (info.soundId == id && Objects.equals(info.label, uri)) {
                return info;
            }
        }
        return null;
    }

    /**
     * A bundled sound plays its R.raw audio; a recording (uri set) plays the file at that path.
     */
    public final void addSound(long id, float volume, String uri) {
        SessionInfo info = findSession(id, uri);
        // A sound already in the mix keeps its player; only its volume is set and playback
        // resumed.
        if (info == null) {
            ExoPlayer player = new ExoPlayer.Builder(this).build();
            if (uri == null) {
                // The id is mapped to its raw resource and played through a progressive source
                // over RawResourceDataSource.
                Uri rawUri = RawResourceDataSource.buildRawResourceUri(Sound.Companion.find(id).getRes());
                MediaSourceProvider provider = new MediaSourceProvider(new RawResourceDataSource(this));
                player.setMediaSource(new ProgressiveMediaSource.Factory(provider).createMediaSource(MediaItem.fromUri(rawUri)));
            } else {
                player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(uri))));
            }
            // Loops the single item. prepare starts loading so that playback can begin once
            // setPlaying sets playWhenReady.
            player.setRepeatMode(Player.REPEAT_MODE_ONE);
            player.prepare();
            info = new SessionInfo(id, player);
            // Keeps the path so findSession can tell recordings apart; it is null for bundled
            // sounds.
            info.label = uri;
            sessions.add(info);
        }
        info.session.setVolume(volume);
        // Only the first sound added to a released mix moves the service into the foreground;
        // later additions reuse its notification.
        if (playerState == PlayerState.RELEASED) {
            startForeground(NOTIFICATION_ID, buildNotification());
        }
        // Adding a sound also resumes every other player in the mix, including paused ones.
        setPlaying(true);
    }

    public final void setPlaying(boolean playing) {
        // With no players, the state and LiveData are left unchanged.
        if (sessions.isEmpty()) {
            return;
        }
        for (SessionInfo info : sessions) {
            info.session.setPlayWhenReady(playing);
        }
        playerState = playing ? PlayerState.PLAYING : PlayerState.PAUSED;
        getTimerModel().playerState.post(playerState);
        publishSounds();
    }

    /**
     * Publishes a new list on every change, so observers never get a list they already hold.
     */
    public final void publishSounds() {
        // Any state other than PLAYING, RELEASED included, is published as PAUSED.
        MusicState musicState = playerState == PlayerState.PLAYING ? MusicState.PLAYING : MusicState.PAUSED;
        ArrayList<SoundSettings> list = new ArrayList<>();
        for (SessionInfo info : sessions) {
            // The volume is read back from each player rather than from the last intent.
            SoundSettings settings = new SoundSettings(info.soundId, info.session.getVolume(), musicState);
            settings.title = info.label;
            list.add(settings);
        }
        getTimerModel().sounds.post(list);
    }

    /**
     * Releases every player, publishes RELEASED and an empty mix, and stops the service.
     */
    public final void stopPlayback() {
        for (SessionInfo info : sessions) {
            info.session.release();
        }
        sessions.clear();
        playerState = PlayerState.RELEASED;
        getTimerModel().playerState.post(playerState);
        publishSounds();
        // true removes the notification together with the foreground state, and stopSelf then ends
        // the started service.
        stopForeground(true);
        stopSelf();
    }

    public final void releaseTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Posted even when no timer existed, so observers always end up with the timer off.
        getTimerModel().playState.post(Boolean.FALSE);
    }

    public final PlayerLiveData getTimerModel() {
        return (PlayerLiveData) KoinJavaComponent.get(PlayerLiveData.class);
    }

    public final android.app.Notification buildNotification() {
        // Notification channels exist only from API 26, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.play_channel_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
        // Tapping the notification opens MainActivity. FLAG_IMMUTABLE keeps the intent fixed, as
        // recent Android versions require.
        PendingIntent contentIntent = PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE);
        // Ongoing, so the user cannot swipe the notification away while the service is in the
        // foreground.
        return new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_sound)
                .setContentTitle(getString(R.string.play_notification_title))
                .setContentIntent(contentIntent)
                .setOngoing(true)
                .build();
    }
}
