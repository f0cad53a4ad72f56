/*
 * Runs press handling inside a press scope. create stores the PressScope it receives in result,
 * and the first call to invokeSuspend passes that scope, together with every constructor argument
 * and this runner as continuation, to PressGestureSupport.handlePresses. When that call suspends,
 * stage is already 1, so the resumed call only checks the value and returns unit.
 */
package unnamed

class MeshStartupRunner(
  val scope: TaskScope,
  val receiver: InteractionChannel,
  val source: Action,
  val onStart: Action,
  val dispatcher: ComposeFunction3,
  val onError: Action,
  continuation: CoroutineStep?,
) : RestrictedSuspendBlock(continuation), BiAction {
  var stage: Int = 0
  /**
   * Holds the PressScope given to create until invokeSuspend reads it. A runner built directly
   * leaves it null, and the cast at stage 0 then fails.
   */
  var result: Any? = null

  override fun create(value: Any?, continuation: CoroutineStep): CoroutineStep = MeshStartupRunner(
    scope, receiver, source, onStart, dispatcher,
    onError, continuation,
  ).also { it.result = value }

  override fun invoke(p1: Any?, p2: Any?): Any? = (create(
    p1 as PressScope,
    p2 as CoroutineStep,
  ) as MeshStartupRunner).invokeSuspend(UnitToken.INSTANCE)

  override fun invokeSuspend(value: Any?): Any? {
    when (stage) {
      0 -> {
        ResultChecks.checkResult(value)
        val it = result as PressScope
        stage = 1
        val outcome = PressGestureSupport.handlePresses(
          it, scope, receiver, source, onStart, dispatcher, onError, this
        )
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // The suspension marker is returned so the caller suspends until handlePresses resumes
        // this runner.
        if (outcome === suspended) return suspended
      }
      1 -> ResultChecks.checkResult(value)
      else -> {
        EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
    }
    return UnitToken.INSTANCE
  }
}
