// Part of the UI runtime stand-in (renders the composition as android.widget views).
// Stands for ComponentActivity.setContent + the Recomposer: installs a root FrameLayout in the
// Activity, provides the Android locals, composes the root composable into android.widget views and
// composes it again (one run, posted to the main looper) when a state it read is written. Each run
// builds a fresh view tree and swaps it in; dialogs are views on top of it.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.android.HandlerDispatcherKt;

public final class ComposeHost {
    /** The host whose composition runs on this (main) thread right now, for state-read tracking. */
    static volatile ComposeHost composing;
    /** True while a run swaps its new views in; focus changes then are not the user's. */
    static boolean swapping;

    final Context context;
    /** The Activity's content view; holds the composed tree and, above it, the open dialogs. */
    public final FrameLayout root;
    private final Function2 content;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final AtomicBoolean scheduled = new AtomicBoolean();
    private final LocalsMap locals;
    private boolean disposed;

    /** Main-looper scope for effects and flow collection (their delays run on the looper's clock); cancelled by dispose(). */
    final CoroutineScope scope;

    final HashMap<String, Object> slots = new HashMap<>();
    final HashMap<String, Object> compared = new HashMap<>();
    final HashSet<String> visited = new HashSet<>();
    /** The dialogs and sheets of the last run by layer (the order they opened in), each above the ones before. */
    final TreeMap<Integer, View> overlays = new TreeMap<>();
    int layersOpened;
    /** The onBack of each BackHandler the last run composed enabled, outermost first. */
    final ArrayList<kotlin.jvm.functions.Function0> backHandlers = new ArrayList<>();
    /** EditTexts kept across runs by group path, so typed text and cursor survive a run. */
    final HashMap<String, EditText> fields = new HashMap<>();
    final HashSet<String> usedFields = new HashSet<>();
    private final ArrayList<RememberObserver> toRemember = new ArrayList<>();
    /** The result launchers of this composition; a launcher's request code is its index. */
    final ArrayList<ResultLauncher> launchers = new ArrayList<>();

    private ComposeHost(Activity activity, Function2 content) {
        this.context = activity;
        this.content = content;
        this.root = new FrameLayout(activity);
        this.locals = LocalsMap.EMPTY.plus(
                AndroidLocals.context.provides(activity),
                AndroidLocals.resources.provides(activity.getResources()),
                AndroidLocals.configuration.provides(activity.getResources().getConfiguration()),
                LifecycleLocals.lifecycleOwner.provides(activity),
                UiLocals.density.provides(UiLocals.densityOf(activity)));
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(HandlerDispatcherKt.from(handler)));
    }

    /** Sets the Activity's content to the composition of content (a (Composer, Integer) composable). */
    public static ComposeHost setContent(Activity activity, Function2 content) {
        ComposeHost host = new ComposeHost(activity, content);
        activity.setContentView(host.root);
        host.compose();
        return host;
    }

    /** Asks for one more run; several writes before it runs give one run. */
    void invalidate() {
        if (!disposed && scheduled.compareAndSet(false, true)) {
            handler.post(this::compose);
        }
    }

    /**
     * Back: dismisses the topmost dialog or sheet (runs its onDismissRequest) and returns true; else runs
     * the innermost enabled BackHandler and returns true; else returns false. An Activity calls it from
     * onBackPressed.
     */
    public boolean onBackPressed() {
        for (int i = root.getChildCount() - 1; i > 0; i--) {
            Object onDismiss = root.getChildAt(i).getTag();
            if (onDismiss instanceof kotlin.jvm.functions.Function0) {
                ((kotlin.jvm.functions.Function0) onDismiss).invoke();
                return true;
            }
        }
        if (!backHandlers.isEmpty()) {
            backHandlers.get(backHandlers.size() - 1).invoke();
            return true;
        }
        return false;
    }

    /** The Activity's onActivityResult: answers the launcher that started the activity for requestCode. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            launchers.get(requestCode).deliverActivityResult(resultCode, data);
        }
    }

    /** The Activity's onRequestPermissionsResult: answers the launcher that asked, with each name and whether it was granted. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode >= 0 && requestCode < launchers.size()) {
            LinkedHashMap<String, Boolean> granted = new LinkedHashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                granted.put(permissions[i], i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED);
            }
            launchers.get(requestCode).deliver(granted);
        }
    }

    /** Stops effects and collection; the views stay as they are. */
    public void dispose() {
        disposed = true;
        CoroutineScopeKt.cancel(scope, null);
        for (Object value : slots.values()) {
            if (value instanceof RememberObserver) {
                ((RememberObserver) value).onForgotten();
            }
        }
        slots.clear();
    }

    void remember(String key, Object value) {
        Object old = slots.put(key, value);
        if (old != value) {
            if (old instanceof RememberObserver) {
                ((RememberObserver) old).onForgotten();
            }
            if (value instanceof RememberObserver) {
                toRemember.add((RememberObserver) value);
            }
        }
    }

    private void compose() {
        scheduled.set(false);
        if (disposed) {
            return;
        }
        View focused = root.findFocus();
        swapping = true;
        visited.clear();
        overlays.clear();
        backHandlers.clear();
        usedFields.clear();
        UiNode tree = new UiNode(MeasurePolicy.BOX);
        ComposerImpl composer = new ComposerImpl(this, tree, locals);
        ComposeHost previous = composing;
        composing = this;
        try {
            content.invoke(composer, 0);
        } finally {
            composing = previous;
        }
        for (Iterator<Map.Entry<String, Object>> it = slots.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Object> slot = it.next();
            if (!visited.contains(slot.getKey())) {
                it.remove();
                if (slot.getValue() instanceof RememberObserver) {
                    ((RememberObserver) slot.getValue()).onForgotten();
                }
            }
        }
        compared.keySet().retainAll(visited);
        fields.keySet().retainAll(usedFields);
        View screen = tree.build(context);
        root.removeAllViews();
        root.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        for (View overlay : overlays.values()) {
            if (overlay != null) {
                root.addView(overlay, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        // A kept field that had focus keeps it in the new tree; the swap itself is no focus change.
        boolean kept = focused instanceof EditText && focused.isAttachedToWindow() && focused.requestFocus();
        swapping = false;
        if (focused instanceof EditText && !kept && focused.getOnFocusChangeListener() != null) {
            focused.getOnFocusChangeListener().onFocusChange(focused, false);
        }
        ArrayList<RememberObserver> remembered = new ArrayList<>(toRemember);
        toRemember.clear();
        for (RememberObserver observer : remembered) {
            observer.onRemembered();
        }
    }
}
