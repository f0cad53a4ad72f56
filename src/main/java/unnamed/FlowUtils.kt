package unnamed

import java.util.concurrent.CancellationException
import java.util.logging.Level
import java.util.logging.Logger
import kotlin.coroutines.coroutineContext

val defaultSentinel = CaseFunction(13)

/**
 * Collects [flow] through a [CatchingCollector] and returns the exception that ended the
 * collection, or null if it completed normally. The exception is rethrown instead when it is
 * the one recorded in the holder or the cancellation cause of the current job.
 */
suspend fun collectSafely(flow: SourceFlow, collector: ValueCollector): Throwable? {
    // Records an error thrown by the downstream collector, so it can be told apart from an
    // upstream failure.
    val holder = Holder()
    try {
        flow.collect(CatchingCollector(collector, holder))
        return null
    } catch (e: Throwable) {
        val downstreamError = holder.value as Throwable?
        if (downstreamError != null && downstreamError.equals(e)) throw e
        val job = coroutineContext[ContextKeys.job]
        // Cancellation of the current job propagates unchanged.
        if (job != null && job.isCancelled && job.cancellationCause()?.equals(e) == true) throw e
        if (downstreamError != null) {
            // A cancellation must not hide a downstream error. The recorded error is thrown, with
            // the cancellation added as suppressed.
            if (e is CancellationException) {
                ErrorChains.addSuppressed(downstreamError, e)
                throw downstreamError
            }
            ErrorChains.addSuppressed(e, downstreamError)
            throw e
        }
        // Only an upstream failure unrelated to cancellation or the downstream is returned rather
        // than thrown.
        return e
    }
}

/**
 * Substitutes each `%s` in `template` with an argument. These are matched by
 * position - the first `%s` gets `args[0]`, etc. If there are more arguments
 * than placeholders, the unmatched arguments will be appended to the end of
 * the formatted message in square braces.
 *
 * @param template a string containing 0 or more `%s` placeholders.
 * @param args     the arguments to be substituted into the message
 *                 template. Each element is replaced in place by its string
 *                 form, `"null"` for a null element.
 */
fun formatMessage(
    template: String,
    vararg args: Any?
): String {
    val templateLength = template.length
    @Suppress("UNCHECKED_CAST")
    val replaceAll = args as Array<Any?>
    replaceAll.forEachIndexed { i, o ->
        replaceAll[i] = if (o == null) {
            "null"
        } else {
            // A throwing toString does not stop formatting. A marker naming the class and
            // exception takes its place, and the failure is logged.
            try {
                o.toString()
            } catch (e: Exception) {
                // Default toString(): class name + '@' + hex of identity hash code.
                val objectToString = o.javaClass.name + '@' + Integer.toHexString(
                    System.identityHashCode(
                        o
                    )
                )
                Logger.getLogger("com.google.common.base.Strings").logp(
                    Level.WARNING,
                    "com.google.common.base.Strings",
                    "lenientToString",
                    "Exception during lenientFormat for $objectToString",
                    e
                )
                "<$objectToString threw ${e.javaClass.name}>"
            }
        }
    }
    // start substituting the arguments into the '%s' placeholders
    val builder = StringBuilder(
        templateLength + (replaceAll.size shl 4)
    )
    var templateStart = 0
    var i = 0
    while (i < replaceAll.size) {
        // The search runs over the template only, so a `%s` inside a substituted argument is never
        // replaced.
        val placeholderStart = template.indexOf("%s", templateStart)
        if (placeholderStart == -1) {
            break
        }
        builder.append(template, templateStart, placeholderStart)
        builder.append(replaceAll[i])
        templateStart = placeholderStart + 2
        i++
    }
    // Keeps any unused `%s`. formatMessage("%s and %s", 1) gives "1 and %s".
    builder.append(template, templateStart, template.length)

    // if we run out of placeholders, append the extra args in square braces
    if (i < replaceAll.size) {
        // formatMessage("a %s", 1, 2, 3) gives "a 1 [2, 3]".
        builder.append(" [")
        builder.append(replaceAll[i++])
        while (i < replaceAll.size) {
            builder.append(", ")
            builder.append(replaceAll[i++])
        }
        builder.append(']')
    }
    return builder.toString()
}
