package adrequest;

/**
 * The action an interstitial is requested for. AdRequestLimiter decides by its subtype
 * (StartClickRequest, BackPressRequest, ...) how often an ad may follow that action.
 */
public abstract class AdRequestType {
}
