package unnamed

import kotlinx.coroutines.delay

/**
 * Waits for the delay, emits [newValue] and then stores it on [valueRef].
 */
public suspend fun delayedAssignCoroutine(
    action: Action,
    newValue: ValueState,
    valueRef: DelayTarget
) {
    // The emit finishes before the value is stored, so valueRef still holds the old value during
    // it.
    delay(ZeroDelay.millis)
    action.emit(newValue)
    valueRef.primaryValue = newValue
}

/**
 * Same as [delayedAssignCoroutine], but stores the value in the second slot of [valueRef].
 */
public suspend fun delayedAssignSecondaryCoroutine(
    action: Action,
    newValue: ValueState,
    valueRef: DelayTarget
) {
    delay(ZeroDelay.millis)
    action.emit(newValue)
    valueRef.secondaryValue = newValue
}
