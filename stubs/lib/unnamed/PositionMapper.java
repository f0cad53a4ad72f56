package unnamed;

// Stand-in for Compose's PositionCalculator (screen to local) that only the library part of ValueHolder uses; members as called there.
public interface PositionMapper {
    long toLocal(long screenPosition);
}
