/*
 * The same continuation-as-function base with arity fixed at 2. The suppressions let it extend
 * internal stdlib types, and toString renders lambda form only when completion is null.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_SUPER_CLASS")

package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class BaseLambda2(completion: Continuation<Any?>?) : ContinuationImpl(completion),
    FunctionBase<Any?> {
    override val arity: Int = 2

    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
