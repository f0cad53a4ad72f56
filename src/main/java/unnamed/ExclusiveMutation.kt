/*
 * Runs a block under the guard's shared mutex after claiming the guard with a mutation tied to the
 * caller's Job and priority.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class ExclusiveMutation<R>(
    private val priority: MutationPriority,
    private val guard: MutationGuard,
    private val block: suspend () -> R,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        // The scope must carry a Job; without one the non-null assertion throws before anything is
        // claimed.
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        guard.claim(mutation)
        return guard.mutex.withLock {
            try {
                block()
            } finally {
                // Clear the current mutation only if it is still this one.
                guard.current.compareAndSet(mutation, null)
            }
        }
    }
}
