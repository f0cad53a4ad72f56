/*
 * Runs one of six suspend blocks chosen by caseIndex, each casting the captured argument and
 * value, and sometimes the input, to the types that block needs. The blocks stop an interaction
 * and then reset it, collect a stream into an animation, drain a request queue under per-request
 * timeouts, join a task before forwarding the input, run a task between before and after hooks,
 * and handle events until the scope stops being active. A case index paired with the wrong objects
 * fails at the cast.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Several suspend blocks sharing one class: [caseIndex] selects the block that runs,
 * [argument] and [value] hold what that block captured.
 */
class MergedSuspendLambda(
    val argument: Any?,
    val value: Any?,
    val caseIndex: Byte,
) : suspend (Any?) -> Any? {

    /**
     * Leaves argument null, so only case 2 and indexes outside 0..4 can use it without a failed
     * cast.
     */
    constructor(value: Any?, caseIndex: Byte) : this(null, value, caseIndex)

    override suspend fun invoke(input: Any?): Any? {
        when (caseIndex.toInt()) {
            0 -> {
                val state = this.argument as ObservableState
                val flow = this.value as InteractionController
                try {
                    state.update(null, true)
                    flow.stop(InputPriority.PreventUserInput)
                } finally {
                    // Runs in finally, so the reset check happens even when update or stop throws
                    // or is cancelled.
                    if (flow.needsReset())
                        IndexChecks.runWith(state, CleanupLambda(flow, null, 1))
                }
            }
            1 -> {
                val li = input as ValueStream
                val animation = this.value as AnimatedValue
                try {
                    li.collect(AnimatingCollector(animation, 2))
                    (this.argument as Provider).invoke()
                } catch (e: CancellationException) {
                    animation.animateTo(0.0F)
                }
            }
            2 -> {
                val relationalLimitPushdown = value as RequestQueue
                val iterator = QueueIterator(relationalLimitPushdown.channel)
                while (iterator.hasNext()) {
                    val request = iterator.next()
                    // current is written and cleared under the same lock; the finally block clears
                    // it only if it still holds this request.
                    synchronized(relationalLimitPushdown.lock) {
                        relationalLimitPushdown.current = request
                    }

                    try {
                        relationalLimitPushdown.handler(request.message.payload)
                        val query = Timeouts.runWithTimeoutOrNull(
                            request.message.timeoutMillis,
                            TimeoutBlock(request, null, 2)
                        )
                        // Timed out before completion: complete with the items gathered so far
                        if (query == null && !request.result.isCompleted()) {
                            val collection = synchronized(relationalLimitPushdown.lock) {
                                ArrayList(request.items)
                            }
                            request.result.complete(collection)
                        }
                    } catch (e: Exception) {
                        // Any failure completes an unfinished result with the empty list, so a
                        // waiter on result still gets a value; a result that is already complete
                        // is left as it is.
                        if (!request.result.isCompleted()) {
                            request.result.complete(EmptyResultList.INSTANCE)
                        }
                    } finally {
                        synchronized(relationalLimitPushdown.lock) {
                            if (relationalLimitPushdown.current === request) {
                                relationalLimitPushdown.current = null
                            }
                        }
                    }
                }
            }
            3 -> {
                val line = input
                val switchTable = this.argument as LaunchedTask
                // The stored function receives the same input, but only after the task has
                // finished.
                switchTable.join()
                (this.value as (suspend (Any?) -> Any?)).invoke(line)
            }
            4 -> {
                val abc = value as TaskExecutor
                val partitionOffset = this.argument as TaskDefinition
                try {
                    val before = partitionOffset.beforeRun
                    if (before != null) before()
                    abc.execute(partitionOffset)
                } finally {
                    // afterRun runs even when beforeRun or execute throws.
                    val value = partitionOffset.afterRun
                    if (value != null) value()
                }
                return Unit
            }
            else -> {
                val scope = input as TaskScope
                val relocations = value as EventProcessor
                try {
                    // Ends once the scope is no longer active; job is cleared on every exit,
                    // including an exception from receive.
                    while (ContextChecks.isActive(scope.coroutineContext)) {
                        val recorderProvider = relocations.events.receive()
                        relocations.handle(recorderProvider)
                    }
                } finally {
                    relocations.job = null
                }
                return Unit
            }
        }
        return Unit
    }
}
