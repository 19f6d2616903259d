package z4;

/*
 * Plain stand-in for an internal piece of the Google Play services SDK that no registry serves
 * (unidentified; a guess is GMS ConnectionCallbacks). Only app.threading.ExecutorBinding extends
 * it; it has no members.
 */
public interface i_2 {
}
