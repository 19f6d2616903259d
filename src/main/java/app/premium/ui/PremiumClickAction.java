/*
 * One Function1 class serves several callbacks of PremiumFragment, and kind selects which. Kinds 0
 * to 3 take a clicked View and post TRUE to a live data of the fragment's BoardingViewModel. Any
 * other kind takes a ProductInfo from billing events and stores it in the fragment's productData.
 * Each call returns Unit.
 */
package app.premium.ui;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import app.store.ProductInfo;

import app.ui.viewmodel.BoardingViewModel;

public final class PremiumClickAction extends Lambda implements Function1 {
    // 0: close button, 1: subscribe button, 2: subscribe button when already subscribed,
    // 3: subscribe button for a new subscription, any other value: product data update
    public final int kind;
    public final PremiumFragment fragment;

    public PremiumClickAction(PremiumFragment premiumFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = premiumFragment;
    }

    /**
     * Kinds 0 and 2 post to loadingLiveData; kinds 1 and 3 both post to purchaseLiveData, kind 3
     * through the default branch.
     */
    public final void handleClick() {
        int kind = this.kind;
        PremiumFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                ((BoardingViewModel) fragment.purchaseViewModel$delegate.getValue())
                        .loadingLiveData.post(Boolean.TRUE);
                return;
            case 1:
                ((BoardingViewModel) fragment.purchaseViewModel$delegate.getValue())
                        .purchaseLiveData.post(Boolean.TRUE);
                return;
            case 2:
                ((BoardingViewModel) fragment.purchaseViewModel$delegate.getValue())
                        .loadingLiveData.post(Boolean.TRUE);
                return;
            default:
                ((BoardingViewModel) fragment.purchaseViewModel$delegate.getValue())
                        .purchaseLiveData.post(Boolean.TRUE);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                View view = (View) obj;
                handleClick();
                return unitValue;
            }
            case 1: {
                View view = (View) obj;
                handleClick();
                return unitValue;
            }
            case 2: {
                View view = (View) obj;
                handleClick();
                return unitValue;
            }
            case 3: {
                View view = (View) obj;
                handleClick();
                return unitValue;
            }
            default: {
                fragment.productData = (ProductInfo) obj;
                return unitValue;
            }
        }
    }
}
