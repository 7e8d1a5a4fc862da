/*
 * Defines the request kind for a back press, a stateless singleton that AdRequestLimiter matches
 * by type to let every third back press through.
 */
package app.ads;

import adrequest.AdRequestType;

public final class BackPressRequest extends AdRequestType {

    public static final BackPressRequest INSTANCE = new BackPressRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackPressRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1091304315;
    }

    @Override
    public final String toString() {
        return "BackPress";
    }
}
