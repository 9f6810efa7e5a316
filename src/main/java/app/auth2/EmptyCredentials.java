/*
 * Value type that carries no fields, so equals gives the same answer for every pair of instances
 * and hashCode the same value for all of them. That lets the shared INSTANCE, created once in the
 * static block, stand in for any instance.
 */
package app.auth2;

import java.util.Arrays;

import checks.Equality;

public final class EmptyCredentials {
    public static final EmptyCredentials INSTANCE;

    public EmptyCredentials() {
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        } else if (!(object instanceof EmptyCredentials)) {
            return false;
        } else {
            // Each check passes the same two nulls and reads nothing from either object, so the
            // result is identical for every pair of instances.
            return Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null) && Equality.areEqual(null, null);
        }
    }

    @Override
    public int hashCode() {
        // The hashed array holds only constants, so every instance gets the same hash.
        return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
    }

    static {
        EmptyCredentials instance = new EmptyCredentials();
        INSTANCE = instance;
    }
}
