package unnamed

public suspend fun animateValueCoroutine(
    animatable: AnimationOwner<Float, *>,
    currentlyExpanded: Boolean,
    animationSpec: AnimationSpec<Float>,
    onUpdate: () -> Unit
) {
    val target = if (currentlyExpanded) 1.0f else 0.0f
    animatable.animateTo(target, animationSpec)
    // Not reached if animateTo throws.
    onUpdate.invoke()
}

/**
 * Emits a released or cancelled change for the held value, if any, and then clears the holder.
 */
public suspend fun animateValueHolderCoroutine(valueHolder: ValueHolder<ValueState?>, released: Boolean, onChange: Action?) {
    // An empty holder emits nothing and stays empty.
    val value = valueHolder.value ?: return
    val change: ValueChange = if (released) {
        ReleasedValueChange(value)
    } else {
        CancelledValueChange(value)
    }
    onChange?.emit(change)
    // Cleared after emitting, so a second call with the same holder emits nothing.
    valueHolder.value = null
}
