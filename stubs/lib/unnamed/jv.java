package unnamed;

// Stand-in for a renamed Compose foundation bring-into-view node (its layout owner, the requested bounds) that only the library part of AlberichActions (case 9) uses; members as called there.
public class jv {
    public y90 t;

    public static sa2 T0(jv node, mw1 coordinates, za rectProvider) {
        return null;
    }
}
