package unnamed;

// Stand-in for a renamed Compose material3 colour-scheme token enum that only the library part of
// MeshCoreLinks (its colour constants) uses; members as called there.
public enum ColorRole {
    Primary,
    OnPrimary,
    OnSurface,
    OnSurfaceVariant
}
