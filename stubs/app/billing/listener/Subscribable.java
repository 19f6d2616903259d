package app.billing.listener;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the deferred
 * value contract of firebase-components (inject.Deferred) under the name app.deferred.DeferredValue
 * implements. DeferredValue calls nothing through it, so it has no members.
 */
public interface Subscribable {
}
