/*
 * Shows a full-screen night-light animation, chosen by the "extra_light_id" intent extra, keeps
 * the display awake, and lets the user pick a countdown length and send pause or play actions to
 * MediaService. createBinding inflates the layout and binds every view, initViews sets the
 * animation, window flags and click listeners, and observeData subscribes to the view model's
 * media action and player state. The static helpers take the activity as a parameter and read its
 * views through getBinding, so they depend on the binding already existing. The timer state
 * (countDownTimer, timerValue) and the handler with its hide runnable are fields shared by these
 * helpers, the lifecycle methods and the listener objects built from this activity.
 */
package com.belreza.antistress.alti.ui.activities.nightLight;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import player.PremiumTimerAction;

import com.airbnb.lottie.LottieAnimationView;
import com.belreza.antistress.alti.utils.extentions.ExtentionsKt;
import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.NightLight;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.repo.service.MediaUtils$TimerValue;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import app.core.BaseThemedActivity;
import app.ui.binding.LightBinding;
import androidx.core.view.WindowInsetsCompat;
import dialog.RateDialog;
import androidx.core.view.WindowInsetsControllerCompat;
import intrinsics.KotlinIntrinsics;
import lazy.LazyViewModelHolder;
import app.nightlight.InsetsListener;
import app.nightlight.LightActivityRunnable;
import app.nightlight.LightBindingStub;
import app.nightlight.PlayerStateLambda;
import app.nightlight.TimerSelectLambda;
import app.playback.PlayerCountdownTimer;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.ui.viewmodel.ViewModelFactory;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.LazyThreadSafetyMode;

public final class LightActivity extends BaseThemedActivity {

    /**
     * Always 0; assigned once in the static initializer below.
     */
    public static final int initMarker;
    /**
     * Null until startTimer first runs; each later start replaces it after cancelling the old one,
     * and onDestroy cancels whatever is left.
     */
    public CountDownTimer countDownTimer;
    public boolean timerRunning;
    /**
     * Built with LazyThreadSafetyMode.NONE, so the first getValue call creates the view model
     * without any locking; access is expected on a single thread.
     */
    public final LazyViewModelHolder viewModelLazy;
    /**
     * Starts at OFF; startTimer turns its getMillis value into the countdown length.
     */
    public MediaUtils$TimerValue timerValue;
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * posted runnables run on that thread.
     */
    public final Handler handler = new Handler();
    /**
     * Posted and re-posted only through scheduleHide, and removed in onDestroy.
     */
    public final LightActivityRunnable hideRunnable = new LightActivityRunnable(this, 0);

    static {
        initMarker = 0;
    }

