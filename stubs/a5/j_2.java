package a5;

/*
 * Plain stand-in for an internal piece of the Google Play services SDK that no registry serves
 * (unidentified; a guess is GMS IAccountAccessor). Only app.threading.SessionHandler names it; it
 * has no members.
 */
public final class j_2 {
}
