/*
 * Runs one of two delayed updates as a two-argument suspend block, chosen by kind. With kind 0 it
 * copies the selection model's current value into a state holder, waiting 150 ms first when
 * animate is set. With kind 1 it animates an AnimationOwner to 1.0 when animate is set and to 0.8
 * otherwise, using the given spec. invoke ignores the scope, builds a fresh copy through create
 * bound to the continuation, and runs it, and state records whether the single suspension point
 * has already been passed.
 */
package unnamed

class DelayedStateUpdater : SuspendBlock, BiAction {
  constructor(
    owner: AnimationOwner,
    animate: Boolean,
    spec: AnimationSpecHandle,
    continuation: CoroutineStep?,
  ) : super(2, continuation) {
    kind = 1
    model = owner
    this.animate = animate
    stateHolder = spec
  }

  constructor(
    animate: Boolean,
    selection: SelectionModel,
    holder: MutableValueState,
    continuation: CoroutineStep?,
  ) : super(2, continuation) {
    kind = 0
    this.animate = animate
    model = selection
    stateHolder = holder
  }

  /**
   * Resume point. It is 0 before the first run and 1 after the delay or animation has been
   * started, and any other value throws.
   */
  var state: Int = 0
  val kind: Int
  val model: Any?
  val animate: Boolean
  val stateHolder: Any?

  override fun create(value: Any?, continuation: CoroutineStep): CoroutineStep = when (kind) {
    // The constructors take their arguments in different orders, so each kind rebuilds itself with
    // the order its constructor expects.
    0 -> DelayedStateUpdater(animate, model as SelectionModel, stateHolder as MutableValueState, continuation)
    else -> DelayedStateUpdater(model as AnimationOwner, animate, stateHolder as AnimationSpecHandle, continuation)
  }

  override fun invoke(p1: Any?, p2: Any?): Any? {
    val scope = p1 as TaskScope
    val continuation = p2 as CoroutineStep
    return when (kind) {
      0 -> (create(scope, continuation) as DelayedStateUpdater).invokeSuspend(UnitToken.INSTANCE)
      else -> (create(scope, continuation) as DelayedStateUpdater).invokeSuspend(UnitToken.INSTANCE)
    }
  }

  override fun invokeSuspend(value: Any?): Any? {
    val unit = UnitToken.INSTANCE
    val suspended = SuspendMarker.COROUTINE_SUSPENDED
    if (kind == 0) {
      when (state) {
        0 -> {
          ResultChecks.checkResult(value)
          // Without animate the holder is updated immediately.
          state = 1
          // State moves to 1 before the delay, so a call resumed after the delay writes the value
          // without waiting again.
          if (animate && Delays.delayFor(150L, this) === suspended) return suspended
        }
        1 -> ResultChecks.checkResult(value)
        else -> {
          EasingFunction.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
          return null
        }
      }
      (stateHolder as MutableValueState).setValue((model as SelectionModel).current)
      return unit
    }
    var result: Any? = unit
    when (state) {
      0 -> {
        ResultChecks.checkResult(value)
        val owner = model as AnimationOwner
        val target = if (animate) 1.0f else 0.8f
        val spec = stateHolder as AnimationSpecHandle
        state = 1
        // The method suspends while the animation runs, and the resumed call with state 1 returns
        // unit.
        if (AnimationOwner.animateToValue(owner, target, spec, null, this, 12) === suspended) {
          result = suspended
        }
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
