/*
 * Runs as the state machine of a suspend lambda. invoke makes a fresh instance for the given
 * continuation and starts invokeSuspend. With label 0 the code calls getAll, and if that suspends,
 * the coroutine machinery calls invokeSuspend again with the result while label is 1. Both paths
 * end by posting the list.
 */
package antistress;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Coroutine body of the exercises tab: reads every stored exercise through the view model's
 * repository and posts the list to events.
 */
public final class LoadExercisesBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the query and 1 after it; any other value is rejected.
     */
    public int label;
    public final AntistressViewModel viewModel;

    public LoadExercisesBlock(AntistressViewModel viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LoadExercisesBlock(viewModel, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made on every call, so separate launches never share a label.
        return ((LoadExercisesBlock) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                // The label is set before the call, so a resumed call goes to case 1 with the
                // query's result in obj.
                label = 1;
                obj = viewModel.db.getAll(this);
                if (obj == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // Reached directly when getAll does not suspend and after a resume when it does; in both
        // cases obj holds the list.
        viewModel.events.post(obj);
        return Unit.INSTANCE;
    }
}
