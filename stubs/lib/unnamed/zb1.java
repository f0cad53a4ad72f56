package unnamed;

// Stand-in for a renamed Compose lazy item provider that only the library part of AlberichActions (case 11) returns; members as called there.
public final class zb1 {
    public zb1(jc1 state, yb1 content, va1 provider, hd keyIndexMap) {
    }
}
