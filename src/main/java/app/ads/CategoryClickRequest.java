/*
 * Defines the request kind for a category click; all instances are equal and share one hash code,
 * and AdRequestLimiter lets every third such request show an ad.
 */
package app.ads;

import adrequest.AdRequestType;

public final class CategoryClickRequest extends AdRequestType {

    public static final CategoryClickRequest INSTANCE = new CategoryClickRequest();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CategoryClickRequest)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -2058038391;
    }

    @Override
    public final String toString() {
        return "CategoryClick";
    }
}
