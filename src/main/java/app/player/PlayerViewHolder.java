/*
 * Binds one of three kinds of list row from a single holder class: a player row, an exercise row,
 * or a carousel item with a lock state. Each constructor fixes viewType, keeps the binding and
 * stores a callback plus one extra value in payload, whose meaning depends on the kind. bind then
 * casts both the binding and the data to the types for that kind. Callers must pass data that
 * matches the constructor used, or the casts fail.
 */
package app.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ClickActionLambda;
import app.carousel.ItemClickHandler;
import app.carousel.LockableItem;
import app.core.ItemViewHolder;
import kotlin.jvm.functions.Function1;
import app.handlers.PlayerVolumeHandler;
import intrinsics.KotlinIntrinsics;
import app.language.LanguageOrdinalMap;
import app.ui.binding.ContainerViewProvider;
import app.ui.binding.ItemExerciseBinding;
import app.ui.binding.ItemPlayerBinding;
import androidx.viewbinding.ViewBinding;

import com.jackandphantom.carouselrecyclerview.view.ReflectionViewContainer;
import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.enums.Sound;
import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.utils.extentions.ThrottledClickListener;

import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

public final class PlayerViewHolder extends ItemViewHolder {
    // 0 binds a player item, 1 an exercise, anything else a carousel item
    public final int viewType;
    /**
     * The concrete type follows viewType: ItemPlayerBinding for 0, ItemExerciseBinding for 1,
     * ContainerViewProvider for 2.
     */
    public final ViewBinding binding;
    /**
     * Holds the PlayerVolumeHandler for player rows, the Language for exercise rows and the
     * locked-click callback for carousel items. Only the exercise case reads it in bind.
     */
    public final Object payload;
    public final Function1 clickCallback;

    /**
     * One rootOf overload exists per binding type, so the super call, which must come first in a
     * constructor, can receive that binding's root view.
     */
    private static LinearLayout rootOf(ItemExerciseBinding binding) {
        return binding.root;
    }

    public PlayerViewHolder(ItemExerciseBinding binding, Language payloadData, Function1 clickCode) {
        super(rootOf(binding));
        this.viewType = 1;
        this.binding = binding;
        this.payload = payloadData;
        this.clickCallback = clickCode;
    }

    private static ReflectionViewContainer rootOf(ContainerViewProvider binding) {
        return (ReflectionViewContainer) binding.layout;
    }

    public PlayerViewHolder(ContainerViewProvider binding, Function1 clickCode, Function1 lockedClick) {
        super(rootOf(binding));
        this.viewType = 2;
        this.binding = binding;
        this.clickCallback = clickCode;
        this.payload = lockedClick;
    }

    private static LinearLayout rootOf(ItemPlayerBinding binding) {
        return binding.root;
    }

    /**
     * The parameter named onVolumeChange becomes clickCallback, and the handler named clickCode is
     * stored in payload.
     */
    public PlayerViewHolder(ItemPlayerBinding binding, Function1 onVolumeChange, PlayerVolumeHandler clickCode) {
        super(rootOf(binding));
        this.viewType = 0;
        this.binding = binding;
        this.clickCallback = onVolumeChange;
        this.payload = clickCode;
    }

    @Override
    public final void bind(Object data) {
        int viewType = this.viewType;
        ViewBinding viewBinding = this.binding;
        switch (viewType) {
            case 0:
                PlayerItem item = (PlayerItem) data;
                ItemPlayerBinding binding = (ItemPlayerBinding) viewBinding;
                View closeView = binding.ivPlayerItemClose;
                // Listeners are set again on every bind because a recycled holder may now show a
                // different item.
                ClickActionLambda closeAction = new ClickActionLambda(this, 4, item);
                closeView.setOnClickListener(new ThrottledClickListener(closeAction));
                // Setting progress here reports nothing, because the seek bar listener acts only
                // when a touch ends.
                binding.playerSeekbar.setProgress(item.volume);
                Sound sound = item.sound;
                int image = sound.getImage();
                binding.ivSound.setImageResource(image);
                boolean noCustomPath;
                String path = item.customPath;
                // A null or empty customPath counts as none, so the row is named from the sound's
                // string resource.
                if (path != null && path.length() != 0) {
                    noCustomPath = false;
                } else {
                    noCustomPath = true;
                }

                TextView nameView;
                String title;
                if (noCustomPath) {
                    title = binding.root.getContext().getString(sound.getTextName());
                    nameView = binding.tvItemName;
                    nameView.setText(title);
                    binding.playerSeekbar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, item));
                    return;
                }

                // a custom sound shows the text after the last slash, without its last four characters
                path = item.customPath;
                KotlinIntrinsics.checkNotNull(path);
                int lastSlash = path.lastIndexOf("/");
                path = item.customPath;
                KotlinIntrinsics.checkNotNull(path);
                int length = path.length();
                path = item.customPath;
                KotlinIntrinsics.checkNotNull(path);
                // For "/music/rain.mp3", lastSlash is 6 and length is 15, so the title is
                // substring(7, 11), which is "rain". With no slash, lastSlash is -1 and the title
                // starts at 0. If fewer than four characters follow the last slash, substring
                // throws.
                title = path.substring(lastSlash + 1, length - 4);
                nameView = binding.tvItemName;
                nameView.setText(title);
                binding.playerSeekbar.setOnSeekBarChangeListener(new PlayerSeekBarListener(this, item));
                return;
            case 1:
                ExerciseEntity entity = (ExerciseEntity) data;
                ItemExerciseBinding exerciseBinding = (ItemExerciseBinding) viewBinding;
                View root = exerciseBinding.root;
                ClickActionLambda openAction = new ClickActionLambda(this, 11, entity);
                root.setOnClickListener(new ThrottledClickListener(openAction));
                ImageView statusView = exerciseBinding.ivStatus;
                int iconRes;
                // Opened exercises show the timer icon, and all others show the lock.
                if (entity.isOpened()) {
                    iconRes = R.drawable.ic_timer_filled;
                } else {
                    iconRes = R.drawable.ic_lock_accent;
                }

