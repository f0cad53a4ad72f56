package unnamed;

// Stand-in for a renamed Compose lazy-layout interval (start, size, content with its key factory) that only the library part of AlberichActions (case 11) uses; members as called there.
public class m61 {
    public int a;
    public int b;
    public hd c;
}
