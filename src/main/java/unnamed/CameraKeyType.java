/*
 * Pairs an integer kind tag with an identity CameraKeyOp and offers five preset kinds. It also
 * holds static helpers that each build a message from their arguments and throw. Those helpers
 * never return normally.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.NoSuchElementException;

public final class CameraKeyType implements CameraKeyOp {
    public static final int DEFAULT_KIND = 0;
    public static final CameraKeyType ofType18 = new CameraKeyType(18);
    public static final CameraKeyType ofType19 = new CameraKeyType(19);
    public static final CameraKeyType ofType20 = new CameraKeyType(20);
    public static final CameraKeyType ofType21 = new CameraKeyType(21);
    public static final CameraKeyType ofType22 = new CameraKeyType(22);

    /**
     * Tag set once at construction; the presets use 18 to 22.
     */
    public final int kind;

    public CameraKeyType(int kind) { this.kind = kind; }

    @Override
    public double apply(double value) {
        return value;
    }

    /**
     * Returns the camera2 characteristics key for the scaler's available stream use cases.
     */
    public static CameraCharacteristics.Key getScalerAvailableStreamUseCasesKey() {
        return CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
    }

    /**
     * The text is message, index, value, arrayLength, then ").", so ("Index ", 5, " of ", 3) gives
     * "Index 5 of 3).".
     */
    public static void throwIndexOutOfBounds(int index, int arrayLength, Object value, String message) {
        throw new IndexOutOfBoundsException(new StringBuilder(message).append(index).append(value).append(arrayLength).append((Object) ").").toString());
    }

    /**
     * The message is the prefix, the index, then a period, so ("Bad slot ", 2) gives "Bad slot
     * 2.".
     */
    public static void throwIllegalArgumentWithIndex(int i, String prefix) {
        String text = new StringBuilder(prefix).append(i).append('.').toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwIllegalArgument(Object message) {
        throw new IllegalArgumentException(message.toString());
    }

    /**
     * Unlike the others, this throws the program's ValidationException, with message, param1 and
     * param2 joined in that order.
     */
    public static void throwWrapped(Object param1, Object param2, String message) {
        throw new ValidationException(new StringBuilder(message).append(param1).append(param2).toString());
    }

    public static void throwIllegalStateWithValue(Object value, String prefix) {
        String text = new StringBuilder(prefix).append(value).toString();
        throw new IllegalStateException(text.toString());
    }

    public static void throwNoSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    /**
     * Keeps the given cause attached and appends param1 to the message.
     */
    public static void throwRuntimeWithCause(String message, Object param1, Throwable cause) {
        throw new RuntimeException(new StringBuilder(message).append(param1).toString(), cause);
    }

    public static void throwRuntime(String message, Throwable param1) {
        throw new RuntimeException(message, param1);
    }

    public static void throwAssertionError(Object message) {
        throw new AssertionError(message);
    }

    public static void throwIllegalArgumentWithValues(Object param1, Object param2, String message) {
        String text = new StringBuilder(message).append(param1).append(param2).toString();
        throw new IllegalArgumentException(text.toString());
    }

    public static void throwUnsupportedOperation(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalStateWithValues(Object param1, Object param2, String message) {
        throw new IllegalStateException(new StringBuilder(message).append(param1).append(param2).toString());
    }
}
