/*
 * Callback given to QueryInfo.generate. It writes the resulting QueryInfo, or the failure text,
 * into a target entry whose type is chosen by kind. Kind 0 means SignalEntry, kind 1 means
 * QueryInfoEntry and any other value means QueryResultEntry. After the field is set, it calls i()
 * on the shared signalCounter. Success and failure both do this, so a caller waiting on that
 * counter sees every outcome.
 */
package app.ralsavia;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;
import com.google.android.gms.internal.ads.o_2;

import app.queryinfo.QueryInfoEntry;
import app.queryresult.QueryResultEntry;

public final class QueryCallback extends QueryInfoGenerationCallback
{

    /**
     * Must match the runtime type of target: for example, kind 0 with a QueryInfoEntry target
     * throws ClassCastException in either callback.
     */
    public final int kind;
    public final Object target;
    public final o_2 signalCounter;

    /**
     * Instantiates a new query callback.
     *
     * @param target the target
     * @param signalCounter the signal counter
     * @param kind the kind of target
     */

    public QueryCallback(final Object target, final o_2 signalCounter, int kind)
    {
        this.kind = kind;

        this.signalCounter = signalCounter;
        this.target = target;
    }

    /*
     * @param error explanation of the failure.
     */

    @Override

    public final void onFailure(String error)
    {

        // Only the error field is set here, and queryInfo keeps whatever it held before, null for
        // a new SignalEntry.
        switch (kind)
        {
            case 0:
                SignalEntry signalEntry = (SignalEntry) target;
                signalEntry.error = error;
                break;
            case 1:
                QueryInfoEntry queryInfoEntry = (QueryInfoEntry) target;
                queryInfoEntry.error = error;
                break;
            default:
                QueryResultEntry runner = (QueryResultEntry) target;
                runner.error = error;
                break;
        }

        // Called after the entry is updated, so code triggered through the counter can read the
        // stored error.
        signalCounter.i();
    }


@Override


    public final void onSuccess(QueryInfo queryInfo) {


        switch (kind)
        {
            case 0:
                SignalEntry signalEntry = (SignalEntry) target;
                signalEntry.queryInfo = queryInfo;
                break;
            case 1:
                QueryInfoEntry queryInfoEntry = (QueryInfoEntry) target;
                queryInfoEntry.queryInfo = queryInfo;
                break;
            default:
                QueryResultEntry runner = (QueryResultEntry) target;
                runner.queryInfo = queryInfo;
                break;
        }

        // Called after queryInfo is stored, which keeps the order the same as in onFailure.
        signalCounter.i();
    }


}
