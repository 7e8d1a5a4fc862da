/*
 * Defines the request kind for a start click; every instance equals every other and returns the
 * same hash code, and AdRequestLimiter lets each third start click show an ad.
 */
package app.ads;

import adrequest.AdRequestType;

public final class StartClickRequest extends AdRequestType {

    public static final StartClickRequest INSTANCE = new StartClickRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StartClickRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -137583033;
    }

    @Override
    public final String toString() {
        return "StartClick";
    }
}
