package app.ralsavia;

import com.google.android.gms.ads.query.QueryInfo;

/**
 * The type Signal entry.
 */

public final class SignalEntry 
{

    /*the ad unit id.*/

    public final String adUnitId;

    /*The Query info.*/

    public QueryInfo queryInfo;

    /*the error.*/

    public String error;

    /**
     * Instantiates a new Signal entry.
     *
     * @param adUnitId the ad unit id
     */
    public SignalEntry(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Gets query info.
     *
     * @return the query info
     */

    public final QueryInfo getQueryInfo()
    {
        // Stays null until a success callback fills it. It remains null after a failure, which
        // sets error instead.
        return queryInfo;
    }

}
