package unnamed;

// Stand-in for a renamed Compose lazy-layout key index buffer / interval list (offset or size, two slots) that only the library part of AlberichActions (case 11) uses; members as called there.
public class hd {
    public int f;
    public Object g;
    public Object h;
}
