// Stand-in for the Compose runtime ComposerImpl (build-B name zy0); only the members the composable
// in CodebookTools calls (build-B spellings g0, g, W, b0, D, Z, s, v renamed to these). It runs every
// group and records no restart scopes.
package unnamed;

public class ComposerImpl implements Composer {
    public void startRestartGroup(int key) {
    }

    public boolean changed(Object value) {
        return true;
    }

    public boolean shouldExecute(int flags, boolean parametersChanged) {
        return true;
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void skipToGroupEnd() {
    }

    public void endDefaults() {
    }

    public ScopeUpdateScope endRestartGroup() {
        return null;
    }
}
