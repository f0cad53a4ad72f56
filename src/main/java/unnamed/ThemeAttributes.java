/*
 * Creates a fixed table of 72 Attribute constants once, at class initialization, and offers a
 * helper that reads one attribute as a resource id. Each constant combines an int key, the flag
 * false and a selector object: 22 Factory, 29 Mapper, 12 Resolver and 9 k7 instances. Each
 * selector gets the byte that matches the number in its field's name. getThemeResourceId does not
 * use the table and reads a single attribute through a TypedArray.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * The class is abstract and has only static members, so it is used through the class name and
 * never instantiated directly.
 */
public abstract class ThemeAttributes {
    /**
     * Each field below is assigned exactly once in the static block, in the same order as
     * declared; the factory fields cover Factory selectors 8 to 29.
     */
    public static final Attribute factory8;
    /**
     * The reader fields hold k7 instances numbered 21 to 29, with no gaps.
     */
    public static final Attribute reader21;
    public static final Attribute factory16;
    public static final Attribute factory26;
    /**
     * The mapper fields cover Mapper selectors 0 to 28, with none missing.
     */
    public static final Attribute mapper7;
    public static final Attribute mapper16;
    /**
     * The resolver fields cover Resolver selectors 0 to 11.
     */
    public static final Attribute resolver7;
    public static final Attribute resolver9;
    public static final Attribute mapper25;
    public static final Attribute resolver11;
    public static final Attribute reader24;
    public static final Attribute factory22;
    public static final Attribute reader29;
    public static final Attribute mapper12;
    public static final Attribute mapper19;
    public static final Attribute resolver10;
    public static final Attribute mapper26;
    public static final Attribute mapper27;
    public static final Attribute mapper28;
    public static final Attribute factory9;
    public static final Attribute factory10;
    public static final Attribute factory11;
    public static final Attribute reader22;
    public static final Attribute factory12;
    public static final Attribute reader23;
    public static final Attribute factory13;
    public static final Attribute factory14;
    public static final Attribute factory15;
    public static final Attribute reader25;
    public static final Attribute reader26;
    public static final Attribute factory17;
    public static final Attribute reader27;
    public static final Attribute reader28;
    public static final Attribute factory18;
    public static final Attribute factory19;
    public static final Attribute factory20;
    public static final Attribute factory21;
    public static final Attribute factory23;
    public static final Attribute factory24;
    public static final Attribute factory25;
    public static final Attribute factory27;
    public static final Attribute factory28;
    public static final Attribute factory29;
    public static final Attribute mapper0;
    public static final Attribute mapper1;
    public static final Attribute mapper2;
    public static final Attribute mapper3;
    public static final Attribute mapper4;
    public static final Attribute mapper5;
    public static final Attribute mapper6;
    public static final Attribute mapper8;
    public static final Attribute mapper9;
    public static final Attribute mapper10;
    public static final Attribute resolver0;
    public static final Attribute mapper11;
    public static final Attribute mapper13;
    public static final Attribute resolver1;
    public static final Attribute mapper14;
    public static final Attribute mapper15;
    public static final Attribute resolver2;
    public static final Attribute mapper17;
    public static final Attribute resolver3;
    public static final Attribute mapper18;
    public static final Attribute resolver4;
    public static final Attribute resolver5;
    public static final Attribute mapper20;
    public static final Attribute mapper21;
    public static final Attribute mapper22;
    public static final Attribute mapper23;
    public static final Attribute resolver6;
    public static final Attribute mapper24;
    public static final Attribute resolver8;

