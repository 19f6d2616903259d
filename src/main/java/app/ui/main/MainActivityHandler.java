/*
 * One-argument callback bound to a MainActivity. invoke casts its argument according to kind and
 * either acts directly or forwards to one of three helpers, and every path returns Unit. Kinds 0
 * to 4 expect a View and go to selectTab; kinds 6, 7, 8, 10 and 11 expect a Boolean and go to
 * handleFlag. Kind 5 expects a FragmentAction and opens a secondary screen, kind 9 expects a
 * NightLight and starts LightActivity, and 12 plus any unlisted kind expect a SoundItemState and
 * go to handleSoundChange. Each helper switches on kind again, so a kind must always be paired
 * with the argument type its invoke branch casts to.
 */
package app.ui.main;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.FragmentAction;
import com.belreza.antistress.alti.data.enums.MusicState;
import com.belreza.antistress.alti.data.enums.NightLight;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.repo.service.MediaService;
import com.belreza.antistress.alti.ui.activities.main.MainActivity;
import com.belreza.antistress.alti.ui.activities.nightLight.LightActivity;
import com.belreza.antistress.alti.ui.activities.player.PlayerActivity;
import com.belreza.antistress.alti.ui.fragments.antistress.AntistressFragment;
import com.belreza.antistress.alti.ui.fragments.light.NightLightFragment;
import com.belreza.antistress.alti.ui.fragments.sound.SoundFragment;

import app.core.BaseBindingFragment;
import app.sounds.ui.SoundItemState;
import app.ui.binding.ActivityMainBinding;
import app.ui.language.LanguageFragment;
import app.ui.policy.PolicyFragment;
import app.ui.settings.SettingsFragment;
import app.ui.theme.ThemeFragment;

import companion.CompanionHolder;

import dialog.RateDialog;

import kotlin.jvm.functions.Function1;

import intrinsics.KotlinIntrinsics;

import kotlin.jvm.internal.Lambda;

import androidx.core.content.ContextCompat;

import kotlin.Unit;

/** One-argument callback of {@link MainActivity}; {@code kind} selects which action it runs. */
public final class MainActivityHandler extends Lambda implements Function1 {
    /**
     * Fixed at construction, so an instance always performs the same action; the same number is
     * read by invoke and by the helper it calls.
     */
    public final int kind;
    public final MainActivity activity;

    public MainActivityHandler(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }

