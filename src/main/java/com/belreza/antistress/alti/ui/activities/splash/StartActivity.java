/*
 * Shows the start screen and starts its background work in initViews. It stores the first launch
 * time if none is saved yet and slides and fades in the greeting block. The greeting text depends
 * on the current hour. It chains a topic task on Firebase Messaging according to the saved
 * notification flag. Last, it asks the view model to load from the app's assets. observeData
 * reacts to the view model's navigation stream, which is where the screen is expected to hand off.
 */
package com.belreza.antistress.alti.ui.activities.splash;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.res.AssetManager;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Daytime;

import app.billing.BillingManager;
import app.core.BaseThemedActivity;
import app.ui.binding.TitledContentBinding;
import intrinsics.KotlinIntrinsics;
import lazy.LazyViewModelHolder;
import observer.SplashObserver;
import push.TopicListener;
import app.settings.PreferenceStore;
import splash.LoadAssetsBlock;
import splash.SubscriptionViewModel;
import splash.ViewUpdateListener;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.ui.viewmodel.ViewModelFactory;

import java.util.Calendar;

import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;

public final class StartActivity extends BaseThemedActivity {
    public static final int DEFAULT_INT;
    /**
     * LazyThreadSafetyMode.NONE builds the view model on the first getValue call without locking,
     * so it should only be touched from the main thread.
     */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 6));

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void observeData() {
        // Each navigation value is passed to SplashObserver built with mode 5 and this activity,
        // and only while this activity is the lifecycle owner.
        ViewFinder.observe(getViewModel().navigation, this, new SplashObserver(5, this));
    }

    @Override
    public final SubscriptionViewModel getViewModel() {
        return (SubscriptionViewModel) this.viewModel.getValue();
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and not attached; the root is cast to FrameLayout below, so the
        // layout root must be one.
        View inflate = getLayoutInflater().inflate(R.layout.activity_start, null, false);
        // id always holds the view currently being looked up, so the exception below names the
        // first missing one, for example tvHi when the other three were found.
        int id = R.id.animation_view;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(inflate, R.id.animation_view);
        if (lottieAnimationView != null) {
            id = R.id.llHi;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.llHi);
            if (linearLayout != null) {
                id = R.id.tvAlti;
                // tvAlti must exist for the binding to be built, even though only the root, llHi
                // and tvHi go into TitledContentBinding.
                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvAlti);
                if (textView != null) {
                    id = R.id.tvHi;
                    TextView textView2 = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvHi);
                    if (textView2 != null) {
                        return new TitledContentBinding((FrameLayout) inflate, linearLayout, textView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        PreferenceStore settings = getViewModel().getSettings();
        long currentTimeMillis = System.currentTimeMillis();
        settings.getClass();
        // Rewrites start_time with its stored value, or with now when absent, so the first launch
        // time survives every later start.
        settings.prefs.edit().putLong("start_time", settings.prefs.getLong("start_time", currentTimeMillis)).apply();
        new BillingManager(this, getViewModel().getSettings());
        LinearLayout linearLayout = ((TitledContentBinding) getBinding()).content;
        KotlinIntrinsics.checkNotNullExpressionValue(linearLayout, "binding.llHi");
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        // The first animator runs from 230 down to 0 and the second from 0 up to 1, and both drive
        // the same llHi view through ViewUpdateListener in modes 0 and 1.
        ValueAnimator ofFloat = ValueAnimator.ofFloat(new float[]{230.0f, 0.0f});
        ofFloat.addUpdateListener(new ViewUpdateListener(linearLayout, 0));
        ValueAnimator ofFloat2 = ValueAnimator.ofFloat(new float[]{0.0f, 1.0f});
        ofFloat2.addUpdateListener(new ViewUpdateListener(linearLayout, 1));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setInterpolator(decelerateInterpolator);
        // Both animators share the set's 800 ms duration, 100 ms start delay and deceleration,
        // because playTogether starts them at the same moment.
        animatorSet.setDuration(800);
        animatorSet.setStartDelay(100);
        animatorSet.playTogether(ofFloat, ofFloat2);
        animatorSet.start();
        TitledContentBinding titledContentBinding = (TitledContentBinding) getBinding();
        // Calendar field 11 is HOUR_OF_DAY, which runs from 0 to 23.
        int hour = Calendar.getInstance().get(11);
        // Hours 4 to 10 give MORNING, 11 to 16 give AFTERNOON and 17 to 21 give EVENING; anything
        // else, for example 22 or 3, falls through to NIGHT.
        Daytime daytime = 4 <= hour && hour < 11 ? Daytime.MORNING : 11 <= hour && hour < 17 ? Daytime.AFTERNOON : 17 <= hour && hour < 22 ? Daytime.EVENING : Daytime.NIGHT;
        int greetingRes;
        switch (daytime) {
            case MORNING:
                greetingRes = R.string.splash_good_morning;
                break;
            case AFTERNOON:
                greetingRes = R.string.splash_good_afternoon;
                break;
            case EVENING:
                greetingRes = R.string.splash_good_evening;
                break;
            case NIGHT:
                greetingRes = R.string.splash_good_night;
                break;
            default:
                // Cannot be reached while Daytime has only these four values; a new constant would
                // make it throw.
                throw new NoWhenBranchMatchedException();
        }
        String string = getString(greetingRes);
        TextView textView = titledContentBinding.title;
        textView.setText(string);
        // The flag defaults to false, so until it has been saved the TopicListener in mode 0 is
        // the one chained.
        if (getViewModel().getSettings().prefs.getBoolean("notifications_state", false)) {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            // The listener runs only after the topics subscriber task succeeds, not right away.
            messaging.topicsSubscriberTask.onSuccessTask(new TopicListener(1));
        } else {
            FirebaseMessaging messaging = FirebaseMessaging.getInstance();
            messaging.getClass();
            messaging.topicsSubscriberTask.onSuccessTask(new TopicListener(0));
        }
        SubscriptionViewModel viewModel2 = getViewModel();
        AssetManager assets = getAssets();
        KotlinIntrinsics.checkNotNullExpressionValue(assets, "assets");
        viewModel2.getClass();
        // Passes the activity's AssetManager and the view model into LoadAssetsBlock, which is
        // started through launch with the view model as the first argument.
        KotlinIntrinsics.launch(viewModel2, null, new LoadAssetsBlock(assets, viewModel2, null), 3);
    }
}
