package com.google.firebase.messaging;

/**
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
 * which needs Google Play services and a push server that this build does not have. It keeps the
 * app's topic subscription state in memory so that a test can read it; nothing is sent anywhere.
 * The app reaches the topics subscriber through topicsSubscriberTask; its onSuccessTask(...) here
 * runs the continuation at once. A test reads the state as
 * FirebaseMessaging.getInstance().topicsSubscriberTask.subscriber.subscribed.
 */
public final class FirebaseMessaging {
    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final TopicsSubscriberTask topicsSubscriberTask = new TopicsSubscriberTask();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /** The library's SuccessContinuation over the topics subscriber. */
    public interface SuccessContinuation {
        void then(TopicsSubscriber subscriber);
    }

    public static final class TopicsSubscriberTask {
        public final TopicsSubscriber subscriber = new TopicsSubscriber();

        public void onSuccessTask(SuccessContinuation continuation) {
            continuation.then(subscriber);
        }
    }

    public static final class TopicsSubscriber {
        /** null until the app subscribes or unsubscribes its topic, then true or false. */
        public volatile Boolean subscribed;

        public void subscribeToTopic() {
            subscribed = Boolean.TRUE;
        }

        public void unsubscribeFromTopic() {
            subscribed = Boolean.FALSE;
        }
    }
}
