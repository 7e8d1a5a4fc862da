/*
 * Resumption frame for fetchCategories on ProtoSerializationHelper. It saves the value delivered
 * on resume and calls fetchCategories again, with itself as the continuation.
 */
package app.wallpaper.storage;

import app.crypto.ProtoSerializationHelper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryLoadIdsContinuation extends ContinuationImpl {

    public final ProtoSerializationHelper owner;

    /**
     * label records where the suspended call stopped; result holds the value it resumes with.
     */
    public int label;
    public Object result;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption of the suspended method.
        this.label |= Integer.MIN_VALUE;
        // The first argument is null on re-entry, so fetchCategories depends on the label and
        // result stored in this frame.
        return this.owner.fetchCategories(null, this);
    }

    public RepositoryLoadIdsContinuation(ProtoSerializationHelper owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }
}
