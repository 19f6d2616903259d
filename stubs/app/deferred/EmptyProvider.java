package app.deferred;

import com.google.firebase.inject.Provider;

/*
 * Plain stand-in for an internal piece of the Firebase SDK that no registry serves: the empty
 * provider of firebase-components' OptionalProvider (EMPTY_PROVIDER), which gives null. The int is
 * the decompiled lambda's switch index.
 */
public final class EmptyProvider implements Provider {
    public final int kind;

    public EmptyProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
