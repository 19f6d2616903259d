/*
 * Shows an exercise as a list of text items in a RecyclerView. The items are loaded by the id
 * taken from the intent through ExerciseViewModel and come back through its entityLiveData
 * observer. The start-click, close-click and observer callbacks are ExerciseSetupLambda instances
 * holding this activity, through which they can reach textItems, adapter and currentIndex. Timed
 * steps go through scheduleNextStep, which posts advanceRunnable on a Handler after the current
 * item's duration. onDestroy removes that posting so it does not run after the activity is gone.
 */
package com.belreza.antistress.alti.ui.activities.exercise;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import app.ui.binding.ActivityExerciseBinding;
import intrinsics.KotlinIntrinsics;
import app.core.BaseThemedActivity;
import app.core.BaseViewModel;
import exercise.ExerciseLoadTask;
import exercise.ExerciseRunnable;
import exercise.ExerciseSetupLambda;
import exercise.ExerciseViewModel;
import messages.ExerciseTextAdapter;
import messages.ExerciseTextItem;
import lazy.LazyViewModelHolder;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.ui.viewmodel.ViewModelFactory;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

public final class ExerciseActivity extends BaseThemedActivity {
	public final ExerciseTextAdapter adapter;
	public int currentIndex;
	public final ArrayList textItems;
	public final ExerciseRunnable advanceRunnable;
	public Handler handler;
	public CountDownTimer timer;
	/**
	 * Resolved on the first getValue() call under LazyThreadSafetyMode.NONE, which adds no
	 * synchronization, so it is meant to be read from a single thread.
	 */
	public final LazyViewModelHolder viewModel;
	public boolean isRunning;
	public long startTime;
	public static final int START_INDEX = 0;
	// The same adapter and list under the names PlayerCountdownTimer uses
	public final ExerciseTextAdapter messagesAdapter;
	public final ArrayList messagesList;

	public ExerciseActivity() {
		this.viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 2));
		this.adapter = new ExerciseTextAdapter(new ExerciseSetupLambda(this, 0));
		this.textItems = new ArrayList();
		this.advanceRunnable = new ExerciseRunnable(this, 0);
		this.messagesAdapter = this.adapter;
		this.messagesList = this.textItems;
	}

	public final int getThemeColor(int attrRes) {
		return resolveThemeAttr(attrRes);
	}

	@Override
	public final ViewBinding createBinding() {
		// Inflated with no parent and not attached; the root is cast to LinearLayout when the
		// binding is built.
		View view = this.getLayoutInflater().inflate(R.layout.activity_exercise, null, false);
		// missingId is set to each view's id just before that view is looked up, so when a lookup
		// returns null the exception below names the first absent view; e.g. with llTimer missing,
		// ivClose and llBottom pass and missingId is left at R.id.llTimer.
		int missingId = R.id.ivClose;
		ImageView ivClose = (ImageView) ViewFinder.findChildViewById(view, R.id.ivClose);
		if (ivClose != null) {
			missingId = R.id.llBottom;
			LinearLayout llBottom = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llBottom);
			if (llBottom != null) {
				missingId = R.id.llTimer;
				LinearLayout llTimer = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llTimer);
				if (llTimer != null) {
					missingId = R.id.lottieWriting;
					// lottieWriting only has to exist in the layout; it is not stored in the
					// binding.
					if ((LottieAnimationView) ViewFinder.findChildViewById(view, R.id.lottieWriting) != null) {
						missingId = R.id.rvText;
						RecyclerView rvText = (RecyclerView) ViewFinder.findChildViewById(view, R.id.rvText);
						if (rvText != null) {
							missingId = R.id.tvMinutes;
							TextView tvMinutes = (TextView) ViewFinder.findChildViewById(view, R.id.tvMinutes);
							if (tvMinutes != null) {
								missingId = R.id.tvSeconds;
								TextView tvSeconds = (TextView) ViewFinder.findChildViewById(view, R.id.tvSeconds);
								if (tvSeconds != null) {
									missingId = R.id.tvShowAll;
									TextView tvShowAll = (TextView) ViewFinder.findChildViewById(view, R.id.tvShowAll);
									if (tvShowAll != null) {
										missingId = R.id.tvStartExercise;
										TextView tvStartExercise = (TextView) ViewFinder.findChildViewById(view, R.id.tvStartExercise);
										if (tvStartExercise != null) {
											missingId = R.id.tvTitle;
											TextView tvTitle = (TextView) ViewFinder.findChildViewById(view, R.id.tvTitle);
											if (tvTitle != null) {
												return new ActivityExerciseBinding((LinearLayout) view, ivClose, llBottom, llTimer,
														rvText, tvMinutes, tvSeconds, tvShowAll, tvStartExercise, tvTitle);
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
		// Reached only after a failed lookup; getResourceName gives the id's package:type/name
		// form for the message.
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final BaseViewModel getViewModel() {
		return (ExerciseViewModel) this.viewModel.getValue();
	}

	@Override
	public final void initViews() {
		// 128 is the window flag that keeps the screen on while this window is visible.
		this.getWindow().addFlags(128);
		((ActivityExerciseBinding) this.getBinding()).tvStartExercise.setOnClickListener(new ThrottledClickListener(new ExerciseSetupLambda(this, 1)));
		((ActivityExerciseBinding) this.getBinding()).ivClose.setOnClickListener(new ThrottledClickListener(new ExerciseSetupLambda(this, 2)));
		((ActivityExerciseBinding) this.getBinding()).rvText.setLayoutManager(new LinearLayoutManager(this));
		((ActivityExerciseBinding) this.getBinding()).rvText.setAdapter(this.adapter);
		ExerciseViewModel exerciseViewModel = (ExerciseViewModel) this.viewModel.getValue();
		// Falls back to id 1 when the intent carries no extra_exercise_id.
		long exerciseId = this.getIntent().getLongExtra("extra_exercise_id", 1L);
		// loads the exercise in a coroutine of the view model
		KotlinIntrinsics.launch(exerciseViewModel, null, new ExerciseLoadTask(exerciseViewModel, exerciseId, null), 3);
	}

	@Override
	public final void observeData() {
		ViewFinder.observe(((ExerciseViewModel) this.viewModel.getValue()).entityLiveData, this, new ExerciseSetupLambda(this, 4));
	}

	/**
	 * Removes any step still pending on the previous Handler before posting again, so at most one
	 * advanceRunnable is queued. The delay is the duration of textItems[currentIndex] in
	 * milliseconds; e.g. an item with duration 4000 makes the runnable run 4 s later. currentIndex
	 * must be a valid index of textItems, or get() throws IndexOutOfBoundsException.
	 */
	public final void scheduleNextStep() {
		Handler handler = this.handler;
		if (handler != null) {
			handler.removeCallbacks(this.advanceRunnable);
		}

		// The no-argument Handler binds to the calling thread's Looper, so the runnable runs on
		// the thread that called this method.
		this.handler = new Handler();
		handler = this.handler;
		if (handler != null) {
			handler.postDelayed(this.advanceRunnable, ((ExerciseTextItem) this.textItems.get(this.currentIndex)).duration);
		}

	}

	@Override
	public final void onDestroy() {
		// Without this removal a posted advanceRunnable would still run after destruction, with
		// this activity as its target.
		Handler handler = this.handler;
		if (handler != null) {
			handler.removeCallbacks(this.advanceRunnable);
		}

		super.onDestroy();
	}
}
