/*
 * Starts suspend blocks on the calling thread without dispatch and routes their outcome to a
 * continuation or a scope. runBlock and runBlockWithValue apply the completion's thread context
 * during the first run. If the block finishes or throws before suspending, they resume the
 * completion themselves. runInScope turns the immediate outcome into a completion of the given
 * scope. The file-level suppression lets it call members internal to the coroutines library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

public abstract class CoroutineStarter {

    companion object {
        /**
         * Runs [block] in the current thread, under the context of [completion],
         * until it first suspends; if it finishes right away, [completion] is
         * resumed with its result or exception.
         */
        @JvmStatic
        public fun <T> runBlock(
            block: suspend () -> T,
            completion: Continuation<T>
        ) {
            // The returned continuation may be a wrapper for debug probes, and every later resume
            // goes through it.
            val actualCompletion = probeCoroutineCreated(completion)
            val result = try {
                val context = completion.context
                // The completion's thread-context elements are applied only for the synchronous
                // part of the run, and the finally restores them even if the block throws.
                val oldValue = updateThreadContext(context, null)
                try {
                    block.startCoroutineUninterceptedOrReturn(actualCompletion)
                } finally {
                    restoreThreadContext(context, oldValue)
                }
            } catch (e: Throwable) {
                // An exception thrown before the first suspension completes the continuation
                // rather than escaping to the caller.
                actualCompletion.resumeWith(Result.failure(e))
                return
            }
            // On COROUTINE_SUSPENDED the block owns the completion and resumes it later, so
            // nothing is done here.
            if (result !== COROUTINE_SUSPENDED) {
                @Suppress("UNCHECKED_CAST")
                actualCompletion.resumeWith(Result.success(result as T))
            }
        }
        @JvmStatic
        public fun <T, R> runBlockWithValue(
            block: suspend (T) -> R,
            value: T,
            completion: Continuation<R>
        ) {
            // Same flow as runBlock, with value passed as the block's argument.
            val actualCompletion = probeCoroutineCreated(completion)
            val result = try {
                val context = completion.context
                val oldValue = updateThreadContext(context, null)
                try {
                    block.startCoroutineUninterceptedOrReturn(value, actualCompletion)
                } finally {
                    restoreThreadContext(context, oldValue)
                }
            } catch (e: Throwable) {
                actualCompletion.resumeWith(Result.failure(e))
                return
            }
            if (result !== COROUTINE_SUSPENDED) {
                @Suppress("UNCHECKED_CAST")
                actualCompletion.resumeWith(Result.success(result as R))
            }
        }
        /*
         * Runs [block] without dispatching and completes [scope] with its result.
         * Returns COROUTINE_SUSPENDED when the block suspended or the scope still
         * waits for children, rethrows an exceptional completion, and otherwise
         * returns the unboxed final state.
         */
        @JvmStatic
        public fun <T, R> runInScope(
            scope: ScopeCoroutine<T>,
            receiver: R,
            block: suspend R.() -> T
        ): Any? = try {
            block.startCoroutineUninterceptedOrReturn(receiver, scope)
        } catch (e: Throwable) {
            // A throw becomes an exceptional state, so it passes through the scope's completion
            // like a normal result.
            CompletedExceptionally(e)
        }.let { result ->
            if (result === COROUTINE_SUSPENDED) COROUTINE_SUSPENDED
            else scope.makeCompletingOnce(result).let {
                // COMPLETING_WAITING_CHILDREN means the scope finishes only once its children do,
                // so the caller is told to suspend.
                if (it === COMPLETING_WAITING_CHILDREN) COROUTINE_SUSPENDED
                else if (it is CompletedExceptionally) throw it.cause
                else unboxState(
                    it
                )
            }
        }
    }
}
