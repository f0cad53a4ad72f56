/*
 * Classifies pointer changes as press or release transitions, some of which also require the event
 * to be unconsumed. Also checks whether a position lies outside a size widened by a tolerance, and
 * returns the position delta, with a consumption check.
 */
package unnamed;

/**
 * PointerInput 的按下状态判断、边界检测与位置增量计算
 */
public abstract class PointerUtils {
    public static final StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

    /**
     * 判断指针是否从未按下状态转为按下状态，且事件未被消费
     */
    public static final boolean isPressedOnly(PointerInput pointerInput) {
        return !pointerInput.isConsumed() && !pointerInput.previousPressed && pointerInput.pressed;
    }

    //判断指针是否从未按下状态转为按下状态（不检查事件是否已消费）
    public static final boolean isReleasedOrNotHeld(PointerInput pointerInput) {
        return !pointerInput.previousPressed && pointerInput.pressed;
    }

    //判断指针是否从按下状态转为抬起状态，且事件未被消费
    public static final boolean isHeldAndNotDown(PointerInput pointerInput) {
        return !pointerInput.isConsumed() && pointerInput.previousPressed && !pointerInput.pressed;
    }

    //判断指针是否 "按下后放下"
    public static final boolean isHeldUp(PointerInput pointerInput) {
        return pointerInput.previousPressed && !pointerInput.pressed;
    }

    /**
     * 判断指针是否超出给定范围
     * @param pointerInput 指针输入事件
     * @param size 目标范围尺寸
     * @param rangeSize 范围外的容差尺寸（仅 type 为 1 时生效）
     * @return true 表示超出范围
     */
    public static final boolean isOutsideBounds(PointerInput pointerInput, long size, long rangeSize) {
        int isMouse = pointerInput.type == 1 ? 1 : 0;
        long position = pointerInput.position;
        // The position and rangeSize each pack two floats as bit patterns in their high and low 32
        // bits; size packs two ints. With size 100x50, tolerance 10x10 and type 1, x 105 is
        // inside, x 111 is outside and y -5 is inside.
        float x = Float.intBitsToFloat((int)(position >> 32));
        float y = Float.intBitsToFloat((int)(position & 0xFFFFFFFFL));
        // For any type other than 1 the multiplier is 0, so the tolerance vanishes and the check
        // uses the bare size.
        float width = Float.intBitsToFloat((int)(rangeSize >> 32)) * (float)isMouse;
        float height = Float.intBitsToFloat((int)(rangeSize & 0xFFFFFFFFL)) * (float)isMouse;
        // The comparisons are strict, so a point exactly on an edge counts as inside.
        return x > (float)((int)(size >> 32)) + width || x < -width 
               || y < -height || y > (float)((int)(size & 0xFFFFFFFFL)) + height;
    }

    /**
     * 获取指针位置增量
     * @param pointerInput 指针输入事件
     * @param stackTrace 为 true 时即使事件已消费也返回增量
     * @return 位置增量（事件已消费且 stackTrace 为 false 时返回 0）
     */
    public static final long getScrollDelta(PointerInput pointerInput, boolean stackTrace) {
        long previousPosition = pointerInput.previousPosition;
        // The delta is computed before the consumption check and is discarded when the method
        // returns 0.
        long delta = EventArgs.offsetBetween(pointerInput.position, previousPosition);
        if (!stackTrace && pointerInput.isConsumed()) {
            return 0L; // 事件已消费则返回 0
        } else {
            return delta; // 当前位置与上一位置之差
        }
    }
}
