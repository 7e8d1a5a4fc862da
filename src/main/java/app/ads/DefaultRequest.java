/*
 * Defines the request kind that AdRequestLimiter never limits; all instances compare equal and
 * hash alike, and INSTANCE gives one shared value for it.
 */
package app.ads;

import adrequest.AdRequestType;

public final class DefaultRequest extends AdRequestType {

    public static final DefaultRequest INSTANCE = new DefaultRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DefaultRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -91187744;
    }

    @Override
    public final String toString() {
        return "Default";
    }
}
