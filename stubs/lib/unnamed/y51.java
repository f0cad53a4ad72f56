package unnamed;

// Stand-in for a renamed int range subtype that only the library part of AlberichActions (case 11) casts to; members as called there.
public class y51 extends x51 {
}
