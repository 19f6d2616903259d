/*
 * Carries the exercise screen's setup and button actions, picked by mode. The default mode takes
 * an ExerciseEntity and fills the activity: the title in the chosen language, startTime and its
 * mm:ss labels, and textItems built from a random greeting, one entry per entity message and a
 * closing phrase chosen by hour of day. It then calls scheduleNextStep, which starts the message
 * stepping. Mode 0 finishes the activity for any non-null item. Modes 1 to 3 go through runAction,
 * which starts the countdown, finishes the activity, or moves every remaining message into the
 * adapter and ends the stepping.
 */
package exercise;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import app.playback.PlayerCountdownTimer;
import app.ui.binding.ActivityExerciseBinding;

import com.belreza.antistress.alti.R;
import com.belreza.antistress.alti.data.enums.Daytime;
import com.belreza.antistress.alti.data.enums.Language;
import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.data.models.MessageEntity;
import com.belreza.antistress.alti.ui.activities.exercise.ExerciseActivity;

import lazy.LazyViewModelHolder;
import kotlin.Unit;

import messages.ExerciseTextAdapter;
import messages.ExerciseTextItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;

import intrinsics.KotlinIntrinsics;

import kotlin.random.Random;

public final class ExerciseSetupLambda extends kotlin.jvm.internal.Lambda implements Function1 {

    // 0: close on an item; 1-3: runAction(); other values: set up the exercise from an entity
    public final int mode;
    public final ExerciseActivity activity;

