package unnamed;

// Stand-in for Compose's Density that only the library part of ValueHolder uses; members as called there.
public interface DensityProvider {
    float density();
}
