package app.instance;

import android.content.SharedPreferences;

import java.lang.ref.Reference;
import java.util.concurrent.ScheduledExecutorService;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the topics store
 * of firebase-messaging (TopicsStore; instanceRef is its topicsStoreWeakReference, initialize() its
 * initStore()). Only app.instance.InstanceIdInitializer uses it; it keeps what it is given and
 * loads nothing.
 */
public final class PreferenceStore {
    public static Reference<PreferenceStore> instanceRef;

    public final SharedPreferences preferences;
    public final ScheduledExecutorService executor;

    public PreferenceStore(SharedPreferences preferences, ScheduledExecutorService executor) {
        this.preferences = preferences;
        this.executor = executor;
    }

    public void initialize() {
    }
}
