/*
 * Holds the present case of an OptionalValue: get returns the stored reference and isPresent is
 * true. Equality and hashing go through the held value, so two instances holding equal values
 * compare equal.
 */
package app.util;

public final class Present extends OptionalValue {
    public final Object value;

    public Present(Object reference) {
        this.value = reference;
    }

    @Override
    public final Object get() {
        return this.value;
    }

    @Override
    public final boolean isPresent() {
        return true;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Present) {
            Present other = (Present) object;
            // Requires a non-null value, since value.equals is called on it directly.
            return this.value.equals(other.value);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1502476572 + this.value.hashCode();
    }

    @Override
    public final String toString() {
        String valueString = String.valueOf(this.value);
        return new StringBuilder(valueString.length() + 13).append("Optional.of(").append(valueString).append(")").toString();
    }
}
