/*
 * Composes the body of one mesh-section page, chosen by destination. It builds a full-size column
 * padded by 16 and 0 and calls exactly one screen function inside it. Each screen function
 * receives the shared view model. Screens that open further pages get a SectionNavigation over the
 * same onNavigate and backStack, so choosing a page hands onNavigate the stack with that
 * destination appended. A replace group keyed by the destination wraps the chosen screen.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Content of the mesh section's page (ComposableContentLambda case 3): the destination's screen.
 * Screens that navigate further push destinations onto the back stack; the people screen scrolls its
 * own list, every other screen scrolls as a whole.
 */
public final class SectionBody implements Function3 {
    public final Destination destination;
    public final NkbMeshViewModel model;
    public final Function1 onNavigate;
    public final List backStack;

    public SectionBody(Destination destination, NkbMeshViewModel model, Function1 onNavigate, List backStack) {
        this.destination = destination;
        this.model = model;
        this.onNavigate = onNavigate;
        this.backStack = backStack;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        // This lambda has a third argument (the padding), so the skip test masks 0x13 where
        // SectionBar masks 3. The padding value itself is not read.
        if (!comp.shouldExecute(changed & 1, (changed & 0x13) != 0x12)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // One navigation object serves every screen on this page: called with a destination it
        // appends it, and called with none it drops the last.
        SectionNavigation navigation = new SectionNavigation(onNavigate, backStack);
        // Both branches pad FILL_SIZE by 16 and 0. Only the non-people branch also wraps it in
        // verticalScroll, with a scroll state remembered through the composer.
        Modifier body = destination.equals(PeopleDestination.INSTANCE)
                ? PaddingModifiers.padding(Sizes.FILL_SIZE, 16f, 0f)
                : PaddingModifiers.padding(ScrollHelpers.verticalScroll(Sizes.FILL_SIZE, ScrollHelpers.rememberScroll(comp)), 16f, 0f);
        MeshDialogContent.column(comp, body, () -> {
            // One group per destination, so switching pages never reuses another page's slots.
            comp.startReplaceGroup(destination.hashCode());
            // The singleton destinations are matched in turn by equals. ChannelDestination is
            // matched by type, and its index is passed to ChannelCard. Any destination matched by
            // none of these falls through to DiagnosticsScreen.
            if (destination.equals(BlitzDestination.INSTANCE)) {
                // The home screen does not get the navigation directly; it gets an OptionClick
                // that pairs this page's navigation with MeshDestination.
                MeshHomeKt.HomeContent(model, new OptionClick(navigation, MeshDestination.INSTANCE), comp, 0);
            } else if (destination.equals(MeshDestination.INSTANCE)) {
                NkbScreensKt.NetworkSummary(model, navigation, comp, 0);
            } else if (destination.equals(ConnectionDestination.INSTANCE)) {
                NkbScreensKt.DeviceListScreen(model, comp, 0);
            } else if (destination.equals(RadioDestination.INSTANCE)) {
                NkbScreensKt.RadioSettingsContent(model, comp, 0);
            } else if (destination.equals(DeliveryDestination.INSTANCE)) {
                NkbScreensKt.DeliveryAndAckSection(model, comp, 0);
            } else if (destination.equals(PeopleDestination.INSTANCE)) {
                NkbScreensKt.MeshNetworkScreen(model, navigation, comp, 0);
            } else if (destination instanceof ChannelDestination) {
                NkbScreensKt.ChannelCard(model, ((ChannelDestination) destination).index, comp, 0);
            } else {
                NkbScreensKt.DiagnosticsScreen(model, comp, 0);
            }
            comp.end(false);
        });
        return Unit.INSTANCE;
    }
}
