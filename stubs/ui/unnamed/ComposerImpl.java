// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for the Compose runtime ComposerImpl, with the members the lowered composables call.
// Model: every run composes the whole tree from the host's root and builds fresh views
// (inserting is always true). Remembered values and change checks live in the host's slot table,
// keyed by (group path, slot index): the path is the chain of group keys from the root, a key
// repeated under one parent gets its occurrence number. Slots of groups a run does not visit are
// dropped after the run. Restart scopes are not used (shouldExecute is always true, endRestartGroup
// returns null).
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public class ComposerImpl implements Composer {
    private static final int NODE_KEY = 125;
    private static final int PROVIDER_KEY = 201;

    /** Always true: each run creates its nodes anew (createNode, never useNode). */
    public boolean inserting = true;

    /** Hash of the current group path (the lowered code stores it on each node). */
    public long compoundKeyHash;

    final ComposeHost host;
    private final ArrayList<Group> groups = new ArrayList<>();
    private final ArrayList<UiNode> nodes = new ArrayList<>();
    private String lastSlot;

    private static final class Group {
        final String path;
        final boolean node;
        LocalsMap locals;
        int slots;
        HashMap<Integer, Integer> childKeys;

        Group(String path, boolean node, LocalsMap locals) {
            this.path = path;
            this.node = node;
            this.locals = locals;
        }
    }

    ComposerImpl(ComposeHost host, UiNode root, LocalsMap locals) {
        this.host = host;
        groups.add(new Group("", false, locals));
        nodes.add(root);
    }

    // ---- groups ----

    private Group top() {
        return groups.get(groups.size() - 1);
    }

    private void push(int key, boolean node) {
        Group parent = top();
        if (parent.childKeys == null) {
            parent.childKeys = new HashMap<>();
        }
        int occurrence = parent.childKeys.merge(key, 1, Integer::sum) - 1;
        String path = parent.path + "/" + key + (occurrence == 0 ? "" : "." + occurrence);
        groups.add(new Group(path, node, parent.locals));
        compoundKeyHash = path.hashCode();
    }

    private Group pop() {
        if (groups.size() <= 1) {
            throw new IllegalStateException("group end without a start");
        }
        Group g = groups.remove(groups.size() - 1);
        compoundKeyHash = top().path.hashCode();
        return g;
    }

    public ComposerImpl startRestartGroup(int key) {
        push(key, false);
        return this;
    }

    /** Always null: the stand-in recomposes from the root and keeps no restart scopes. */
    public ScopeUpdateScope endRestartGroup() {
        pop();
        return null;
    }

    /** Always null, see endRestartGroup. */
    public ScopeUpdateScope currentScope() {
        return null;
    }

    /** Always true: every group runs on every composition. */
    public boolean shouldExecute(int forceFlags, boolean parametersChanged) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startReplaceGroup(int key) {
        push(key, false);
    }

    /** key(dataKey) { ... }: a group whose path includes dataKey, so its slots start over when dataKey changes. */
    public void startKeyedGroup(int key, Object dataKey) {
        push(31 * key + java.util.Objects.hashCode(dataKey), false);
    }

    public void endReplaceGroup() {
        end(false);
    }

    /** Ends the current group; isNode ends a node group and adds its view to the parent node. */
    public void end(boolean isNode) {
        Group g = pop();
        if ((isNode || g.node) && nodes.size() > 1) {
            UiNode node = nodes.remove(nodes.size() - 1);
            currentNode().add(node.build(host.context), node.modifier);
        }
    }

    public void startDefaults() {
    }

    public boolean getDefaultsInvalid() {
        return false;
    }

    public void endDefaults() {
    }

    // ---- slots ----

    private String nextSlot() {
        Group g = top();
        lastSlot = g.path + "#" + g.slots++;
        host.visited.add(lastSlot);
        return lastSlot;
    }

    public Object rememberedValue() {
        String key = nextSlot();
        return host.slots.containsKey(key) ? host.slots.get(key) : ComposerSentinels.EMPTY;
    }

    /** Stores a value in the slot the last rememberedValue() read. */
    public void updateRememberedValue(Object value) {
        host.remember(lastSlot, value);
    }

    /** True when value differs (equals) from the one this slot held in the last run. */
    public boolean changed(Object value) {
        String key = nextSlot();
        boolean had = host.compared.containsKey(key);
        Object previous = host.compared.put(key, value);
        return !had || !java.util.Objects.equals(previous, value);
    }

    /** True when instance is not the same object this slot held in the last run. */
    public boolean changedInstance(Object instance) {
        String key = nextSlot();
        boolean had = host.compared.containsKey(key);
        Object previous = host.compared.put(key, instance);
        return !had || previous != instance;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    // ---- composition locals ----

    public Object consume(ProvidableLocal local) {
        return top().locals.get(local);
    }

    public LocalsMap currentLocals() {
        return top().locals;
    }

    void startProviders(ProvidedValue... values) {
        push(PROVIDER_KEY, false);
        Group g = top();
        g.locals = g.locals.plus(values);
    }

    void endProviders() {
        pop();
    }

    // ---- nodes ----

    public void startReusableNode() {
        push(NODE_KEY, true);
    }

    public void createNode(NodeConstructor constructor) {
        nodes.add(constructor.create());
    }

    /** Not reached (inserting is always true); creates a fresh node like createNode. */
    public void useNode() {
        createNode(UiNodeKeys.constructor);
    }

    public void endNode() {
        end(true);
    }

    // ---- used by the stand-in's widgets and the host ----

    UiNode currentNode() {
        return nodes.get(nodes.size() - 1);
    }

    Context context() {
        return host.context;
    }

    /** The path of the current group, stable across runs. */
    String currentPath() {
        return top().path;
    }

    /** Adds a leaf view to the node being composed. */
    void emit(View view, Modifier modifier) {
        currentNode().add(view, modifier);
    }

    /** Composes body into a detached node (e.g. a button's content) and returns that node. */
    UiNode collect(MeasurePolicy policy, Runnable body) {
        UiNode node = new UiNode(policy);
        nodes.add(node);
        try {
            body.run();
        } finally {
            nodes.remove(nodes.size() - 1);
        }
        return node;
    }

    /**
     * Keeps a layer above the screen for a dialog or sheet, above those opened before it (on a phone each is a window
     * added when it opens), so what its content opens shows above it. The layer is its opening's number.
     */
    int reserveOverlay() {
        Object opened = rememberedValue();
        if (opened == ComposerSentinels.EMPTY) {
            opened = ++host.layersOpened;
            updateRememberedValue(opened);
        }
        host.overlays.put((Integer) opened, null);
        return (Integer) opened;
    }

    /** Shows view on the reserved layer above the screen content until a run no longer composes it. */
    void emitOverlay(int layer, View view) {
        host.overlays.put(layer, view);
    }
}
