package push;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Runs once the messaging topic subscriber is ready: kind 1 subscribes the app's topic, kind 0
 * unsubscribes it.
 */
public final class TopicListener implements FirebaseMessaging.SuccessContinuation {
    public final int kind;

    public TopicListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void then(FirebaseMessaging.TopicsSubscriber subscriber) {
        switch (this.kind) {
            case 0:
                subscriber.unsubscribeFromTopic();
                return;
            default:
                subscriber.subscribeToTopic();
        }
    }
}