    public LightActivity() {
        // Only the lazy wrapper is created here; the view model itself is not built until
        // getViewModel first reads it.
        viewModelLazy = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 4));
        timerValue = MediaUtils$TimerValue.OFF;
    }

    // Forwards only the pause and play actions to the media service; anything else is ignored.
    public static final void sendMediaAction(LightActivity activity, String action) {
        Intent intent;
        // Both branches build the same explicit intent for MediaService, differing only in the
        // action string copied into it.
        if (KotlinIntrinsics.areEqual(action, "media.action.pause")) {
            intent = new Intent(activity, MediaService.class);
            intent.setAction("media.action.pause");
        } else {
            if (!KotlinIntrinsics.areEqual(action, "media.action.play")) {
                return;
            }
            intent = new Intent(activity, MediaService.class);
            intent.setAction("media.action.play");
        }
        // startService delivers the intent to the service, creating the service first if it is not
        // already running.
        activity.startService(intent);
    }

    /**
     * Opens the timer dialog built from a PremiumTimerAction bound to this activity.
     */
    public static final void showTimerDialog(LightActivity activity) {
        Dialog dialog = new RateDialog(activity, new PremiumTimerAction(3, activity), 5);
        // The two-second hide countdown is re-armed just before the dialog appears.
        activity.scheduleHide();
        dialog.show();
    }

    /**
     * Starts a fresh countdown of the currently selected length and swaps the timer icon for the
     * countdown display.
     */
    public static final void startTimer(LightActivity activity) {
        ImageView ivTimer = ((LightBinding) activity.getBinding()).ivTimer;
        ExtentionsKt.invisible(ivTimer);
        // Any previous countdown is cancelled first so two timers never run and report at the same
        // time.
        CountDownTimer timer = activity.countDownTimer;
        if (timer != null) {
            timer.cancel();
        }
        long millis = activity.timerValue.getMillis();
        // CountDownTimer.start returns the same timer, so the field holds the running instance
        // that later calls and onDestroy cancel.
        activity.countDownTimer = new PlayerCountdownTimer(activity, millis, 2).start();
        LinearLayout llMainTimer = ((LightBinding) activity.getBinding()).llMainTimer;
        ExtentionsKt.visible(llMainTimer);
    }

    /**
     * Puts the ic_radio drawable back on every timer option icon, clearing any previous selection
     * mark.
     */
    public static final void resetIcons(LightActivity activity) {
        // The list holds all eight option icons; order does not matter because each one gets the
        // same drawable.
        Iterator iterator = CollectionsKt.arrayListOf(new ImageView[]{((LightBinding) activity.getBinding()).ivOff,
                ((LightBinding) activity.getBinding()).iv5min, ((LightBinding) activity.getBinding()).iv10min,
                ((LightBinding) activity.getBinding()).iv30min, ((LightBinding) activity.getBinding()).iv1hour,
                ((LightBinding) activity.getBinding()).iv2hours, ((LightBinding) activity.getBinding()).iv3hours,
                ((LightBinding) activity.getBinding()).iv6hours}).iterator();
        while (iterator.hasNext()) {
            ((ImageView) iterator.next()).setImageResource(R.drawable.ic_radio);
        }
    }

    /**
     * Linear scan over the enum constants in declaration order; the first constant whose id
     * matches wins, so with duplicate ids the earlier one is returned.
     */
    public static NightLight findLightById(int id) {
        for (NightLight light : NightLight.values()) {
            if (light.getId() == id) {
                return light;
            }
        }
        // Reached only when no constant has the id, so an unknown id fails here instead of
        // returning null.
        throw new NoSuchElementException("Array contains no element matching the predicate.");
    }

    @Override
    public final void observeData() {
        // Both observers are registered with this activity as the owner; the media action stream
        // goes to a TimerSelectLambda with code 12, the player state to a PlayerStateLambda.
        ViewFinder.observe(getViewModel().getMediaState().mediaAction, this, new TimerSelectLambda(this, 12));
        ViewFinder.observe(getViewModel().getMediaState().playerState, this, new PlayerStateLambda(this));
    }

    @Override
    public final LightBindingStub getViewModel() {
        // The first call builds the view model through ViewModelFactory; later calls return the
        // same instance.
        return (LightBindingStub) this.viewModelLazy.getValue();
    }

    // Restarts the two-second delay before hideRunnable runs.
    public final void scheduleHide() {
        Handler handler = this.handler;
        LightActivityRunnable runnable = this.hideRunnable;
        // Removing before posting means repeated calls push the deadline back instead of queueing
        // several runs: calls at 0 s and 1.5 s give one run at 3.5 s.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable, 2000L);
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent and attachToRoot false, so the root view is returned unattached
        // for the binding to wrap.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_light, null, false);
        // i always holds the id being looked up, so when a lookup fails the exception below names
        // that exact view.
        int i = R.id.animationView;
        // Each lookup is nested inside the previous null check, so the first missing view stops
        // the chain and skips the rest.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.findChildViewById(viewInflate, R.id.animationView);
        if (lottieAnimationView != null) {
            i = R.id.iv10min;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv10min);
            if (imageView != null) {
                i = R.id.iv1hour;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv1hour);
                if (imageView2 != null) {
                    i = R.id.iv2hours;
                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv2hours);
                    if (imageView3 != null) {
                        i = R.id.iv30min;
                        ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv30min);
                        if (imageView4 != null) {
                            i = R.id.iv3hours;
                            ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv3hours);
                            if (imageView5 != null) {
                                i = R.id.iv5min;
                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv5min);
                                if (imageView6 != null) {
                                    i = R.id.iv6hours;
                                    ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.iv6hours);
                                    if (imageView7 != null) {
                                        i = R.id.ivClose;
                                        ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivClose);
                                        if (imageView8 != null) {
                                            i = R.id.ivOff;
                                            ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivOff);
                                            if (imageView9 != null) {
                                                i = R.id.ivStop;
                                                ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivStop);
                                                if (imageView10 != null) {
                                                    i = R.id.ivTimer;
                                                    ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivTimer);
                                                    if (imageView11 != null) {
                                                        i = R.id.ll10min;
                                                        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll10min);
                                                        if (linearLayout != null) {
                                                            i = R.id.ll1hour;
                                                            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll1hour);
                                                            if (linearLayout2 != null) {
                                                                i = R.id.ll2hours;
                                                                LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll2hours);
                                                                if (linearLayout3 != null) {
                                                                    i = R.id.ll30min;
                                                                    LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll30min);
                                                                    if (linearLayout4 != null) {
                                                                        i = R.id.ll3hours;
                                                                        LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll3hours);
                                                                        if (linearLayout5 != null) {
                                                                            i = R.id.ll5min;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll5min);
                                                                            if (linearLayout6 != null) {
                                                                                i = R.id.ll6hours;
                                                                                LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.ll6hours);
                                                                                if (linearLayout7 != null) {
                                                                                    i = R.id.llMainTimer;
                                                                                    LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.llMainTimer);
                                                                                    if (linearLayout8 != null) {
                                                                                        i = R.id.llOff;
                                                                                        LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.llOff);
                                                                                        if (linearLayout9 != null) {
                                                                                            i = R.id.llSoundControl;
                                                                                            LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.llSoundControl);
                                                                                            if (linearLayout10 != null) {
                                                                                                i = R.id.llTimer;
                                                                                                LinearLayout linearLayout11 = (LinearLayout) ViewFinder.findChildViewById(viewInflate, R.id.llTimer);
                                                                                                if (linearLayout11 != null) {
                                                                                                    i = R.id.lottieSound;
                                                                                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.findChildViewById(viewInflate, R.id.lottieSound);
                                                                                                    if (lottieAnimationView2 != null) {
                                                                                                        i = R.id.tvHours;
                                                                                                        TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tvHours);
                                                                                                        if (textView != null) {
                                                                                                            i = R.id.tvMinutes;
                                                                                                            TextView textView2 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tvMinutes);
                                                                                                            if (textView2 != null) {
                                                                                                                i = R.id.tvSeconds;
                                                                                                                TextView textView3 = (TextView) ViewFinder.findChildViewById(viewInflate, R.id.tvSeconds);
                                                                                                                if (textView3 != null) {
                                                                                                                    // The root must be a FrameLayout or this cast
                                                                                                                    // throws; the argument order must match the
                                                                                                                    // LightBinding constructor exactly, since most
                                                                                                                    // arguments share the same type.
                                                                                                                    return new LightBinding((FrameLayout) viewInflate, lottieAnimationView, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, linearLayout11, lottieAnimationView2, textView, textView2, textView3);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one lookup returned null; getResourceName turns the saved id into the
        // full "package:id/name" form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        LightBinding lightBinding = (LightBinding) getBinding();
        // When the extra is absent the id defaults to 1, so the light with id 1 is used; if no
        // light has that id, findLightById throws and the screen fails to start.
        NightLight nightLight = findLightById(getIntent().getIntExtra("extra_light_id", 1));
        // Loads the chosen light's animation resource into the main Lottie view.
        lightBinding.animationView.setAnimation(nightLight.getAnimRes());
        // From API 30 the insets controller hides both the status and navigation bars.
        if (Build.VERSION.SDK_INT >= 30) {
            Window window = getWindow();
            WindowInsetsControllerCompat insetsHelper = new WindowInsetsControllerCompat(window, getWindow().getDecorView());
            insetsHelper.hide(WindowInsetsCompat.Type.systemBars());
            // The same controller is passed to the decor view's insets listener, so later inset
            // changes are handled with it.
            getWindow().getDecorView().setOnApplyWindowInsetsListener(new InsetsListener(insetsHelper));
        } else {
            // Below API 30 the legacy FLAG_FULLSCREEN bit (1024) is set, with the same value used
            // as the mask so no other flags change.
            getWindow().setFlags(1024, 1024);
        }
        // FLAG_KEEP_SCREEN_ON (128) is added on every API level, keeping the display awake while
        // this window is visible.
        getWindow().addFlags(128);
        ImageView imageView = ((LightBinding) getBinding()).ivClose;
        // Every clickable view is wrapped in a ThrottledClickListener around a TimerSelectLambda,
        // and each view gets a distinct second argument.
        imageView.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 3)));
        ImageView imageView2 = ((LightBinding) getBinding()).ivStop;
        imageView2.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 4)));
        ImageView imageView3 = ((LightBinding) getBinding()).ivTimer;
        imageView3.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 5)));
        LinearLayout linearLayout = ((LightBinding) getBinding()).llMainTimer;
        // The visible countdown block has its own listener, separate from the timer icon above.
        linearLayout.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 6)));
        LinearLayout linearLayout2 = ((LightBinding) getBinding()).llOff;
        // The off option and the seven duration rows below follow the same order as the icons
        // reset in resetIcons.
        linearLayout2.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 7)));
        LinearLayout linearLayout3 = ((LightBinding) getBinding()).ll5min;
        linearLayout3.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 8)));
        LinearLayout linearLayout4 = ((LightBinding) getBinding()).ll10min;
        linearLayout4.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 9)));
        LinearLayout linearLayout5 = ((LightBinding) getBinding()).ll30min;
        linearLayout5.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 10)));
        LinearLayout linearLayout6 = ((LightBinding) getBinding()).ll1hour;
        linearLayout6.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 11)));
        LinearLayout linearLayout7 = ((LightBinding) getBinding()).ll2hours;
        // The last three durations take codes 0, 1 and 2, so the codes used here cover 0 through
        // 11 with none repeated.
        linearLayout7.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 0)));
        LinearLayout linearLayout8 = ((LightBinding) getBinding()).ll3hours;
        linearLayout8.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 1)));
        LinearLayout linearLayout9 = ((LightBinding) getBinding()).ll6hours;
        linearLayout9.setOnClickListener(new ThrottledClickListener(new TimerSelectLambda(this, 2)));
    }

    @Override
    public final void onDestroy() {
        CountDownTimer countDownTimer = this.countDownTimer;
        if (countDownTimer != null) {
            // Cancelling stops any further tick or finish callbacks from reaching this activity
            // after it is destroyed.
            countDownTimer.cancel();
        }
        // A pending hide is dropped, so it cannot run against the destroyed screen.
        this.handler.removeCallbacks(this.hideRunnable);
        // The base class is called last, after the timer and pending hide have been cleared.
        super.onDestroy();
    }

}
