package app.coroutines2

import app.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

/**
 * Arity comes from the constructor; with no completion, toString renders the lambda's signature.
 */
public abstract class BaseLambda(override val arity: Int, completion: Continuation<Any?>?) :
    RestrictedContinuationImpl(completion),
    FunctionBase<Any?> {

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
