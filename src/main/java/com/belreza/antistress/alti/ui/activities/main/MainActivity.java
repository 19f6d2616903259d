/*
 * Hosts the main screen: a fragment container that opens on SoundFragment and a bottom bar whose
 * tab and sound-control clicks go to MainActivityHandler callbacks distinguished by number.
 * initViews builds the BillingManager that observeData reads, so initViews must run first or
 * observeData throws for an uninitialized billing. observeData connects the SoundViewModel's and
 * billing's live data to further handler callbacks. Playback commands reach MediaService as
 * intents built by sendMediaAction, and promptForRating decides from stored preferences whether to
 * show the rate dialog.
 */
package com.belreza.antistress.alti.ui.activities.main;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.fragments.antistress.AntistressFragment;
import com.belreza.antistress.alti.ui.fragments.light.NightLightFragment;
import com.belreza.antistress.alti.ui.fragments.sound.SoundFragment;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import app.billing.BillingManager;
import app.ui.binding.ActivityMainBinding;
import intrinsics.KotlinIntrinsics;
import companion.CompanionHolder;
import contract.StartActivityContract;
import app.core.BaseThemedActivity;
import dialog.RateDialog;
import lazy.LazyViewModelHolder;
import app.ui.main.MainActivityActionHandler;
import app.ui.main.MainActivityHandler;
import app.ui.main.MainViewModel;
import app.ui.main.SoundViewModel;
import permission.PermissionRequestContract;
import androidx.activity.result.contract.ActivityResultContracts;
import app.settings.PreferenceStore;
import util.ViewFinder;
import androidx.viewbinding.ViewBinding;
import app.ui.viewmodel.ViewModelFactory;

import java.util.concurrent.TimeUnit;

import kotlin.LazyThreadSafetyMode;

