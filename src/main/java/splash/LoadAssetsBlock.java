/*
 * Runs as a suspend state machine keyed on label. State 0 parses exercises.json with Gson, sets
 * label to 1, and calls the suspending insertAll. If insertAll suspends, COROUTINE_SUSPENDED is
 * returned and the later resume enters state 1. Both the direct path and the resumed path fall
 * through to posting navigation.
 */
package splash;

import android.content.res.AssetManager;

import com.belreza.antistress.alti.data.models.ExerciseEntity;
import com.belreza.antistress.alti.ui.activities.splash.ExerciseListToken;
import com.google.gson.Gson;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Splash coroutine body: reads the bundled exercises asset, stores it through the view model's
 * repository, then posts navigation so the splash moves on.
 */
public final class LoadAssetsBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The path is relative to the assets root.
     */
    public static final String EXERCISES_ASSET = "exercises.json";

    /**
     * It is 0 before the first run and 1 once insertAll has been called; any other value reaches
     * the IllegalStateException branch.
     */
    public int label;
    public final AssetManager assets;
    public final SubscriptionViewModel viewModel;

    public LoadAssetsBlock(AssetManager assets, SubscriptionViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.assets = assets;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets a fresh instance starting at label 0 with its own completion; the
        // receiver obj is not used.
        return new LoadAssetsBlock(assets, viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and starts it with Unit as the initial resume value.
        return ((LoadAssetsBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                // Rethrows if the resume value is a failed Result; on the first run it is Unit.
                ResultKt.throwOnFailure(obj);
                List<ExerciseEntity> exercises;
                // try-with-resources closes the reader and the asset stream whether parsing
                // succeeds or throws, and UTF-8 is set explicitly rather than taken from the
                // platform default.
                try (Reader reader = new InputStreamReader(assets.open(EXERCISES_ASSET), StandardCharsets.UTF_8)) {
                    // getType() supplies the full generic list type that a class literal would
                    // lose to erasure.
                    exercises = new Gson().fromJson(reader, new ExerciseListToken().getType());
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
                // label is set before the suspending call so that a resume lands in case 1 instead
                // of parsing again.
                label = 1;
                if (viewModel.db.insertAll(exercises, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // A failed insertAll is rethrown here, so navigation is not posted.
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached only after insertAll has completed without failure, whether it returned directly
        // or by resume.
        viewModel.navigation.post(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