    public ExerciseSetupLambda(ExerciseActivity activity, int mode) {
        // super(1) records an arity of one, matching the single argument invoke accepts.
        super(1);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0: {
                ExerciseTextItem it = (ExerciseTextItem) obj;
                // The item is only checked for null; which item was passed makes no difference,
                // and any item closes the screen.
                KotlinIntrinsics.checkNotNullParameter(it, "it");

                activity.finish();
                return unit;
            }
            // Modes 1 to 3 all call runAction, which branches on the same mode field again, so the
            // argument passed to invoke is ignored for them.
            case 1: {
                runAction();
                return unit;
            }
            case 2: {
                runAction();
                return unit;
            }
            case 3: {
                runAction();
                return unit;
            }
            default: {
                ExerciseEntity entity = (ExerciseEntity) obj;

                ActivityExerciseBinding activityExerciseBinding = (ActivityExerciseBinding) activity.getBinding();
                LazyViewModelHolder lazyViewModelHolder = activity.viewModel;

                // A null language from settings falls back to English. Each of the ten listed
                // constants maps to its own name getter, and any other value reaches the default
                // branch and throws NoWhenBranchMatchedException.
                Language language = ((ExerciseViewModel) lazyViewModelHolder.getValue()).getSettings().getLanguage();
                if (language == null) {
                    language = Language.ENGLISH;
                }

                String name;
                switch (language) {
                    case ENGLISH: {
                        name = entity.getName();
                        break;
                    }
                    case SPANISH: {
                        name = entity.getNameES();
                        break;
                    }
                    case PORTUGUESE: {
                        name = entity.getNamePT();
                        break;
                    }
                    case FRENCH: {
                        name = entity.getNameFR();
                        break;
                    }
                    case RUSSIAN: {
                        name = entity.getNameRU();
                        break;
                    }
                    case UKRAINIAN: {
                        name = entity.getNameUA();
                        break;
                    }
                    case ITALIAN: {
                        name = entity.getNameIT();
                        break;
                    }
                    case TURKISH: {
                        name = entity.getNameTR();
                        break;
                    }
                    case GERMAN: {
                        name = entity.getNameDE();
                        break;
                    }
                    case POLISH: {
                        name = entity.getNamePL();
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }
                activityExerciseBinding.tvTitle.setText(name);

                // startTime keeps the duration in milliseconds. runAction mode 1 hands it to
                // PlayerCountdownTimer, so the countdown length comes from here.
                activity.startTime = TimeUnit.SECONDS.toMillis(entity.getTimeInSeconds());

                ActivityExerciseBinding activityExerciseBinding2 = (ActivityExerciseBinding) activity.getBinding();
                // Minutes label: 150 seconds gives startTime 150000 ms, toMinutes yields 2 and
                // %02d prints 02. %02d only pads to two digits, so 65 minutes prints 65.
                String format = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(activity.startTime))}, 1));
                KotlinIntrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
                activityExerciseBinding2.tvMinutes.setText(format);

                ActivityExerciseBinding activityExerciseBinding3 = (ActivityExerciseBinding) activity.getBinding();
                TimeUnit timeUnit = TimeUnit.MILLISECONDS;
                // The seconds label is total seconds minus whole minutes in seconds. For 150000
                // ms, 150 - 120 = 30, printed as 30; a remainder of 5 prints 05.
                String format2 = String.format("%02d", Arrays.copyOf(new Object[]{Long.valueOf(timeUnit.toSeconds(activity.startTime) - TimeUnit.MINUTES.toSeconds(timeUnit.toMinutes(activity.startTime)))}, 1));
                KotlinIntrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
                activityExerciseBinding3.tvSeconds.setText(format2);

                String announcePhrase;
                // nextInt(4) returns 0 to 3, so the default branch is greeting 4 and each of the
                // four greetings is equally likely.
                switch (Random.Default.nextInt(4)) {
                    case 0:
                        announcePhrase = activity.getString(R.string.hi_exercise_1);
                        KotlinIntrinsics.checkNotNullExpressionValue(announcePhrase, "getString(R.string.hi_exercise_1)");
                        break;
                    case 1:
                        announcePhrase = activity.getString(R.string.hi_exercise_2);
                        KotlinIntrinsics.checkNotNullExpressionValue(announcePhrase, "getString(R.string.hi_exercise_2)");
                        break;
                    case 2:
                        announcePhrase = activity.getString(R.string.hi_exercise_3);
                        KotlinIntrinsics.checkNotNullExpressionValue(announcePhrase, "getString(R.string.hi_exercise_3)");
                        break;
                    default:
                        announcePhrase = activity.getString(R.string.hi_exercise_4);
                        KotlinIntrinsics.checkNotNullExpressionValue(announcePhrase, "getString(R.string.hi_exercise_4)");
                        break;
                }
                ArrayList<ExerciseTextItem> arrayList = activity.textItems;
                // The greeting goes first with 0L, while message entries use 2000L. All entries
                // are appended after whatever textItems already holds, and the stepping shows them
                // in list order.
                arrayList.add(new ExerciseTextItem(0L, announcePhrase, false));

                Iterator<MessageEntity> it2 = entity.getMessages().iterator();
                while (it2.hasNext()) {
                    MessageEntity messageEntity = it2.next();

                    // The language is read from settings again for every message, with the same
                    // English fallback and the same throwing default as the title.
                    Language language2 = ((ExerciseViewModel) lazyViewModelHolder.getValue()).getSettings().getLanguage();
                    if (language2 == null) {
                        language2 = Language.ENGLISH;
                    }

                    String message;
                    switch (language2) {
                        case ENGLISH: {
                            message = messageEntity.getMessage();
                            break;
                        }
                        case SPANISH: {
                            message = messageEntity.getMessageES();
                            break;
                        }
                        case PORTUGUESE: {
                            message = messageEntity.getMessagePT();
                            break;
                        }
                        case FRENCH: {
                            message = messageEntity.getMessageFR();
                            break;
                        }
                        case RUSSIAN: {
                            message = messageEntity.getMessageRU();
                            break;
                        }
                        case UKRAINIAN: {
                            message = messageEntity.getMessageUA();
                            break;
                        }
                        case ITALIAN: {
                            message = messageEntity.getMessageIT();
                            break;
                        }
                        case TURKISH: {
                            message = messageEntity.getMessageTR();
                            break;
                        }
                        case GERMAN: {
                            message = messageEntity.getMessageDE();
                            break;
                        }
                        case POLISH: {
                            message = messageEntity.getMessagePL();
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }

                    ExerciseTextItem exerciseTextItem = new ExerciseTextItem(2000L, message, false);
                    arrayList.add(exerciseTextItem);
                }

                Calendar calendar = Calendar.getInstance();
                // Field 11 is Calendar.HOUR_OF_DAY, 0 to 23 in the default time zone. Hours 4-10
                // are morning, 11-16 afternoon, 17-21 evening, and 22-23 plus 0-3 fall to night.
                int hour = calendar.get(11);

                Daytime daytime;
                if (4 <= hour && hour < 11) {
                    daytime = Daytime.MORNING;
                } else if (11 <= hour && hour < 17) {
                    daytime = Daytime.AFTERNOON;
                } else if (17 <= hour && hour < 22) {
                    daytime = Daytime.EVENING;
                } else {
                    daytime = Daytime.NIGHT;
                }

                String lastPhrase;
                // Morning and afternoon share the day phrase, so only three closing strings can be
                // chosen.
                switch (daytime) {
                    case MORNING:
                    case AFTERNOON: {
                        lastPhrase = activity.getString(R.string.exercise_last_day);
                        KotlinIntrinsics.checkNotNullExpressionValue(lastPhrase, "getString(R.string.exercise_last_day)");
                        break;
                    }
                    case EVENING: {
                        lastPhrase = activity.getString(R.string.exercise_last_evening);
                        KotlinIntrinsics.checkNotNullExpressionValue(lastPhrase, "getString(R.string.exercise_last_evening)");
                        break;
                    }
                    case NIGHT: {
                        lastPhrase = activity.getString(R.string.exercise_last_night);
                        KotlinIntrinsics.checkNotNullExpressionValue(lastPhrase, "getString(R.string.exercise_last_night)");
                        break;
                    }
                    default: {
                        throw new NoWhenBranchMatchedException();
                    }
                }

                // Only this closing entry carries true, and it ends the list built here.
                // ExerciseRunnable and the show-all branch of runAction both stop before size - 1,
                // so neither of them adds it.
                ExerciseTextItem lastItem = new ExerciseTextItem(2000L, lastPhrase, true);
                arrayList.add(lastItem);

                // This runs only after textItems is complete, because the stepping reads textItems
                // by currentIndex and compares currentIndex against its size.
                activity.scheduleNextStep();
                return unit;
            }
        }
    }

    // 1: start the timer; 2: close; other values: show all remaining messages at once
    public final void runAction() {
        switch (mode) {
            case 1: {
                ActivityExerciseBinding activityExerciseBinding = (ActivityExerciseBinding) activity.getBinding();

                View tvStartExercise = activityExerciseBinding.tvStartExercise;
                KotlinIntrinsics.checkNotNullExpressionValue(tvStartExercise, "binding.tvStartExercise");
                // INVISIBLE hides the start control while keeping its layout space, so
                // neighbouring views keep their place.
                tvStartExercise.setVisibility(View.INVISIBLE);

                CountDownTimer countDownTimer = activity.timer;
                // Any earlier timer is cancelled before a new one starts, so repeated taps leave
                // one countdown running. activity.timer keeps the CountDownTimer that start()
                // returns, ready for the next cancel.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                activity.timer = new PlayerCountdownTimer(activity, activity.startTime, 1).start();
                return;
            }
            case 2: {
                activity.finish();
                return;
            }
            default: {
                ExerciseTextAdapter exerciseTextAdapter = activity.adapter;

                // The adapter count is read before the append so that it becomes the first
                // inserted position. With 6 entries, currentIndex 2 and 2 shown rows, subList(2,
                // 5) adds indices 2 to 4, and notifyItemRangeInserted(2, 3) reports them. A
                // currentIndex above size - 1 makes subList throw.
                int size = exerciseTextAdapter.items.size();
                int i = activity.currentIndex;

                ArrayList<ExerciseTextItem> arrayList = activity.textItems;
                List<ExerciseTextItem> sublist = arrayList.subList(i, arrayList.size() - 1);
                KotlinIntrinsics.checkNotNullExpressionValue(sublist, "messagesList.subList(cur…n, messagesList.size - 1)");
                exerciseTextAdapter.getClass();
                exerciseTextAdapter.items.addAll(sublist);
                exerciseTextAdapter.notifyItemRangeInserted(size, sublist.size());

                // Sets currentIndex to the last index, 5 in that example, which is the same value
                // ExerciseRunnable reaches just before it shows the timer controls.
                activity.currentIndex = arrayList.size() - 1;

                View linearLayout = ((ActivityExerciseBinding) activity.getBinding()).llBottom;
                KotlinIntrinsics.checkNotNullExpressionValue(linearLayout, "binding.llBottom");
                linearLayout.setVisibility(View.GONE);

                View frameLayout = ((ActivityExerciseBinding) activity.getBinding()).llTimer;
                KotlinIntrinsics.checkNotNullExpressionValue(frameLayout, "binding.llTimer");
                frameLayout.setVisibility(View.VISIBLE);

                View appCompatTextView = ((ActivityExerciseBinding) activity.getBinding()).tvStartExercise;
                KotlinIntrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tvStartExercise");
                appCompatTextView.setVisibility(View.VISIBLE);

                // isRunning makes any step already handed to the UI thread add nothing, and
                // removeCallbacks drops a queued advanceRunnable. Together they end the one-by-one
                // stepping.
                activity.isRunning = true;

                Handler handler = activity.handler;
                if (handler != null) {
                    handler.removeCallbacks(activity.advanceRunnable);
                }
                return;
            }
        }
    }
}
