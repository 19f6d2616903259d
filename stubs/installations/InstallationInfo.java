package installations;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the metadata
 * holder firebase-messaging's TopicsSubscriber is built with (Metadata, a guess). Only
 * app.instance.InstanceIdInitializer passes it along; it has no members.
 */
public final class InstallationInfo {
}