public final class MainActivity extends BaseThemedActivity {
	/**
	 * Assigned at the end of initViews; null until then.
	 */
	public BillingManager billing;
	/**
	 * Runtime permission launcher; its boolean result is delivered to PermissionRequestContract.
	 */
	public final ActivityResultLauncher permissionLauncher;
	public final LazyViewModelHolder viewModel = ViewFinder.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, 3));
	/**
	 * Also built on a RequestPermission contract, so launching it requests a permission and passes
	 * the boolean result to StartActivityContract.
	 */
	public final ActivityResultLauncher activityLauncher;
	public static final CompanionHolder Companion = new CompanionHolder(12, 0);

	@Override
	public final ViewBinding createBinding() {
		View view = this.getLayoutInflater().inflate(R.layout.activity_main, null, false);
		// missingId follows each lookup so the exception names the first absent view; e.g. with
		// ivSound missing, missingId ends as R.id.ivSound.
		int missingId = R.id.bottomBar;
		LinearLayout bottomBar = (LinearLayout) ViewFinder.findChildViewById(view, R.id.bottomBar);
		if (bottomBar != null) {
			missingId = R.id.flBottomBar;
			FrameLayout flBottomBar = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flBottomBar);
			if (flBottomBar != null) {
				missingId = R.id.fragmentContainer;
				// fragmentContainer only has to exist; it is not stored in the binding, and
				// onBackPressed finds the current fragment by this id.
				if ((FrameLayout) ViewFinder.findChildViewById(view, R.id.fragmentContainer) != null) {
					missingId = R.id.ivAntistress;
					ImageView ivAntistress = (ImageView) ViewFinder.findChildViewById(view, R.id.ivAntistress);
					if (ivAntistress != null) {
						missingId = R.id.ivLight;
						ImageView ivLight = (ImageView) ViewFinder.findChildViewById(view, R.id.ivLight);
						if (ivLight != null) {
							missingId = R.id.ivSound;
							ImageView ivSound = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSound);
							if (ivSound != null) {
								missingId = R.id.ivSoundAction;
								ImageView ivSoundAction = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSoundAction);
								if (ivSoundAction != null) {
									missingId = R.id.ivSoundClose;
									ImageView ivSoundClose = (ImageView) ViewFinder.findChildViewById(view, R.id.ivSoundClose);
									if (ivSoundClose != null) {
										missingId = R.id.ivTimerState;
										ImageView ivTimerState = (ImageView) ViewFinder.findChildViewById(view, R.id.ivTimerState);
										if (ivTimerState != null) {
											missingId = R.id.llAntistress;
											LinearLayout llAntistress = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llAntistress);
											if (llAntistress != null) {
												missingId = R.id.llLight;
												LinearLayout llLight = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llLight);
												if (llLight != null) {
													missingId = R.id.llSound;
													LinearLayout llSound = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llSound);
													if (llSound != null) {
														missingId = R.id.llSoundControl;
														LinearLayout llSoundControl = (LinearLayout) ViewFinder.findChildViewById(view, R.id.llSoundControl);
														if (llSoundControl != null) {
															missingId = R.id.lottieAnim;
															LottieAnimationView lottieAnim = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.lottieAnim);
															if (lottieAnim != null) {
																missingId = R.id.tvAntistress;
																TextView tvAntistress = (TextView) ViewFinder.findChildViewById(view, R.id.tvAntistress);
																if (tvAntistress != null) {
																	missingId = R.id.tvLight;
																	TextView tvLight = (TextView) ViewFinder.findChildViewById(view, R.id.tvLight);
																	if (tvLight != null) {
																		missingId = R.id.tvSound;
																		TextView tvSound = (TextView) ViewFinder.findChildViewById(view, R.id.tvSound);
																		if (tvSound != null) {
																			missingId = R.id.vAnim1;
																			View vAnim1 = ViewFinder.findChildViewById(view, R.id.vAnim1);
																			if (vAnim1 != null) {
																				missingId = R.id.vAnim2;
																				View vAnim2 = ViewFinder.findChildViewById(view, R.id.vAnim2);
																				if (vAnim2 != null) {
																					missingId = R.id.vAnim3;
																					View vAnim3 = ViewFinder.findChildViewById(view, R.id.vAnim3);
																					if (vAnim3 != null) {
																						return new ActivityMainBinding((FrameLayout) view, bottomBar,
																								flBottomBar, ivAntistress, ivLight, ivSound, ivSoundAction,
																								ivSoundClose, ivTimerState, llAntistress, llLight, llSound,
																								llSoundControl, lottieAnim, tvAntistress, tvLight, tvSound,
																								vAnim1, vAnim2, vAnim3);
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
		String resourceName = view.getResources().getResourceName(missingId);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public final void initViews() {
		// SoundFragment is shown first; onBackPressed treats it, NightLightFragment and
		// AntistressFragment as the screens that keep the bottom bar visible.
		this.replaceFragment(new SoundFragment(), false);
		((ActivityMainBinding) this.getBinding()).llSoundControl.setOnClickListener(new ThrottledClickListener(new MainActivityHandler(this, 0)));
		((ActivityMainBinding) this.getBinding()).llSound.setOnClickListener(new ThrottledClickListener(new MainActivityHandler(this, 1)));
		((ActivityMainBinding) this.getBinding()).llLight.setOnClickListener(new ThrottledClickListener(new MainActivityHandler(this, 2)));
		((ActivityMainBinding) this.getBinding()).llAntistress.setOnClickListener(new ThrottledClickListener(new MainActivityHandler(this, 3)));
		((ActivityMainBinding) this.getBinding()).ivSoundClose.setOnClickListener(new ThrottledClickListener(new MainActivityHandler(this, 4)));
		// Built last from the view model's preferences; observeData reads this field, so it
		// depends on initViews having run.
		this.billing = new BillingManager(this, this.getViewModel().getPreferences());
	}

	@Override
	public final void observeData() {
		BillingManager billing = this.billing;
		if (billing == null) {
			// Reports billing as an uninitialized property when initViews has not yet set it.
			KotlinIntrinsics.throwUninitialized("billing");
			throw null;
		} else {
			ViewFinder.observe(billing.productDetailsResult, this, new MainActivityHandler(this, 6));
			ViewFinder.observe(this.getViewModel().tabState, this, new MainActivityHandler(this, 7));
			ViewFinder.observe(this.getViewModel().controlState, this, new MainActivityHandler(this, 8));
			ViewFinder.observe(this.getViewModel().icon, this, new MainActivityHandler(this, 9));
			ViewFinder.observe(this.getViewModel().getPlayer().playState, this, new MainActivityHandler(this, 10));
			ViewFinder.observe(this.getViewModel().timerState, this, new MainActivityHandler(this, 11));
			// Unlike the other observers, the player's sound list goes to a MainViewModel
			// callback, which onBackPressed also calls directly with the current list.
			ViewFinder.observe(this.getViewModel().getPlayer().sounds, this, new MainViewModel(this));
			ViewFinder.observe(this.getViewModel().data, this, new MainActivityHandler(this, 12));
			ViewFinder.observe(this.getViewModel().event, this, new MainActivityHandler(this, 13));
			ViewFinder.observe(this.getViewModel().entity, this, new MainActivityHandler(this, 5));
		}
	}

	@Override
	public final SoundViewModel getViewModel() {
		return (SoundViewModel) this.viewModel.getValue();
	}

	/**
	 * Turns an action string into an explicit MediaService intent and starts the service with it.
	 * Update and add need a non-null sound and volume and send extra_id, extra_volume and
	 * extra_uri; remove needs only the sound and sends extra_id and extra_uri; close, pause and
	 * play send the bare action. checkNotNull throws on a missing required argument, a null action
	 * makes the string switch throw NullPointerException, and an unknown action returns without
	 * starting anything. E.g. remove with a sound of id 7 sends extra_id 7 plus the given uri.
	 */
	public final void sendMediaAction(String action, Sound sound, Float volume, String uri) {
		Intent intent;
		switch (action) {
			case "media.action.update.sound": {
				KotlinIntrinsics.checkNotNull(sound);
				long id = sound.getId();
				KotlinIntrinsics.checkNotNull(volume);
				// Unboxes the Float so extra_volume is stored as a primitive float extra.
				float volumeValue = volume;
				intent = new Intent(this, MediaService.class);
				intent.putExtra("extra_id", id);
				intent.putExtra("extra_volume", volumeValue);
				intent.putExtra("extra_uri", uri);
				intent.setAction("media.action.update.sound");
				break;
			}
			case "media.action.remove.sound": {
				KotlinIntrinsics.checkNotNull(sound);
				long id = sound.getId();
				intent = new Intent(this, MediaService.class);
				intent.putExtra("extra_id", id);
				intent.putExtra("extra_uri", uri);
				intent.setAction("media.action.remove.sound");
				break;
			}
			case "media.action.close": {
				intent = new Intent(this, MediaService.class);
				intent.setAction("media.action.close");
				break;
			}
			case "media.action.pause": {
				intent = new Intent(this, MediaService.class);
				intent.setAction("media.action.pause");
				break;
			}
			case "media.action.play": {
				intent = new Intent(this, MediaService.class);
				intent.setAction("media.action.play");
				break;
			}
			case "media.action.add.sound": {
				KotlinIntrinsics.checkNotNull(sound);
				long id = sound.getId();
				KotlinIntrinsics.checkNotNull(volume);
				float volumeValue = volume;
				intent = new Intent(this, MediaService.class);
				intent.putExtra("extra_id", id);
				intent.putExtra("extra_volume", volumeValue);
				intent.putExtra("extra_uri", uri);
				intent.setAction("media.action.add.sound");
				break;
			}
			default:
				return;
		}
		this.startService(intent);
	}

	@Override
	public final void onBackPressed() {
		// The superclass handles the press first, so the fragment looked up next is the one left
		// showing afterwards.
		super.onBackPressed();
		Fragment fragment = this.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
		// Any fragment other than the three tab screens hides the bottom bar with INVISIBLE (4),
		// which keeps its space in the layout; the tab screens restore it with VISIBLE (0).
		if (!(fragment instanceof SoundFragment) && !(fragment instanceof NightLightFragment) && !(fragment instanceof AntistressFragment)) {
			FrameLayout flBottomBar = ((ActivityMainBinding) this.getBinding()).flBottomBar;
			flBottomBar.setVisibility(4);
			LinearLayout bottomBar = ((ActivityMainBinding) this.getBinding()).bottomBar;
			bottomBar.setVisibility(4);
		} else {
			FrameLayout flBottomBar = ((ActivityMainBinding) this.getBinding()).flBottomBar;
			flBottomBar.setVisibility(0);
			LinearLayout bottomBar = ((ActivityMainBinding) this.getBinding()).bottomBar;
			bottomBar.setVisibility(0);
			// Re-runs the sound-list callback on the player's current list, which is null if the
			// LiveData was never set, so the restored tab screen reflects it again.
			new MainViewModel(this).invoke(this.getViewModel().getPlayer().sounds.getValue());
		}
	}

	public MainActivity() {
		// Registration happens in the constructor, before the activity is started, as the Activity
		// Result API requires; registering after that point throws IllegalStateException.
		ActivityResultContracts.RequestPermission permissionContract = new ActivityResultContracts.RequestPermission();
		this.permissionLauncher = this.registerForActivityResult(permissionContract, new PermissionRequestContract(2, this));
		ActivityResultContracts.RequestPermission activityContract = new ActivityResultContracts.RequestPermission();
		this.activityLauncher = this.registerForActivityResult(activityContract, new StartActivityContract(13));
	}

	// Shows the rate dialog if the app was not rated, has been in use for over 3 minutes
	// and the dialog was last shown more than 5 days ago.
	public static final void promptForRating(MainActivity activity) {
		// was_rated defaults to false, so a user with no stored flag can still be prompted.
		if (!activity.getViewModel().getPreferences().preferences.getBoolean("was_rated", false)) {
			long now = System.currentTimeMillis();
			PreferenceStore startStore = activity.getViewModel().getPreferences();
			// A missing start_time falls back to the current time, giving a difference near 0 that
			// fails the 180000 ms test, so no dialog appears until start_time has been stored.
			if (now - startStore.preferences.getLong("start_time", System.currentTimeMillis()) > 180000L) {
				long checkTime = System.currentTimeMillis();
				// E.g. last shown 6 days ago: 518,400,000 ms exceeds 432,000,000 ms (5 days), so
				// the dialog is shown; at 4 days ago it is not.
				PreferenceStore rateStore = activity.getViewModel().getPreferences();
				// A missing rate_dialog_time (never shown) passes the check.
				if (checkTime - rateStore.preferences.getLong("rate_dialog_time", 0L) > TimeUnit.DAYS.toMillis(5L)) {
					Dialog dialog = new RateDialog(activity, new MainActivityActionHandler(activity, 0), 1);
					PreferenceStore saveStore = activity.getViewModel().getPreferences();
					// The time is saved before show() is called, so even a dismissed dialog is not
					// offered again for another 5 days.
					saveStore.preferences.edit().putLong("rate_dialog_time", System.currentTimeMillis()).apply();
					dialog.show();
				}
			}
		}
	}
}
