package app.instance;

import android.content.Context;

import com.google.firebase.messaging.FirebaseMessaging;

import installations.InstallationInfo;

import store.MessagingStore;

import java.util.concurrent.ScheduledExecutorService;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the topics
 * subscriber of firebase-messaging (TopicsSubscriber). Only app.instance.InstanceIdInitializer
 * builds it; it keeps what it is given and does nothing.
 */
public final class InstanceClient {
    public final FirebaseMessaging messaging;
    public final InstallationInfo installations;
    public final PreferenceStore store;
    public final MessagingStore messagingStore;
    public final Context context;
    public final ScheduledExecutorService executor;

    public InstanceClient(
            FirebaseMessaging messaging,
            InstallationInfo installations,
            PreferenceStore store,
            MessagingStore messagingStore,
            Context context,
            ScheduledExecutorService executor) {
        this.messaging = messaging;
        this.installations = installations;
        this.store = store;
        this.messagingStore = messagingStore;
        this.context = context;
        this.executor = executor;
    }
}
