package com.belreza.antistress.alti.repo.service;

import app.events.EventLiveData;

/**
 * The playback state MediaService publishes to the screens (one instance in the container).
 * sounds: the active mix, a List of SoundSettings; playerState: MediaService.PlayerState;
 * playState: Boolean, the sleep timer is running; remainingTime: Long, the timer's remaining ms;
 * opened: Boolean, set by PlayerActivity when it shows. The screens read some of these under other
 * names, which are the same objects.
 */
public final class PlayerLiveData {
    public final EventLiveData position = new EventLiveData();
    public final EventLiveData duration = new EventLiveData();
    public final EventLiveData title = new EventLiveData();
    public final EventLiveData isPlaying = new EventLiveData();
    public final EventLiveData error = new EventLiveData();
    public final EventLiveData sounds = new EventLiveData();
    public final EventLiveData activeSounds = sounds;
    public final EventLiveData playingSounds = sounds;
    public final EventLiveData playerState = new EventLiveData();
    public final EventLiveData state = playerState;
    public final EventLiveData playState = new EventLiveData();
    public final EventLiveData mediaAction = playState;
    public final EventLiveData events = playState;
    public final EventLiveData remainingTime = new EventLiveData();
    public final EventLiveData timerMillis = remainingTime;
    public final EventLiveData opened = new EventLiveData();
}
