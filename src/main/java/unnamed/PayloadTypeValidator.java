/*
 * Provides one Function1 whose behaviour is fixed by a byte chosen at construction. Cases 0 to 11
 * test the first byte of a byte array against a small set of allowed values and return a Boolean.
 * Cases 12 and 24 format a byte as two hex digits. The remaining cases read a display name,
 * register or write to a Sink, draw a random int, format a range, build fade pairs or test a
 * string with Parser. invoke reads the type and runs just that one branch; it keeps no other
 * state.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.random.Random;

public final class PayloadTypeValidator implements Function1 {
    /**
     * Values 0 to 28 each have their own case in invoke, and any other value goes to the default
     * string check.
     */
    public final byte type;

    public PayloadTypeValidator(byte b) {
        this.type = b;
    }

    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        byte b = this.type;
        switch (b) {
            case 0: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    // Masking with 255 turns bytes above 127 into 128 to 255 instead of negative
                    // values. An empty array gives false, and a null array throws from getClass().
                    int first = bytes[0] & 255;
                    if (first == 0 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 1: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 0 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 2: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 0 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 3: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    // Only a leading 5 passes, so {5, 9} gives true and {6} gives false.
                    z = (bytes[0] & 255) == 5;
                }
                return Boolean.valueOf(z);
            }
            case 4: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    // Six leading values are accepted here, and any other first byte gives false.
                    if (first == 10 || first == 7 || first == 16 || first == 8 || first == 17 || first == 27) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 5: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 0 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 6: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    // A leading 1 passes here just as it does in cases 7 and 11, each alongside
                    // its own other values.
                    if (first == 2 || first == 3 || first == 4 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 7: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 4 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 8: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    z = (bytes[0] & 255) == 5;
                }
                return Boolean.valueOf(z);
            }
            case 9: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    z = (bytes[0] & 255) == 13;
                }
                return Boolean.valueOf(z);
            }
            case 10: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 0 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 11: {
                byte[] bytes = (byte[]) obj;
                bytes.getClass();
                if (bytes.length != 0) {
                    int first = bytes[0] & 255;
                    if (first == 28 || first == 1) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 12: {
                Object[] args = new Object[1];
                ((Byte) obj).byteValue();
                // Negative bytes get 256 added so that the result prints in the range 00 to ff.
                // For example, (byte) -1 becomes 255 and formats as "ff", and 10 formats as "0a".
                args[0] = ((Byte) obj).byteValue() < 0 ? ((Byte) obj).byteValue() + 256 : ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 13: {
                Marker marker = (Marker) obj;
                // Every Marker is accepted.
                return Boolean.TRUE;
            }
            case 14: {
                Sink sink = (Sink) obj;
                Codec.register(sink);
                return unit;
            }
            case 15: {
                Sink sink = (Sink) obj;
                Handler[] handlers = Codec.handlers;
                // Writes Unit to the sink under Tags.DEFAULT.
                sink.write(Tags.DEFAULT, unit);
                return unit;
            }
            case 16:
                // The result is a random int from 0 up to but not including the bound. Kotlin's
                // Random.nextInt throws IllegalArgumentException when the bound is not positive.
                return Random.Default.nextInt((Integer) obj);
            case 17:
                return Random.Default.nextInt((Integer) obj);
            case 18: {
                Range range = (Range) obj;
                // Formats a half-open range, so start 2 and end 5 give "[2, 5)".
                return "[" + range.start + ", " + range.end + ")";
            }
            case 19: {
                WrappedValue wrappedValue = (WrappedValue) obj;
                return new Wrapper(wrappedValue);
            }
            case 20: {
                AnimationSource animationSource = (AnimationSource) obj;
                // Pairs an enter fade with an exit fade, each built from durationSpec(700, 6,
                // null) with the float 0 and flag 2.
                return new AnimationPair(EnterExitTransitions.enterWithFade(SpringFactory.durationSpec(700, 6, null), 0.0f, 2), EnterExitTransitions.exitWithFade(SpringFactory.durationSpec(700, 6, null), 0.0f, 2));
            }
            case 21: {
                AnimationSource animationSource = (AnimationSource) obj;
                return new AnimationPair(EnterExitTransitions.enterWithFade(SpringFactory.durationSpec(700, 6, null), 0.0f, 2), EnterExitTransitions.exitWithFade(SpringFactory.durationSpec(700, 6, null), 0.0f, 2));
            }
            // Calls the holder's callback only when it is set, then falls through to case 22 so
            // that both cases return Unit.
            case 23: {
                Function0 voidCallback = ((Holder) obj).callback;
                if (voidCallback != null) {
                    voidCallback.invoke();
                }
            }
            // falls through
            case 22:
                return unit;
            case 24: {
                Object[] args = new Object[1];
                ((Byte) obj).byteValue();
                args[0] = ((Byte) obj).byteValue() < 0 ? ((Byte) obj).byteValue() + 256 : ((Byte) obj).byteValue();
                return String.format("%02x", Arrays.copyOf(args, 1));
            }
            case 25: {
                UserProfile userProfile = (UserProfile) obj;
                userProfile.getClass();
                // A null profile throws from getClass() before the name is read, and the same
                // holds in cases 26 and 27.
                return userProfile.displayName;
            }
            case 26: {
                StatusProfile statusProfile = (StatusProfile) obj;
                statusProfile.getClass();
                return statusProfile.displayName;
            }
            case 27: {
                ProfilePopupContent content = (ProfilePopupContent) obj;
                content.getClass();
                return content.displayName;
            }
            case 28: {
                Channel channel = (Channel) obj;
                channel.getClass();
                // Returns the channel's name after passing it through ByteCodec.encode.
                return ByteCodec.encode(channel.name);
            }
            default: {
                // The input is treated as a String, and the result is true when Parser.parse
                // returns anything non-null.
                String str = (String) obj;
                str.getClass();
                if (Parser.parse(str) != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            }
        }
    }
}
