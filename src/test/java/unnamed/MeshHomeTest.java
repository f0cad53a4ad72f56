/*
 * Drives the Blitz networks home screen of NkbMeshViewModel through Robolectric. One stored key
 * network is seeded, a network is created from it, renamed through RenameForm and then removed,
 * with roster and storage checked after each step. The Compose content is hosted in a plain
 * Activity and reached through its view tree. click and find locate views by their shown text, and
 * idle drains the main looper between steps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** M22: the Blitz networks home creates, renames and removes a Blitz network through its own actions. */
@RunWith(RobolectricTestRunner.class)
public class MeshHomeTest {
    @Test
    public void createRenameAndRemoveABlitzNetwork() {
        Application app = RuntimeEnvironment.getApplication();
        // The byte-2 NetworkStorage opens the machine settings file, where the seeded key network
        // is kept.
        new NetworkStorage(app, (byte) 2).saveKeyNetworks(Collections.singletonList(
                new KeyNetwork("net-7", "Nord", null, 1, "", "", null, true, Collections.emptyList())));
        NkbMeshViewModel model = new NkbMeshViewModel(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Settings is not exercised, so this callback does nothing.
        Function0 onSettings = () -> Unit.INSTANCE;
        ComposeHost.setContent(activity, (composer, changed) -> {
            MeshHomeKt.HomeContent(model, onSettings, (Composer) composer, 0);
            return Unit.INSTANCE;
        });
        idle();

        // New Blitz network opens the create form on the only free key network; Create makes this radio its source.
        click(activity, "New Blitz network");
        click(activity, "Create");
        List<NetworkConfig> roster = model.getRoster().getValue();
        assertEquals(1, roster.size());
        NetworkConfig network = roster.get(0);
        assertEquals("net-7", network.alberichId);
        assertEquals("Nord", network.name);
        assertEquals(NodeRole.SOURCE, network.role);
        assertEquals(ValidityPeriod.H4, network.profile);
        // The detail card of the new network is shown.
        assertNotNull(find(activity.getWindow().getDecorView(), "Remove network"));

        // The rename form (the rename dialog's confirm part) renames it in the roster and in storage.
        MutableState draft = StateFactory.mutableStateOf("Nord 2");
        MutableState open = StateFactory.mutableStateOf(Boolean.TRUE);
        new RenameForm(network, draft, open, new MutableIntState(0), model).rename();
        assertEquals("Nord 2", model.getRoster().getValue().get(0).name);
        // A fresh NetworkStorage reads the default preferences file, so this shows the new name
        // reached storage and not only the roster.
        assertEquals("Nord 2", new NetworkStorage(app).loadNetworks().get(0).name);
        assertEquals(Boolean.FALSE, open.getValue());

        // Remove network, then Remove in the dialog: the roster is empty and the list shows again.
        idle();
        click(activity, "Remove network");
        click(activity, "Remove");
        assertTrue(model.getRoster().getValue().isEmpty());
        assertTrue(new NetworkStorage(app).loadNetworks().isEmpty());
        assertNotNull(find(activity.getWindow().getDecorView(), "No Blitz networks yet."));
    }

    private static void idle() {
        // Ten passes, because work run in one pass can post more work.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows " + text, view);
        // Climbs from the text to its nearest clickable ancestor; at the root it stops and clicks
        // whatever it reached.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        // Skipping hidden subtrees keeps text on a closed screen or dialog from being matched.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth first in child order, and the first match wins.
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
