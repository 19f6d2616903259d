/*
 * Runs a player screen that sends commands to MediaService as Intents passed to startService, and
 * offers a row of timer durations. createBinding inflates the layout and looks up each required
 * view. initViews wires throttled click handlers and the sound list adapter, then signals the view
 * model that the screen is open. observeData subscribes to the view model's sounds, state and
 * events. Helper methods build timer and media action Intents, and one shared Handler and runnable
 * let each scheduleHide call replace any pending hide post with a fresh 2-second one.
 */
package com.belreza.antistress.alti.ui.activities.player;

import companion.CompanionHolder;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import player.PremiumTimerAction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.BaseThemedActivity;
import app.player.PlayerHolderFactory;
import app.ui.binding.PlayerBinding;
import app.ui.viewmodel.ViewModelFactory;

import kotlin.collections.CollectionsKt;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import lazy.LazyViewModelHolder;

import androidx.viewbinding.ViewBinding;

import dialog.RateDialog;

import intrinsics.KotlinIntrinsics;

import player.PlayerActionLambda;
import player.PlayerStateLambda;
import player.PlayerTimerRunnable;
import player.PlayerViewModel;
import player.SoundListLambda;

import util.ViewFinder;

import java.util.Iterator;

import kotlin.LazyThreadSafetyMode;

/**
 * Activity that overrides the base activity's hooks for creating the binding, supplying the view
 * model, setting up views and observing data, and casts getBinding() to PlayerBinding wherever it
 * reads views.
 */
public final class PlayerActivity extends BaseThemedActivity {

    public static final CompanionHolder Companion = new CompanionHolder(13, 0);
    /**
     * Built with the no-argument constructor, so it posts to the Looper of the thread that
     * constructs the activity; scheduleHide and the hide runnable both go through this one
     * instance.
     */
    public final Handler handler = new Handler();
    public boolean isDialogShowing;