                statusView.setImageResource(iconRes);
                Language language = (Language) this.payload;
                int languageIndex;
                // A null language gives -1, which, like 10, selects the default getName text.
                // Indexes 1 to 9 pick that language's own field, and any other index throws
                // NoWhenBranchMatchedException.
                if (language == null) {
                    languageIndex = -1;
                } else {
                    languageIndex = LanguageOrdinalMap.$SwitchMap$com$belreza$antistress$alti$data$enums$Language[language.ordinal()];
                }

                String text;
                switch (languageIndex) {
                    case -1:
                    case 10:
                        text = entity.getName();
                        break;
                    case 1:
                        text = entity.getNameES();
                        break;
                    case 2:
                        text = entity.getNamePT();
                        break;
                    case 3:
                        text = entity.getNameFR();
                        break;
                    case 4:
                        text = entity.getNameRU();
                        break;
                    case 5:
                        text = entity.getNameUA();
                        break;
                    case 6:
                        text = entity.getNameIT();
                        break;
                    case 7:
                        text = entity.getNameTR();
                        break;
                    case 8:
                        text = entity.getNameDE();
                        break;
                    case 9:
                        text = entity.getNamePL();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                exerciseBinding.tvName.setText(text);
                // The same language mapping is computed again to pick the short description.
                switch (language == null ? -1 : LanguageOrdinalMap.$SwitchMap$com$belreza$antistress$alti$data$enums$Language[language
                        .ordinal()]) {
                    case -1:
                    case 10:
                        text = entity.getShortDescription();
                        break;
                    case 1:
                        text = entity.getShortDescriptionES();
                        break;
                    case 2:
                        text = entity.getShortDescriptionPT();
                        break;
                    case 3:
                        text = entity.getShortDescriptionFR();
                        break;
                    case 4:
                        text = entity.getShortDescriptionRU();
                        break;
                    case 5:
                        text = entity.getShortDescriptionUA();
                        break;
                    case 6:
                        text = entity.getShortDescriptionIT();
                        break;
                    case 7:
                        text = entity.getShortDescriptionTR();
                        break;
                    case 8:
                        text = entity.getShortDescriptionDE();
                        break;
                    case 9:
                        text = entity.getShortDescriptionPL();
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                exerciseBinding.tvShortDescription.setText(text);
                TimeUnit milliseconds = TimeUnit.MILLISECONDS;
                Object[] timeParts = new Object[2];
                TimeUnit seconds = TimeUnit.SECONDS;
                // For 125 seconds, totalMillis is 125000 and minutes is 2; totalSeconds is 125 and
                // wholeMinuteSeconds is 120, so the text is "02:05". Minutes above 99 print with
                // more than two digits.
                long totalMillis = seconds.toMillis(entity.getTimeInSeconds());
                long minutes = milliseconds.toMinutes(totalMillis);
                timeParts[0] = minutes;
                long secondsMillis = seconds.toMillis(entity.getTimeInSeconds());
                long totalSeconds = milliseconds.toSeconds(secondsMillis);
                long wholeMinuteSeconds = TimeUnit.MINUTES.toSeconds(milliseconds.toMinutes(seconds.toMillis(entity.getTimeInSeconds())));
                timeParts[1] = totalSeconds - wholeMinuteSeconds;
                text = String.format("%02d:%02d", timeParts);
                exerciseBinding.tvTime.setText(text);
                return;
            default:
                // Locked items get an ItemClickHandler with 0 and a visible lock icon. Unlocked
                // items get one with 1 and an icon set to INVISIBLE, which still keeps its space.
                LockableItem lockableItem = (LockableItem) data;
                if (!lockableItem.unlocked) {
                    ContainerViewProvider lockedBinding = (ContainerViewProvider) viewBinding;
                    View lockedRoot = (ReflectionViewContainer) lockedBinding.layout;
                    ItemClickHandler lockedClick = new ItemClickHandler(this, lockableItem, 0);
                    lockedRoot.setOnClickListener(new ThrottledClickListener(lockedClick));
                    View lockIcon = lockedBinding.imageView;
                    lockIcon.setVisibility(0);
                } else {
                    ContainerViewProvider openBinding = (ContainerViewProvider) viewBinding;
                    View openRoot = (ReflectionViewContainer) openBinding.layout;
                    ItemClickHandler openClick = new ItemClickHandler(this, lockableItem, 1);
                    openRoot.setOnClickListener(new ThrottledClickListener(openClick));
                    View lockIcon = openBinding.imageView;
                    lockIcon.setVisibility(4);
                }

                // Clipping to the outline makes the image follow the shape of the view's outline.
                ContainerViewProvider containerBinding = (ContainerViewProvider) viewBinding;
                ((ImageView) containerBinding.view).setClipToOutline(true);
                ((ImageView) containerBinding.view).setImageResource(lockableItem.content.getImageRes());
        }
    }
}
