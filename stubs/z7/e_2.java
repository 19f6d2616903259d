package z7;

/*
 * Plain stand-in for an internal piece of the Google Play services SDK that no registry serves
 * (unidentified; a guess is an executor). Only app.threading.MainDispatcher builds it. The int is
 * the decompiled lambda's switch index.
 */
public final class e_2 {
    public final int kind;

    public e_2(int kind) {
        this.kind = kind;
    }
}