    /**
     * Kept as a single final instance because Handler.removeCallbacks matches posted runnables by
     * identity; a new runnable per call could not cancel the one already queued.
     */
    public final PlayerTimerRunnable hideRunnable = new PlayerTimerRunnable(this, 0);
    /**
     * Created on first getValue() through ViewModelFactory; LazyThreadSafetyMode.NONE means no
     * locking, so the first access must come from a single thread.
     */
    public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 5));


    /**
     * Static helper that takes the activity explicitly; it builds the dialog with a
     * PremiumTimerAction bound to the activity, restarts the 2-second hide delay, then shows the
     * dialog.
     */
    public static final void showTimerDialog(PlayerActivity playerActivity) {
        // Dereferences the argument, so a null activity fails here before any dialog is built.
        playerActivity.getClass();
        RateDialog rateDialog = new RateDialog(playerActivity, new PremiumTimerAction(4, playerActivity), 5);
        playerActivity.scheduleHide();
        rateDialog.show();
    }

    /**
     * Puts the ic_radio drawable on all eight timer option icons (off, 5 min, 10 min, 30 min, 1,
     * 2, 3 and 6 hours), returning every option to the same image whatever was shown before.
     */
    public static final void resetRadioIcons(PlayerActivity playerActivity) {
        Iterator it = CollectionsKt.arrayListOf(new ImageView[]{((PlayerBinding) playerActivity.getBinding()).ivOff, ((PlayerBinding) playerActivity.getBinding()).iv5min, ((PlayerBinding) playerActivity.getBinding()).iv10min, ((PlayerBinding) playerActivity.getBinding()).iv30min, ((PlayerBinding) playerActivity.getBinding()).iv1hour, ((PlayerBinding) playerActivity.getBinding()).iv2hours, ((PlayerBinding) playerActivity.getBinding()).iv3hours, ((PlayerBinding) playerActivity.getBinding()).iv6hours}).iterator();
        while (it.hasNext()) {
            ((ImageView) it.next()).setImageResource(R.drawable.ic_radio);
        }
    }

    /**
     * Cancels any queued hideRunnable before posting a new one. For example, calls at 0 ms and
     * 1500 ms leave one callback due at 3500 ms, not two callbacks at 2000 ms and 3500 ms.
     */
    public final void scheduleHide() {
        this.handler.removeCallbacks(this.hideRunnable);
        this.handler.postDelayed(this.hideRunnable, 2000L);
    }

    /**
     * Maps a timer action name to a MediaService Intent and starts the service; only the start,
     * check and cancel actions are sent, and any other string returns without starting anything.
     */
    public final void sendTimerAction(String str, long j) {
        Intent intent;
        // Branches first on the string's hash and then confirms with equals, so a different string
        // that happens to share one of these hashes still falls through to a return.
        int hashCode = str.hashCode();
        if (hashCode != -522669495) {
            if (hashCode != 814623577) {
                if (hashCode != 829754035) {
                    return;
                }
                if (!str.equals("timer.action.start")) {
                    return;
                }
                intent = new Intent(this, MediaService.class);
                intent.setAction("timer.action.start");
                // The duration j travels only with the start action as extra_timer_time; for check
                // and cancel the j argument is ignored.
                intent.putExtra("extra_timer_time", j);
            } else if (!str.equals("timer.action.check")) {
                return;
            } else {
                intent = new Intent(this, MediaService.class);
                intent.setAction("timer.action.check");
            }
        } else if (!str.equals("timer.action.cancel")) {
            return;
        } else {
            intent = new Intent(this, MediaService.class);
            intent.setAction("timer.action.cancel");
        }
        // Reached only after one of the three recognised actions has assigned the Intent.
        startService(intent);
    }

    /**
     * The bitmask i2 marks which optional arguments to discard: bit 2 nulls sound, bit 4 nulls the
     * volume, bit 8 nulls the uri string. For example, i2 = 6 clears sound and volume but keeps
     * str2, which suits pause, play or close since they need neither.
     */
    public static void sendMediaAction(PlayerActivity playerActivity, String str, Sound sound, Float f4, String str2, int i2) {
        Intent intent;
        if ((i2 & 2) != 0) {
            sound = null;
        }
        if ((i2 & 4) != 0) {
            f4 = null;
        }
        if ((i2 & 8) != 0) {
            str2 = null;
        }
        // Dereferences the activity, so a null argument fails before any Intent is built.
        playerActivity.getClass();
        // Switching on a String dereferences it, so a null action throws NullPointerException
        // rather than reaching the default branch.
        switch (str) {
            case "media.action.remove.sound":
                // Removal needs a sound for its id; a sound cleared by bit 2 of the mask fails
                // this check.
                KotlinIntrinsics.checkNotNull(sound);
                long id2 = sound.getId();
                intent = new Intent(playerActivity, MediaService.class);
                intent.putExtra("extra_id", id2);
                // str2 may be null, either as passed or because bit 8 cleared it; putExtra then
                // stores a null extra_uri.
                intent.putExtra("extra_uri", str2);
                intent.setAction("media.action.remove.sound");
                break;
            case "media.action.update.sound":
                // Update needs both the sound id and a volume, so bits 2 and 4 of the mask must
                // both be clear for this branch.
                KotlinIntrinsics.checkNotNull(sound);
                long id3 = sound.getId();
                KotlinIntrinsics.checkNotNull(f4);
                float floatValue = f4;
                intent = new Intent(playerActivity, MediaService.class);
                intent.putExtra("extra_id", id3);
                intent.putExtra("extra_volume", floatValue);
                intent.putExtra("extra_uri", str2);
                intent.setAction("media.action.update.sound");
                break;
            case "media.action.add.sound":
                // Add carries the same extras as update (id, volume, uri); only the Intent action
                // differs.
                KotlinIntrinsics.checkNotNull(sound);
                long id4 = sound.getId();
                KotlinIntrinsics.checkNotNull(f4);
                float floatValue2 = f4;
                intent = new Intent(playerActivity, MediaService.class);
                intent.putExtra("extra_id", id4);
                intent.putExtra("extra_volume", floatValue2);
                intent.putExtra("extra_uri", str2);
                intent.setAction("media.action.add.sound");
                break;
            // Pause, play and close carry no extras; each starts the service itself and returns,
            // bypassing the shared startService call below.
            case "media.action.pause":
                Intent intent2 = new Intent(playerActivity, MediaService.class);
                intent2.setAction("media.action.pause");
                playerActivity.startService(intent2);
                return;
            case "media.action.play":
                Intent intent3 = new Intent(playerActivity, MediaService.class);
                intent3.setAction("media.action.play");
                playerActivity.startService(intent3);
                return;
            case "media.action.close":
                Intent intent4 = new Intent(playerActivity, MediaService.class);
                intent4.setAction("media.action.close");
                playerActivity.startService(intent4);
                return;
            // Unknown actions send nothing.
            default:
                return;
        }
        // Reached only from the three sound branches, each of which has assigned the Intent.
        playerActivity.startService(intent);
    }

    /**
     * Inflates activity_player without a parent and resolves each view the binding needs,
     * returning a PlayerBinding only if all of them exist.
     */
    @Override
    public final ViewBinding createBinding() {
        View viewInflate;
        viewInflate = getLayoutInflater().inflate(R.layout.activity_player, null, false);
        // Holds the id of the view currently being looked up; each step overwrites it before its
        // lookup, so the exception below names the first view found missing. For example, if
        // ivClose is absent the variable holds R.id.ivClose when the chain stops.
        int iv10min = R.id.iv10min;
        ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, R.id.iv10min);
        if (imageView != null) {
            iv10min = R.id.iv1hour;
            ImageView imageView2 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv1hour);
            if (imageView2 != null) {
                iv10min = R.id.iv2hours;
                ImageView imageView3 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv2hours);
                if (imageView3 != null) {
                    iv10min = R.id.iv30min;
                    ImageView imageView4 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv30min);
                    if (imageView4 != null) {
                        iv10min = R.id.iv3hours;
                        ImageView imageView5 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv3hours);
                        if (imageView5 != null) {
                            iv10min = R.id.iv5min;
                            ImageView imageView6 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv5min);
                            if (imageView6 != null) {
                                iv10min = R.id.iv6hours;
                                ImageView imageView7 = (ImageView) ViewFinder.findView(viewInflate, R.id.iv6hours);
                                if (imageView7 != null) {
                                    iv10min = R.id.ivClose;
                                    ImageView imageView8 = (ImageView) ViewFinder.findView(viewInflate, R.id.ivClose);
                                    if (imageView8 != null) {
                                        iv10min = R.id.ivOff;
                                        ImageView imageView9 = (ImageView) ViewFinder.findView(viewInflate, R.id.ivOff);
                                        if (imageView9 != null) {
                                            iv10min = R.id.ll10min;
                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll10min);
                                            if (linearLayout != null) {
                                                iv10min = R.id.ll1hour;
                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll1hour);
                                                if (linearLayout2 != null) {
                                                    iv10min = R.id.ll2hours;
                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll2hours);
                                                    if (linearLayout3 != null) {
                                                        iv10min = R.id.ll30min;
                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll30min);
                                                        if (linearLayout4 != null) {
                                                            iv10min = R.id.ll3hours;
                                                            LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll3hours);
                                                            if (linearLayout5 != null) {
                                                                iv10min = R.id.ll5min;
                                                                LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll5min);
                                                                if (linearLayout6 != null) {
                                                                    iv10min = R.id.ll6hours;
                                                                    LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.ll6hours);
                                                                    if (linearLayout7 != null) {
                                                                        iv10min = R.id.llOff;
                                                                        LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.llOff);
                                                                        if (linearLayout8 != null) {
                                                                            iv10min = R.id.llTimer;
                                                                            LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.llTimer);
                                                                            if (linearLayout9 != null) {
                                                                                iv10min = R.id.llTimerEnabled;
                                                                                LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findView(viewInflate, R.id.llTimerEnabled);
                                                                                if (linearLayout10 != null) {
                                                                                    iv10min = R.id.rvPlayer;
                                                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(viewInflate, R.id.rvPlayer);
                                                                                    if (recyclerView != null) {
                                                                                        iv10min = R.id.tvHours;
                                                                                        TextView textView = (TextView) ViewFinder.findView(viewInflate, R.id.tvHours);
                                                                                        if (textView != null) {
                                                                                            iv10min = R.id.tvMinutes;
                                                                                            TextView textView2 = (TextView) ViewFinder.findView(viewInflate, R.id.tvMinutes);
                                                                                            if (textView2 != null) {
                                                                                                iv10min = R.id.tvSeconds;
                                                                                                TextView textView3 = (TextView) ViewFinder.findView(viewInflate, R.id.tvSeconds);
                                                                                                if (textView3 != null) {
                                                                                                    iv10min = R.id.tvStartStopTimer;
                                                                                                    TextView textView4 = (TextView) ViewFinder.findView(viewInflate, R.id.tvStartStopTimer);
                                                                                                    if (textView4 != null) {
                                                                                                        // The root view is cast to FrameLayout, so a layout
                                                                                                        // with any other root type throws ClassCastException
                                                                                                        // here.
                                                                                                        return new PlayerBinding((FrameLayout) viewInflate, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, linearLayout9, linearLayout10, recyclerView, textView, textView2, textView3, textView4);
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
        // Reached when any lookup returns null; getResourceName turns the tracked id into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(iv10min)));
    }

    /**
     * Returns the lazily created PlayerViewModel, creating it on the first call.
     */
    @Override
    public final PlayerViewModel getViewModel() {
        return (PlayerViewModel) this.viewModel.getValue();
    }

    /**
     * Wires the close button, the start/stop timer text and every timer option row to
     * PlayerActionLambda handlers told apart by their integer index. Each handler is wrapped in
     * ThrottledClickListener.
     */
    @Override
    public final void initViews() {
        View viewIvClose = ((PlayerBinding) getBinding()).ivClose;
        // Asserts the bound view is non-null; the label names the binding field in the failure
        // message.
        KotlinIntrinsics.checkNotNullExpressionValue(viewIvClose, "binding.ivClose");
        viewIvClose.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 3)));
        View viewTvStartStopTimer = ((PlayerBinding) getBinding()).tvStartStopTimer;
        KotlinIntrinsics.checkNotNullExpressionValue(viewTvStartStopTimer, "binding.tvStartStopTimer");
        viewTvStartStopTimer.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 4)));
        View viewLlOff = ((PlayerBinding) getBinding()).llOff;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLlOff, "binding.llOff");
        // The option rows from off through 3 hours use indices 5 to 11 in order, while the 6 hours
        // row uses index 2.
        viewLlOff.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 5)));
        View viewLl5min = ((PlayerBinding) getBinding()).ll5min;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl5min, "binding.ll5min");
        viewLl5min.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 6)));
        View viewLl10min = ((PlayerBinding) getBinding()).ll10min;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl10min, "binding.ll10min");
        viewLl10min.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 7)));
        View viewLl30min = ((PlayerBinding) getBinding()).ll30min;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl30min, "binding.ll30min");
        viewLl30min.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 8)));
        View viewLl1hour = ((PlayerBinding) getBinding()).ll1hour;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl1hour, "binding.ll1hour");
        viewLl1hour.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 9)));
        View viewLl2hours = ((PlayerBinding) getBinding()).ll2hours;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl2hours, "binding.ll2hours");
        viewLl2hours.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 10)));
        View viewLl3hours = ((PlayerBinding) getBinding()).ll3hours;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl3hours, "binding.ll3hours");
        viewLl3hours.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 11)));
        View viewLl6hours = ((PlayerBinding) getBinding()).ll6hours;
        KotlinIntrinsics.checkNotNullExpressionValue(viewLl6hours, "binding.ll6hours");
        // The adapter field is assigned while the activity is constructed, before this instance
        // method can run, so it is already non-null here.
        viewLl6hours.setOnClickListener(new ThrottledClickListener(new PlayerActionLambda(this, 2)));
        ((PlayerBinding) getBinding()).rvPlayer.setLayoutManager(new LinearLayoutManager(this));
        ((PlayerBinding) getBinding()).rvPlayer.setAdapter(this.adapter);
        // Sent last, after the click handlers, layout manager and adapter are in place.
        getViewModel().getData().opened.send(Boolean.TRUE);
    }

    @Override
    public final void observeData() {
        // Each observation passes this activity along with the handler: sounds go to
        // SoundListLambda, state to PlayerStateLambda, and events to a PlayerActionLambda with
        // index 12.
        ViewFinder.observe(getViewModel().getData().sounds, this, new SoundListLambda(this));
        ViewFinder.observe(getViewModel().getData().state, this, new PlayerStateLambda(this));
        ViewFinder.observe(getViewModel().getData().events, this, new PlayerActionLambda(this, 12));
    }

    /**
     * When this activity is the root of its task, Back opens MainActivity and finishes this screen
     * instead of leaving the task empty; otherwise the default Back handling applies.
     */
    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onBackPressed() {
        if (isTaskRoot()) {
            startActivity(MainActivity.Companion.newIntent(this));
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * List adapter for rvPlayer built with two PlayerActionLambda callbacks, indices 0 and 1; as a
     * field initializer it runs during construction even though it is declared last.
     */
    public final PlayerHolderFactory adapter = new PlayerHolderFactory(new PlayerActionLambda(this, 0), new PlayerActionLambda(this, 1));

}
