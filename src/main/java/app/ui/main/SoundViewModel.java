package app.ui.main;

import app.core.BaseViewModel;

import app.events.EventLiveData;

/**
 * MainActivity's view model, shared with the tab fragments and the language screen (they get the
 * activity's instance). They post requests here and MainActivity acts on each field:
 * tabState (Boolean) asks for the RECORD_AUDIO permission; controlState (Boolean) opens the
 * premium dialog; icon (NightLight) opens that light; timerState (Boolean) restarts MainActivity
 * after a language change; data (SoundItemState) adds a stopped sound or removes a playing one;
 * event (SoundItemState) removes the sound from playback; entity (FragmentAction) opens a settings
 * screen. toggleState (Boolean) is set by MainActivity after a purchase and the tabs unlock their
 * premium items.
 */
public final class SoundViewModel extends BaseViewModel {
    public final EventLiveData tabState = new EventLiveData();
    public final EventLiveData controlState = new EventLiveData();
    public final EventLiveData icon = new EventLiveData();
    public final EventLiveData timerState = new EventLiveData();
    public final EventLiveData data = new EventLiveData();
    public final EventLiveData event = new EventLiveData();
    public final EventLiveData entity = new EventLiveData();
    public final EventLiveData toggleState = new EventLiveData();
}
