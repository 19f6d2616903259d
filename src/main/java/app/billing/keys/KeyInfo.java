/*
 * Immutable value describing one key by status, numeric id, type and prefix. Equality, hashing and
 * the readable string all use these same four fields, so equal objects hash alike.
 */
package app.billing.keys;

import java.util.Objects;

import com.google.crypto.tink.KeyStatus;

public final class KeyInfo {
    public final String keyType;
    public final int keyId;
    public final String keyPrefix;
    public final KeyStatus status;

    public KeyInfo(KeyStatus status, int keyId, String keyType, String keyPrefix) {
        this.status = status;
        this.keyId = keyId;
        this.keyType = keyType;
        this.keyPrefix = keyPrefix;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof KeyInfo)) {
            return false;
        }
        KeyInfo keyInfo = (KeyInfo) obj;
        // Status is compared by reference and the id numerically. The strings use equals, so a
        // null keyType or keyPrefix on this object throws NullPointerException rather than
        // returning false.
        return this.status == keyInfo.status && this.keyId == keyInfo.keyId && this.keyType.equals(keyInfo.keyType) && this.keyPrefix.equals(keyInfo.keyPrefix);
    }

    public final int hashCode() {
        return Objects.hash(new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }

    public final String toString() {
        return String.format("(status=%s, keyId=%s, keyType='%s', keyPrefix='%s')", new Object[]{this.status, Integer.valueOf(this.keyId), this.keyType, this.keyPrefix});
    }
}