    /**
     * Handles the Boolean kinds. Kinds 7 and 8 ignore the value, so null is harmless there, while
     * kinds 6 and 10 fail their not-null check on null; kind 11 and any other kind that reaches
     * here restart the activity.
     */
    public final void handleFlag(Boolean value) {
        int i = this.kind;
        MainActivity activity = this.activity;

        switch (i) {
            case 6:
                KotlinIntrinsics.checkValueNotNull(value, "it");
                // Only true is pushed into toggleState; false leaves the current value unchanged.
                if (value.booleanValue()) {
                    activity.getViewModel().toggleState.setValue(Boolean.TRUE);
                }
                return;
            case 7:
                activity.permissionLauncher.launch("android.permission.RECORD_AUDIO");
                return;
            case 8: {
                CompanionHolder companion =
                        MainActivity.Companion;
                activity.getClass();
                // Action code 3 falls to the default branch of MainActivityActionHandler.perform,
                // so the dialog's handler starts SubscriptionActivity.
                RateDialog dialog = new RateDialog(activity, new MainActivityActionHandler(activity, 3), 4);
                dialog.show();
                return;
            }
            case 10: {
                ImageView imageView = ((ActivityMainBinding) activity.getBinding()).ivTimer;
                KotlinIntrinsics.checkValueNotNull(value, "it");
                // true shows the accented timer icon and false shows the plain one, so the icon
                // follows the flag both ways.
                imageView.setImageResource(value.booleanValue() ? R.drawable.ic_timer_accent : R.drawable.ic_timer);
                return;
            }
            default: {
                // Restarts the activity without transition animations.
                Intent intent = activity.getIntent();
                activity.overridePendingTransition(0, 0);
                intent.addFlags(65536);
                activity.finish();
                activity.overridePendingTransition(0, 0);
                activity.startActivity(intent);
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        int i = this.kind;
        MainActivity activity = this.activity;

        switch (i) {
            // Kinds 0 to 4 ignore the clicked view; selectTab decides what to do by reading kind
            // again.
            case 0: {
                View view = (View) obj;
                selectTab();
                return unitValue;
            }
            case 1: {
                View view = (View) obj;
                selectTab();
                return unitValue;
            }
            case 2: {
                View view = (View) obj;
                selectTab();
                return unitValue;
            }
            case 3: {
                View view = (View) obj;
                selectTab();
                return unitValue;
            }
            case 4: {
                View view = (View) obj;
                selectTab();
                return unitValue;
            }
            case 5: {
                // The cast accepts null, which is handled after the bars are hidden.
                FragmentAction fragmentAction = (FragmentAction) obj;
                // The sound control is set to GONE, so it gives up its layout space, while both
                // bottom-bar views become INVISIBLE and keep theirs. This happens before the
                // action is examined, so a null or unhandled action still leaves all three hidden.
                MainActivity.promptForRating(activity);
                View soundControl = ((ActivityMainBinding) activity.getBinding()).llSoundControl;
                KotlinIntrinsics.checkValueNotNull(soundControl, "binding.llSoundControl");
                soundControl.setVisibility(View.GONE);
                View bottomBarFrame = ((ActivityMainBinding) activity.getBinding()).flBottomBar;
                KotlinIntrinsics.checkValueNotNull(bottomBarFrame, "binding.flBottomBar");
                bottomBarFrame.setVisibility(View.INVISIBLE);
                View view = ((ActivityMainBinding) activity.getBinding()).bottomBar;
                KotlinIntrinsics.checkValueNotNull(view, "binding.bottomBar");
                view.setVisibility(View.INVISIBLE);
                if (fragmentAction == null) {
                    return unitValue;
                }
                BaseBindingFragment baseBindingFragment;
                // TERMS and PRIVACY build the same PolicyFragment and differ only in the
                // "extra_is_privacy" argument. Any other enum value returns without replacing the
                // fragment.
                switch (fragmentAction) {
                    case SETTINGS:
                        baseBindingFragment = new SettingsFragment();
                        break;
                    case LANGUAGE:
                        baseBindingFragment = new LanguageFragment();
                        break;
                    case TERMS:
                        baseBindingFragment = new PolicyFragment();
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("extra_is_privacy", false);
                        baseBindingFragment.setArguments(bundle);
                        break;
                    case PRIVACY:
                        baseBindingFragment = new PolicyFragment();
                        Bundle bundle2 = new Bundle();
                        bundle2.putBoolean("extra_is_privacy", true);
                        baseBindingFragment.setArguments(bundle2);
                        break;
                    case THEME:
                        baseBindingFragment = new ThemeFragment();
                        break;
                    default:
                        return unitValue;
                }
                // Passes true, whereas the tab switches in selectTab pass false.
                activity.replaceFragment(baseBindingFragment, true);
                return unitValue;
            }
            // Kinds 6, 7, 8, 10 and 11 all forward to handleFlag, which switches on kind again.
            case 6:
                handleFlag((Boolean) obj);
                return unitValue;
            case 7:
                handleFlag((Boolean) obj);
                return unitValue;
            case 8:
                handleFlag((Boolean) obj);
                return unitValue;
            case 9: {
                // The argument must be non-null because its id is read right away; only that id
                // reaches LightActivity, as "extra_light_id".
                NightLight nightLight = (NightLight) obj;
                int id = nightLight.getId();
                KotlinIntrinsics.checkParameterNotNull(activity, "context");
                Intent intent = new Intent(activity, LightActivity.class);
                intent.putExtra("extra_light_id", id);
                activity.startActivity(intent);
                return unitValue;
            }
            case 10:
                handleFlag((Boolean) obj);
                return unitValue;
            case 11:
                handleFlag((Boolean) obj);
                return unitValue;
            // Kind 12 toggles a sound; every unlisted kind removes one through MediaService.
            case 12:
                handleSoundChange((SoundItemState) obj);
                return unitValue;
            default:
                handleSoundChange((SoundItemState) obj);
                return unitValue;
        }
    }

    /**
     * Kind 12 toggles the tapped sound through the activity, and all other kinds remove it by
     * starting MediaService directly.
     */
    public final void handleSoundChange(SoundItemState soundItemState) {
        int i = this.kind;
        MainActivity activity = this.activity;
        // The default action is removal; only a stopped sound switches it to adding.
        String action = "media.action.remove.sound";

        switch (i) {
            case 12:
                // On Android 13+ ask once for the notification permission before playing.
                if (Build.VERSION.SDK_INT >= 33) {
                    boolean granted = ContextCompat.checkSelfPermission(activity,
                            "android.permission.POST_NOTIFICATIONS") == 0;

                    if (!granted &&
                            !activity.getViewModel().getPreferences().preferences.getBoolean("notification_permission_dialog", false)) {
                        // The dialog receives action code 1, which launches the POST_NOTIFICATIONS
                        // permission request.
                        Dialog dialog = new RateDialog(activity, new MainActivityActionHandler(activity, 1), 0);
                        activity.getViewModel().getPreferences().putBoolean("notification_permission_dialog", true);
                        dialog.show();
                        return;
                    }
                }
                MainActivity.promptForRating(activity);
                // For example, a STOPPED sound sends "media.action.add.sound", while a playing or
                // paused sound keeps "media.action.remove.sound".
                MusicState musicState = soundItemState.musicState;
                MusicState musicState2 = MusicState.STOPPED;
                if (musicState == musicState2) {
                    action = "media.action.add.sound";
                }
                // Sends the sound with a fixed 1.0F and its title; the rating prompt above runs
                // first on every toggle that gets this far.
                activity.sendMediaAction(action, soundItemState.sound, 1.0F, soundItemState.title);
                return;
            default:
                Sound sound = soundItemState.sound;
                String title = soundItemState.title;
                CompanionHolder companion =
                        MainActivity.Companion;
                activity.getClass();

                // This branch requires a non-null sound, because its id is sent to the service.
                KotlinIntrinsics.checkNotNull(sound);

                long id = sound.getId();
                Intent intent = new Intent(activity, MediaService.class);

                intent.putExtra("extra_id", id);
                // The title travels under the "extra_uri" key, and the action is always removal
                // regardless of the sound's state.
                intent.putExtra("extra_uri", title);
                intent.setAction("media.action.remove.sound");
                activity.startService(intent);
                return;
        }
    }

    /**
     * Kind 0 opens PlayerActivity, and kinds 1, 2 and 3 select the sound, night light and
     * antistress tabs. Any other kind, which includes kind 4, sends the close action to the media
     * service.
     */
    public final void selectTab() {
        int i = this.kind;
        MainActivity activity = this.activity;

        switch (i) {
            case 0:
                activity.startActivity(PlayerActivity.Companion.newIntent(activity));
                return;
            // Each tab branch follows the same order. It shows its own vAnim view and hides the
            // other two, switches only its own icon to the selected drawable, colors its label
            // with colorPrimaryMain and the others with colorText, and then swaps in its fragment.
            case 1: {
                MainActivity.promptForRating(activity);
                View anim1 = ((ActivityMainBinding) activity.getBinding()).vAnim1;
                KotlinIntrinsics.checkValueNotNull(anim1, "binding.vAnim1");
                anim1.setVisibility(View.VISIBLE);
                View anim2 = ((ActivityMainBinding) activity.getBinding()).vAnim2;
                KotlinIntrinsics.checkValueNotNull(anim2, "binding.vAnim2");
                anim2.setVisibility(View.INVISIBLE);
                View anim3 = ((ActivityMainBinding) activity.getBinding()).vAnim3;
                KotlinIntrinsics.checkValueNotNull(anim3, "binding.vAnim3");
                anim3.setVisibility(View.INVISIBLE);
                ((ActivityMainBinding) activity.getBinding()).ivSound.setImageResource(R.drawable.ic_sound_selected);
                ((ActivityMainBinding) activity.getBinding()).ivLight.setImageResource(R.drawable.ic_light);
                ((ActivityMainBinding) activity.getBinding()).ivAntistress.setImageResource(R.drawable.ic_antistress);
                // The theme colors are resolved on every switch, so the active label always
                // follows the current theme.
                ActivityMainBinding soundBinding = (ActivityMainBinding) activity.getBinding();
                int soundColor =
                        activity.resolveThemeAttr(R.attr.colorPrimaryMain);
                soundBinding.tvSound.setTextColor(soundColor);
                ActivityMainBinding lightBinding = (ActivityMainBinding) activity.getBinding();
                int lightColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                lightBinding.tvLight.setTextColor(lightColor);
                ActivityMainBinding antistressBinding = (ActivityMainBinding) activity.getBinding();
                int antistressColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                antistressBinding.tvAntistress.setTextColor(antistressColor);
                // Tab switches pass false to replaceFragment, whereas the secondary screens opened
                // by kind 5 pass true.
                activity.replaceFragment(new SoundFragment(), false);
                return;
            }
            case 2: {
                MainActivity.promptForRating(activity);
                View anim2 = ((ActivityMainBinding) activity.getBinding()).vAnim2;
                KotlinIntrinsics.checkValueNotNull(anim2, "binding.vAnim2");
                anim2.setVisibility(View.VISIBLE);
                View anim1 = ((ActivityMainBinding) activity.getBinding()).vAnim1;
                KotlinIntrinsics.checkValueNotNull(anim1, "binding.vAnim1");
                anim1.setVisibility(View.INVISIBLE);
                View anim3 = ((ActivityMainBinding) activity.getBinding()).vAnim3;
                KotlinIntrinsics.checkValueNotNull(anim3, "binding.vAnim3");
                anim3.setVisibility(View.INVISIBLE);
                ((ActivityMainBinding) activity.getBinding()).ivSound.setImageResource(R.drawable.ic_sound);
                ((ActivityMainBinding) activity.getBinding()).ivLight.setImageResource(R.drawable.ic_light_selected);
                ((ActivityMainBinding) activity.getBinding()).ivAntistress.setImageResource(R.drawable.ic_antistress);
                ActivityMainBinding soundBinding = (ActivityMainBinding) activity.getBinding();
                int soundColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                soundBinding.tvSound.setTextColor(soundColor);
                ActivityMainBinding lightBinding = (ActivityMainBinding) activity.getBinding();
                int lightColor =
                        activity.resolveThemeAttr(R.attr.colorPrimaryMain);
                lightBinding.tvLight.setTextColor(lightColor);
                ActivityMainBinding antistressBinding = (ActivityMainBinding) activity.getBinding();
                int antistressColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                antistressBinding.tvAntistress.setTextColor(antistressColor);
                activity.replaceFragment(new NightLightFragment(), false);
                return;
            }
            case 3: {
                MainActivity.promptForRating(activity);
                View anim3 = ((ActivityMainBinding) activity.getBinding()).vAnim3;
                KotlinIntrinsics.checkValueNotNull(anim3, "binding.vAnim3");
                anim3.setVisibility(View.VISIBLE);
                View anim1 = ((ActivityMainBinding) activity.getBinding()).vAnim1;
                KotlinIntrinsics.checkValueNotNull(anim1, "binding.vAnim1");
                anim1.setVisibility(View.INVISIBLE);
                View anim2 = ((ActivityMainBinding) activity.getBinding()).vAnim2;
                KotlinIntrinsics.checkValueNotNull(anim2, "binding.vAnim2");
                anim2.setVisibility(View.INVISIBLE);
                ((ActivityMainBinding) activity.getBinding()).ivSound.setImageResource(R.drawable.ic_sound);
                ((ActivityMainBinding) activity.getBinding()).ivLight.setImageResource(R.drawable.ic_light);
                ((ActivityMainBinding) activity.getBinding()).ivAntistress.setImageResource(R.drawable.ic_antistress_selected);
                ActivityMainBinding soundBinding = (ActivityMainBinding) activity.getBinding();
                int soundColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                soundBinding.tvSound.setTextColor(soundColor);
                ActivityMainBinding lightBinding = (ActivityMainBinding) activity.getBinding();
                int lightColor =
                        activity.resolveThemeAttr(R.attr.colorText);
                lightBinding.tvLight.setTextColor(lightColor);
                ActivityMainBinding antistressBinding = (ActivityMainBinding) activity.getBinding();
                int antistressColor =
                        activity.resolveThemeAttr(R.attr.colorPrimaryMain);
                antistressBinding.tvAntistress.setTextColor(antistressColor);
                activity.replaceFragment(new AntistressFragment(), false);
                return;
            }
            default: {
                CompanionHolder companion = MainActivity.Companion;
                // No sound, value or title is needed to close, so all three are null.
                activity.sendMediaAction("media.action.close", null, null, null);
                return;
            }
        }
    }
}
