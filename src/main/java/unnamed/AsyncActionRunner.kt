/*
 * Runs one of two coroutine bodies, chosen by kind, on a shared stage object. With kind 0 it waits
 * for a LabelEditor to become idle, writes the editor's current label and packed range to its
 * profile store, and then sets finished. With any other kind it makes a PendingRequest visible and
 * parks on a cancellable step that is stored on the request, so outside code can resume it. invoke
 * always builds a fresh runner through create and starts it with the unit value, and state records
 * where a resumed call continues.
 */
package unnamed

class AsyncActionRunner(
  val stage: Any?,
  continuation: CoroutineStep?,
  val kind: Int,
) : SuspendBlock(1, continuation), Action {
  /**
   * Resume point. It is 0 before the first run and 1 after awaitIdle or after parking. With kind 0
   * it becomes 2 once the profile write is launched, and any other value throws.
   */
  var state: Int = 0

  /**
   * Copies stage and kind into a new runner that is bound to the given continuation. The cast
   * fails if stage does not match the type its kind expects.
   */
  override fun create(continuation: CoroutineStep): CoroutineStep = when (kind) {
    0 -> AsyncActionRunner(stage as LabelEditor, continuation, 0)
    else -> AsyncActionRunner(stage as PendingRequest, continuation, 1)
  }

  override fun invoke(p1: Any?): Any? {
    val continuation = p1 as CoroutineStep
    return when (kind) {
      0 -> (create(continuation) as AsyncActionRunner).invokeSuspend(UnitToken.INSTANCE)
      else -> (create(continuation) as AsyncActionRunner).invokeSuspend(UnitToken.INSTANCE)
    }
  }

  override fun invokeSuspend(value: Any?): Any? {
    val unit = UnitToken.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    when (kind) {
      0 -> {
        val editor = stage as LabelEditor
        when (state) {
          0 -> {
            ResultChecks.checkResult(value)
            state = 1
            // If awaitIdle suspends, the resumed call arrives with state 1 and falls through to
            // reading the label.
            if (editor.awaitIdle(this) === suspended) return suspended
          }
          1 -> ResultChecks.checkResult(value)
          2 -> {
            ResultChecks.checkResult(value)
            editor.finished = true
            return unit
          }
          else -> {
            EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            return null
          }
        }
        val pair = LabelEditor.currentLabel(editor)
        if (pair != null) {
          val label = pair.first as String
          val performanceTimeMs = (pair.second as TextRanges).packedValue
          val target = editor.profileTarget
          if (target != null) {
            // State 2 is set before the write starts, so a resume after a suspended write goes
            // straight to marking the editor finished.
            state = 2
            val store = target as ProfileStore
            // Nothing is written for an empty label or a collapsed range.
            val outcome: Any? = if (label.length == 0 || TextRanges.isCollapsed(performanceTimeMs)) {
              unit
            } else {
              val write = ProfileWrite(performanceTimeMs, null, store, label)
              CoroutineLauncher.runWith(store.context, ProfileWriteCoroutine(store, write, null), this)
            }
            // This reduces to outcome === suspended, so the method suspends only when the launched
            // write suspends.
            if ((if (outcome !== suspended) unit else outcome) === suspended) return suspended
          }
        }
        // Reached when there is no label or no target, when nothing was written, or when the write
        // completed without suspending.
        editor.finished = true
        return unit
      }
      else -> {
        var result: Any? = unit
        when (state) {
          0 -> {
            ResultChecks.checkResult(value)
            val request = stage as PendingRequest
            state = 1
            val pending = CancellableStep(1, CoroutineIntrinsicsHelper.intercepted(this))
            pending.initCancellability()
            val requestState = request.state
            requestState.visible.setValue(java.lang.Boolean.TRUE)
            // Resumed later through the stored continuation.
            request.continuation = pending
            // The result stays unit unless the stored step is still waiting to be resumed.
            if (pending.getResult() === suspended) result = suspended
          }
          1 -> ResultChecks.checkResult(value)
          else -> {
            EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
            result = null
          }
        }
        return result
      }
    }
  }
}
