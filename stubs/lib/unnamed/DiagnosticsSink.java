package unnamed;

// Stand-in for androidx.profileinstaller's ProfileInstaller.DiagnosticsCallback that only the library part of ValueHolder uses; members as called there.
public interface DiagnosticsSink {
    void onResult(int code, java.io.Serializable data);

    void onCompressedProfile();
}
