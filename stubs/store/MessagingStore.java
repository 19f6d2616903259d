package store;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the RPC helper
 * firebase-messaging's TopicsSubscriber is built with (GmsRpc, a guess). Only
 * app.instance.InstanceIdInitializer passes it along; it has no members.
 */
public final class MessagingStore {
}
