package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The mesh section's page (NkbScreensKt.SectionTopBar's content): a bar with the back button and the
 * destination's title, then the destination's screen. Back (button or system back) drops the last
 * destination; the screens navigate further by pushing destinations.
 */
public final class SectionContent implements Function2 {
    public final Function1 onNavigate;
    public final List backStack;
    public final String title;
    public final String backLabel;
    public final Destination destination;
    public final NkbMeshViewModel model;

    public SectionContent(Function1 onNavigate, List backStack, String title, String backLabel, Destination destination, NkbMeshViewModel model) {
        this.onNavigate = onNavigate;
        this.backStack = backStack;
        this.title = title;
        this.backLabel = backLabel;
        this.destination = destination;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl comp = (ComposerImpl) composerArg;
        int changed = (Integer) changedArg;
        if (!comp.shouldExecute(changed & 1, (changed & 3) != 2)) {
            comp.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SectionNavigation navigation = new SectionNavigation(onNavigate, backStack);
        BackHandling.register(true, navigation, comp, 0, 0);
        MeshDialogContent.column(comp, Sizes.FILL_SIZE, () -> {
            MeshDialogContent.row(comp, Sizes.FILL_WIDTH, () -> {
                Buttons.text(navigation, null, false, null, null, null, new TextSlot(backLabel), comp, 805306368, 510);
                Texts.text(title, PaddingModifiers.padding(EmptyModifier.INSTANCE, 8f, 0f), AppPalette.text, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                        ((AppTheme) comp.consume(ThemeLocals.theme)).typography.titleMedium, comp, 0, 0, 131064);
            });
            // The people screen scrolls its own list; every other screen scrolls as a whole.
            Modifier body = destination.equals(PeopleDestination.INSTANCE)
                    ? PaddingModifiers.padding(RowWeights.weight(1f), 16f, 0f)
                    : PaddingModifiers.padding(ScrollHelpers.verticalScroll(RowWeights.weight(1f), ScrollHelpers.rememberScroll(comp)), 16f, 0f);
            MeshDialogContent.column(comp, Sizes.fillWidth(body), () -> {
                // One group per destination, so switching pages never reuses another page's slots.
                comp.startReplaceGroup(destination.hashCode());
                if (destination.equals(BlitzDestination.INSTANCE)) {
                    MeshHomeKt.HomeContent(model, new CallbackAction(navigation, MeshDestination.INSTANCE), comp, 0);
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
        });
        return Unit.INSTANCE;
    }
}
