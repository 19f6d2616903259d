/*
 * View model that only holds four event streams for loading, errors, purchases and billing, each
 * created with the instance.
 */
package app.ui.viewmodel;

import app.core.BaseViewModel;

import app.events.EventLiveData;

public final class BoardingViewModel extends BaseViewModel {
    public final EventLiveData loadingLiveData = new EventLiveData();
    public final EventLiveData errorLiveData = new EventLiveData();
    public final EventLiveData purchaseLiveData = new EventLiveData();
    public final EventLiveData billingEvents = new EventLiveData();
}
