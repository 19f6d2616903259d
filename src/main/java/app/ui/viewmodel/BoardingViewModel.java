package app.ui.viewmodel;

import androidx.lifecycle.v_2;

import app.core.BaseViewModel;

import app.events.EventLiveData;

/**
 * Holds the boarding screen's observable state; each holder is created empty along with the model.
 */
public final class BoardingViewModel extends BaseViewModel {
    public final v_2 loadingLiveData = new v_2();
    public final v_2 errorLiveData = new v_2();
    public final v_2 purchaseLiveData = new v_2();
    public final EventLiveData billingEvents = new EventLiveData();
}
