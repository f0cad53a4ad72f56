/*
 * Builds a fixed table of spec constants once, in the static initializer. Each entry pairs a first
 * part with a second part. The first part is a factory or selector with a number, and the second
 * is a transformer or mapper with a number. Plain specs take a leading argument of 8, while pair
 * specs take only the two parts. resolveOrFalse runs a resolver on a value and turns a null value
 * or a null answer into Boolean.FALSE.
 */
package unnamed;

public abstract class SpecRegistry {

    /**
     * Each name spells out the numbers passed to its two parts; for example,
     * SELECTOR11_TRANSFORMER13 holds Selector(11) and Transformer(13). A name is accurate only
     * while those numbers stay as written.
     */
    public static final Spec FACTORY29_TRANSFORMER1;
    public static final Spec SELECTOR11_TRANSFORMER13;
    public static final Spec SELECTOR18_TRANSFORMER15;
    public static final Spec SELECTOR20_TRANSFORMER16;
    public static final Spec FACTORY27_MAPPER28;
    public static final Spec SELECTOR8_TRANSFORMER9;
    public static final Spec SELECTOR19_TRANSFORMER17;
    public static final Spec SELECTOR21_TRANSFORMER18;
    public static final Spec SELECTOR22_MAPPER18;
    public static final Spec FACTORY23_MAPPER20;
    public static final Spec FACTORY24_MAPPER21;
    public static final Spec FACTORY25_MAPPER22;
    public static final Spec FACTORY26_MAPPER23;
    public static final Spec FACTORY28_MAPPER24;
    public static final Spec SELECTOR1_MAPPER26;
    public static final PairSpec DEFAULT_PAIR;
    public static final PairSpec SELECTOR2_MAPPER27;
    public static final PairSpec SELECTOR3_MAPPER29;
    public static final PairSpec SELECTOR4_TRANSFORMER0;
    public static final Spec SELECTOR5_TRANSFORMER2;
    public static final Spec SELECTOR6_TRANSFORMER3;
    public static final PairSpec SELECTOR7_TRANSFORMER4;
    public static final PairSpec SELECTOR9_TRANSFORMER5;
    public static final PairSpec SELECTOR10_TRANSFORMER6;
    public static final Spec SELECTOR12_TRANSFORMER7;
    public static final Spec SELECTOR13_TRANSFORMER8;
    public static final Spec SELECTOR14_TRANSFORMER10;
    public static final PairSpec SELECTOR15_TRANSFORMER11;
    public static final PairSpec SELECTOR16_TRANSFORMER12;
    public static final PairSpec SELECTOR17_TRANSFORMER14;

    static {
        // Every factory part also takes a byte argument, which is 0 in each entry here.
        new Spec(8, new Factory(22, (byte) 0), new Mapper(19));
        FACTORY29_TRANSFORMER1 = new Spec(8, new Factory(29, (byte) 0), new Transformer(1));
        SELECTOR11_TRANSFORMER13 = new Spec(8, new Selector(11), new Transformer(13));
        SELECTOR18_TRANSFORMER15 = new Spec(8, new Selector(18), new Transformer(15));
        SELECTOR20_TRANSFORMER16 = new Spec(8, new Selector(20), new Transformer(16));
        FACTORY27_MAPPER28 = new Spec(8, new Factory(27, (byte) 0), new Mapper(28));
        SELECTOR8_TRANSFORMER9 = new Spec(8, new Selector(8), new Transformer(9));
        SELECTOR19_TRANSFORMER17 = new Spec(8, new Selector(19), new Transformer(17));
        SELECTOR21_TRANSFORMER18 = new Spec(8, new Selector(21), new Transformer(18));
        SELECTOR22_MAPPER18 = new Spec(8, new Selector(22), new Mapper(18));
        FACTORY23_MAPPER20 = new Spec(8, new Factory(23, (byte) 0), new Mapper(20));
        FACTORY24_MAPPER21 = new Spec(8, new Factory(24, (byte) 0), new Mapper(21));
        FACTORY25_MAPPER22 = new Spec(8, new Factory(25, (byte) 0), new Mapper(22));
        FACTORY26_MAPPER23 = new Spec(8, new Factory(26, (byte) 0), new Mapper(23));
        FACTORY28_MAPPER24 = new Spec(8, new Factory(28, (byte) 0), new Mapper(24));
        new Spec(8, new Selector(0), new Mapper(25));
        SELECTOR1_MAPPER26 = new Spec(8, new Selector(1), new Mapper(26));
        // The only entry built from the shared Kind and Type constants instead of numbered parts.
        DEFAULT_PAIR = new PairSpec(Kind.SELECTOR, Type.MAPPER);
        SELECTOR2_MAPPER27 = new PairSpec(new Selector(2), new Mapper(27));
        SELECTOR3_MAPPER29 = new PairSpec(new Selector(3), new Mapper(29));
        SELECTOR4_TRANSFORMER0 = new PairSpec(new Selector(4), new Transformer(0));
        // Plain specs and pair specs are interleaved. SELECTOR5 and SELECTOR6 are plain specs even
        // though they sit between pair specs, so check the field type before treating an entry as
        // a pair.
        SELECTOR5_TRANSFORMER2 = new Spec(8, new Selector(5), new Transformer(2));
        SELECTOR6_TRANSFORMER3 = new Spec(8, new Selector(6), new Transformer(3));
        SELECTOR7_TRANSFORMER4 = new PairSpec(new Selector(7), new Transformer(4));
        SELECTOR9_TRANSFORMER5 = new PairSpec(new Selector(9), new Transformer(5));
        SELECTOR10_TRANSFORMER6 = new PairSpec(new Selector(10), new Transformer(6));
        SELECTOR12_TRANSFORMER7 = new Spec(8, new Selector(12), new Transformer(7));
        SELECTOR13_TRANSFORMER8 = new Spec(8, new Selector(13), new Transformer(8));
        SELECTOR14_TRANSFORMER10 = new Spec(8, new Selector(14), new Transformer(10));
        SELECTOR15_TRANSFORMER11 = new PairSpec(new Selector(15), new Transformer(11));
        SELECTOR16_TRANSFORMER12 = new PairSpec(new Selector(16), new Transformer(12));
        SELECTOR17_TRANSFORMER14 = new PairSpec(new Selector(17), new Transformer(14));
    }

    /**
     * When the object is null, the resolver is not called and Boolean.FALSE is returned. A null
     * answer also becomes Boolean.FALSE, so FALSE can mean a null object, a null answer or a real
     * false answer.
     */
    public static final Object resolveOrFalse(Object object, Resolver resolver, Input input) {
        Object result;
        return (object == null || (result = resolver.resolve(input, object)) == null) ? Boolean.FALSE : result;
    }
}
