package unnamed;

// Stand-in for a renamed library mutable reference that only the library part of AlberichActions (case 10) writes; members as called there.
public class s83 {
    public Object e;
}
