/*
 * Holds shared converters and spring specs for enter and exit transitions, all built once in the
 * static initializer. Each spring is made with the same first two arguments, 0.0 and 400.0. The
 * four factories take an int mask whose bits swap in defaults for the passed spec or second
 * argument. Each factory then wraps one filled slot of a TransitionParts in either Alignments
 * (enter) or AlignmentAnimation (exit).
 */
package unnamed;

public abstract class Animations {
    public static final ConverterLambda converterA = new ConverterLambda((byte) 16);
    public static final ConverterLambda converterB = new ConverterLambda((byte) 17);
    public static final ConverterPair twoDimConverter;
    public static final SpringSettings defaultSpring;
    public static final SpringSettings thresholdSpring;
    public static final SpringSettings springSpec;
    public static final SpringSettings offsetSpring;
    public static final SpringSettings sizeSpring;

    static {
        ConverterLambda first = new ConverterLambda((byte) 18);
        ConverterLambda second = new ConverterLambda((byte) 19);
        twoDimConverter = new ConverterPair(first, second);
        defaultSpring = SpringFactory.spring(0.0F, 400.0F, null, 5);
        thresholdSpring = SpringFactory.spring(0.0F, 400.0F, 0.002F, 1);
        springSpec = SpringFactory.spring(0.0F, 400.0F, null, 5);
        // 4294967297 is 2^32 + 1, so each 32-bit half of the packed long holds 1.
        offsetSpring = SpringFactory.spring(0.0F, 400.0F, new PackedOffset(4294967297L), 1);
        sizeSpring = SpringFactory.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
    }

    public static Alignments enterWithSizeChange(AnimationSpec animationSpec, Alignment alignment, int i) {
        Alignment defaultAlignment = ProfileLookup.v;
        // Bit 1 of i replaces animationSpec with a fresh size spring, and bit 2 replaces alignment
        // with ProfileLookup.v. For example, i = 3 ignores both passed values.
        if ((i & 1) != 0) {
            animationSpec = SpringFactory.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            alignment = defaultAlignment;
        }
        ConverterLambda converter = new ConverterLambda((byte) 21);
        // Alignment t maps to point f, the default alignment v maps to m, and every other
        // alignment maps to g.
        AlignmentPoint point = alignment.equals(ProfileLookup.t) ? ProfileLookup.f : alignment.equals(defaultAlignment) ? ProfileLookup.m : ProfileLookup.g;
        MappedLambda size = new MappedLambda(converter, (byte) 28);
        // Only the third TransitionParts slot is filled. 123 has every low bit set except bit 2
        // (value 4), which matches that slot.
        return new Alignments(new TransitionParts(null, null, new AnimationSetup(point, size, animationSpec), null, null, null, 123));
    }

    public static Alignments enterWithFade(AnimationSpec animationSpec, float f, int i) {
        // Bit 1 substitutes the default spring and bit 2 forces the float to 0. For example, i = 2
        // keeps the passed spec but uses 0.0 whatever f is.
        AnimationSpec animationSpec2 = (i & 1) != 0 ? SpringFactory.spring(0.0F, 400.0F, null, 5) : animationSpec;
        float initial = (i & 2) != 0 ? 0.0F : f;
        // Only the first slot is filled, and 126 has every low bit set except bit 0.
        return new Alignments(new TransitionParts(new FloatAnimationData(initial, animationSpec2), null, null, null, null, null, 126));
    }

    public static AlignmentAnimation exitWithFade(AnimationSpec animationSpec, float f, int i) {
        AnimationSpec animationSpec2 = (i & 1) != 0 ? SpringFactory.spring(0.0F, 400.0F, null, 5) : animationSpec;
        // This uses the same mask rules as enterWithFade, but the result is an AlignmentAnimation.
        float target = (i & 2) != 0 ? 0.0F : f;
        return new AlignmentAnimation(new TransitionParts(new FloatAnimationData(target, animationSpec2), null, null, null, null, null, 126));
    }

    public static AlignmentAnimation exitWithSizeChange(AnimationSpec animationSpec, Alignment alignment, int i) {
        Alignment defaultAlignment = ProfileLookup.v;
        if ((i & 1) != 0) {
            animationSpec = SpringFactory.spring(0.0F, 400.0F, new PackedSize(4294967297L), 1);
        }
        if ((i & 2) != 0) {
            alignment = defaultAlignment;
        }
        // This mirrors enterWithSizeChange, using converter kind 20 and mapped kind 27 in place of
        // 21 and 28.
        ConverterLambda converter = new ConverterLambda((byte) 20);
        AlignmentPoint point = alignment.equals(ProfileLookup.t) ? ProfileLookup.f : alignment.equals(defaultAlignment) ? ProfileLookup.m : ProfileLookup.g;
        MappedLambda size = new MappedLambda(converter, (byte) 27);
        return new AlignmentAnimation(new TransitionParts(null, null, new AnimationSetup(point, size, animationSpec), null, null, null, 123));
    }
}
