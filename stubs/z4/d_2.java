package z4;

/*
 * Plain stand-in for an internal piece of the Google Play services SDK that no registry serves
 * (unidentified; a guess is GMS OnConnectionFailedListener). Only app.threading.ExecutorHandle
 * extends it; it has no members.
 */
public interface d_2 {
}