    static {
        // Each Attribute gets its key first, then false, then a newly built selector, so no two
        // constants share a selector object.
        factory8 = new Attribute(-409929794, false, new Factory((byte) 8));
        // The reader constants are the only ones built on k7 instead of a class named like the
        // field.
        reader21 = new Attribute(-1259574779, false, new k7((byte) 21));
        factory16 = new Attribute(-1189397792, false, new Factory((byte) 16));
        factory26 = new Attribute(-639565129, false, new Factory((byte) 26));
        // Selector classes are mixed freely: Mapper 7 is built early among the Factory constants,
        // while Mapper 0 to 6 come much later.
        mapper7 = new Attribute(391482054, false, new Mapper((byte) 7));
        mapper16 = new Attribute(-556569912, false, new Mapper((byte) 16));
        // resolver7 and resolver9 are the first Resolver constants, created ahead of the lower
        // numbers.
        resolver7 = new Attribute(-73562291, false, new Resolver((byte) 7));
        resolver9 = new Attribute(-547588274, false, new Resolver((byte) 9));
        mapper25 = new Attribute(1090243555, false, new Mapper((byte) 25));
        resolver11 = new Attribute(625199210, false, new Resolver((byte) 11));
        reader24 = new Attribute(151173227, false, new k7((byte) 24));
        factory22 = new Attribute(-100529266, false, new Factory((byte) 22));
        reader29 = new Attribute(-1632002073, false, new k7((byte) 29));
        mapper12 = new Attribute(-1299264531, false, new Mapper((byte) 12));
        mapper19 = new Attribute(-624104405, false, new Mapper((byte) 19));
        resolver10 = new Attribute(1464229958, false, new Resolver((byte) 10));
        mapper26 = new Attribute(-1270710727, false, new Mapper((byte) 26));
        mapper27 = new Attribute(-664935945, false, new Mapper((byte) 27));
        mapper28 = new Attribute(1364295311, false, new Mapper((byte) 28));
        factory9 = new Attribute(916478188, false, new Factory((byte) 9));
        factory10 = new Attribute(1333158229, false, new Factory((byte) 10));
        factory11 = new Attribute(-1754878030, false, new Factory((byte) 11));
        reader22 = new Attribute(1974023947, false, new k7((byte) 22));
        factory12 = new Attribute(-1239632361, false, new Factory((byte) 12));
        reader23 = new Attribute(1497819312, false, new k7((byte) 23));
        factory13 = new Attribute(320296764, false, new Factory((byte) 13));
        factory14 = new Attribute(-1245454235, false, new Factory((byte) 14));
        factory15 = new Attribute(1762715396, false, new Factory((byte) 15));
        reader25 = new Attribute(1309224203, false, new k7((byte) 25));
        reader26 = new Attribute(789931916, false, new k7((byte) 26));
        factory17 = new Attribute(-657405521, false, new Factory((byte) 17));
        reader27 = new Attribute(-838455288, false, new k7((byte) 27));
        reader28 = new Attribute(2072058539, false, new k7((byte) 28));
        factory18 = new Attribute(-249030227, false, new Factory((byte) 18));
        factory19 = new Attribute(563464310, false, new Factory((byte) 19));
        factory20 = new Attribute(-819919979, false, new Factory((byte) 20));
        factory21 = new Attribute(708278739, false, new Factory((byte) 21));
        factory23 = new Attribute(2043299825, false, new Factory((byte) 23));
        factory24 = new Attribute(-675105550, false, new Factory((byte) 24));
        factory25 = new Attribute(838800183, false, new Factory((byte) 25));
        factory27 = new Attribute(659915536, false, new Factory((byte) 27));
        factory28 = new Attribute(911285420, false, new Factory((byte) 28));
        factory29 = new Attribute(-1852615979, false, new Factory((byte) 29));
        // The remaining Mapper and Resolver constants, mostly with lower selector numbers, are
        // created from here in declaration order.
        mapper0 = new Attribute(540393959, false, new Mapper((byte) 0));
        mapper1 = new Attribute(-561149437, false, new Mapper((byte) 1));
        mapper2 = new Attribute(957918631, false, new Mapper((byte) 2));
        mapper3 = new Attribute(637795562, false, new Mapper((byte) 3));
        mapper4 = new Attribute(-270807206, false, new Mapper((byte) 4));
        mapper5 = new Attribute(-235335203, false, new Mapper((byte) 5));
        mapper6 = new Attribute(377104838, false, new Mapper((byte) 6));
        mapper8 = new Attribute(-1637255539, false, new Mapper((byte) 8));
        mapper9 = new Attribute(1974613387, false, new Mapper((byte) 9));
        mapper10 = new Attribute(765611977, false, new Mapper((byte) 10));
        // resolver0 opens the lower-numbered Resolver run, which continues up to resolver8 at the
        // end of the block.
        resolver0 = new Attribute(59978980, false, new Resolver((byte) 0));
        mapper11 = new Attribute(-87442622, false, new Mapper((byte) 11));
        mapper13 = new Attribute(1998339584, false, new Mapper((byte) 13));
        resolver1 = new Attribute(-1805105061, false, new Resolver((byte) 1));
        mapper14 = new Attribute(-83980456, false, new Mapper((byte) 14));
        mapper15 = new Attribute(-459192486, false, new Mapper((byte) 15));
        resolver2 = new Attribute(-645038113, false, new Resolver((byte) 2));
        mapper17 = new Attribute(1018776963, false, new Mapper((byte) 17));
        resolver3 = new Attribute(-698885476, false, new Resolver((byte) 3));
        mapper18 = new Attribute(2124996548, false, new Mapper((byte) 18));
        resolver4 = new Attribute(407334109, false, new Resolver((byte) 4));
        resolver5 = new Attribute(1450225212, false, new Resolver((byte) 5));
        mapper20 = new Attribute(-1116048131, false, new Mapper((byte) 20));
        mapper21 = new Attribute(1532090996, false, new Mapper((byte) 21));
        mapper22 = new Attribute(1961837600, false, new Mapper((byte) 22));
        mapper23 = new Attribute(-130031757, false, new Mapper((byte) 23));
        resolver6 = new Attribute(-754705734, false, new Resolver((byte) 6));
        mapper24 = new Attribute(1991917216, false, new Mapper((byte) 24));
        // This is the last assignment; after it, all 72 final fields hold non-null Attribute
        // objects.
        resolver8 = new Attribute(-1322582597, false, new Resolver((byte) 8));
    }

    /**
     * Returns the resource id stored for attrResId, or -1 when the value is absent or is not a
     * resource reference.
     */
    public static int getThemeResourceId(Context context, int attrResId) {
        // obtainStyledAttributes takes an array of attributes, so the single id is wrapped in a
        // one-element array and read back at index 0.
        int[] attrs = {attrResId};
        // Reads the attribute from the platform style Animation_Activity through the context's
        // theme.
        TypedArray a = context.obtainStyledAttributes(android.R.style.Animation_Activity, attrs);
        // -1 is the fallback passed to getResourceId, so callers can tell a missing value from a
        // found id.
        int resId = a.getResourceId(0, -1);
        // A TypedArray must be recycled once read and not used afterwards, which is why resId is
        // taken first.
        a.recycle();
        // Nothing is cached, so each call queries the style again.
        return resId;
    }
}
