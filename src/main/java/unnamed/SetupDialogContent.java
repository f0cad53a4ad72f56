/*
 * Composes the set-up dialog body as one full-width, vertically scrolling column spaced by 8. A
 * null config takes the no-group branch. Otherwise the controls are built from config, and each
 * one hands its choice straight to its callback without keeping state of its own. The radio row,
 * and the Reconnect button when needed, follow in both cases and depend only on radioConnected.
 * Replace groups with fixed keys bracket each conditional branch so the composer can tell the
 * branches apart.
 */
package unnamed;

import com.norlalio.alberich.blitz.R;
import com.norlalio.alberich.viewmodel.AlberichUiState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The set-up dialog's content (simple mode). Without a group: the set-up hint and Create group (onCreateKey).
 * With one: its name (onNameChange), this radio's role (onRoleChange with a NodeRole), the key interval
 * (onIntervalChange with a ValidityPeriod), the members section, and the key actions: a source creates a key
 * and sends it to the members, a receiver requests it (sending and requesting need the radio). Below, the
 * radio switch (onRadioSelect with the wanted state) and, while not connected, Reconnect.
 */
public final class SetupDialogContent implements Function2 {
    public final AlberichUiState state;
    public final Function1 onRoleChange;
    public final Function1 onSaveMembers;
    public final Function1 onIntervalChange;
    public final Function1 onNameChange;
    public final NetworkConfig config;
    public final Function0 onShowInvite;
    public final List channels;
    public final boolean radioConnected;
    public final Function1 onRadioSelect;
    public final Function0 onCreateKey;
    public final Function0 onReconnect;
    public final Function0 onShareKey;
    public final Function0 onRequestKey;

    public SetupDialogContent(AlberichUiState state, Function1 onRoleChange, Function1 onSaveMembers, Function1 onIntervalChange, Function1 onNameChange,
            NetworkConfig config, Function0 onShowInvite, List channels, boolean radioConnected, Function1 onRadioSelect, Function0 onCreateKey,
            Function0 onReconnect, Function0 onShareKey, Function0 onRequestKey) {
        this.state = state;
        this.onRoleChange = onRoleChange;
        this.onSaveMembers = onSaveMembers;
        this.onIntervalChange = onIntervalChange;
        this.onNameChange = onNameChange;
        this.config = config;
        this.onShowInvite = onShowInvite;
        this.channels = channels;
        this.radioConnected = radioConnected;
        this.onRadioSelect = onRadioSelect;
        this.onCreateKey = onCreateKey;
        this.onReconnect = onReconnect;
        this.onShareKey = onShareKey;
        this.onRequestKey = onRequestKey;
    }

    @Override
    public final Object invoke(Object uiComposer, Object changed) {
        ComposerImpl composer = (ComposerImpl) uiComposer;
        AppTheme theme = (AppTheme) composer.consume(ThemeLocals.theme);
        // This column node stays open through both branches and is closed by the last end(true)
        // before returning.
        Screens.startNode(composer, ColumnPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.start, composer, 6),
                ScrollHelpers.verticalScroll(Sizes.FILL_WIDTH, ScrollHelpers.rememberScroll(composer)));
        if (config == null) {
            composer.startReplaceGroup(1262449181);
            Texts.text(StringResources.stringResource(R.string.simple_setup_needed_detail, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    theme.typography.bodyMedium, composer, 0, 0, 131070);
            // Create group uses onCreateKey, the same callback as the source's create-key button
            // further down.
            StatusCards.filledButton(StringResources.stringResource(R.string.simple_group_create, composer), Sizes.FILL_WIDTH, false, onCreateKey, composer, 48, 4);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(1262484220);
            // The field shows config.name and passes every edit to onNameChange, so the shown text
            // changes only when a new config arrives.
            TextFields.outlinedField(config.name, onNameChange, Sizes.FILL_WIDTH, true, false, null, new StringLabel(R.string.simple_group_name), null, null,
                    null, null, null, true, 1, 1, null, null, composer, 0, 0, 0);
            StatusCards.sectionTitle(StringResources.stringResource(R.string.simple_role, composer), composer, 0);
            // One row per NodeRole value. The row and its radio share onPick, so a click on either
            // gives onRoleChange that role. The radio is on when config.role equals it.
            for (NodeRole role : NodeRole.values()) {
                Function0 onPick = () -> {
                    onRoleChange.invoke(role);
                    return Unit.INSTANCE;
                };
                Screens.startNode(composer, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, composer, 48),
                        Clickables.clickable(Sizes.FILL_WIDTH, false, null, onPick, 15));
                Radios.button(config.role == role, onPick, null, false, null, composer, 0);
                // Only SOURCE gets the source label; every other role is labelled as receiver.
                int label = role == NodeRole.SOURCE ? R.string.nkb_role_source : R.string.nkb_role_receiver;
                Texts.text(StringResources.stringResource(label, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                        262142);
                composer.end(true);
            }
            Texts.text(SetupScreens.intervalText(config.profile, composer), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    theme.typography.bodyMedium, composer, 0, 0, 131070);
            Screens.startNode(composer, RowPolicies.measurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment()), Alignment.top, composer, 6),
                    EmptyModifier.INSTANCE);
            // periods and labels are paired by index and must keep the same length, because labels
            // is indexed up to periods.length. For example, index 1 pairs H4 with nkb_profile_4.
            ValidityPeriod[] periods = {ValidityPeriod.H1, ValidityPeriod.H4, ValidityPeriod.H24};
            int[] labels = {R.string.nkb_profile_1, R.string.nkb_profile_4, R.string.nkb_profile_24};
            for (int index = 0; index < periods.length; index++) {
                ValidityPeriod period = periods[index];
                Function0 onPick = () -> {
                    onIntervalChange.invoke(period);
                    return Unit.INSTANCE;
                };
                // A chip is selected when config.profile is its period. If the profile is none of
                // H1, H4 or H24, no chip is selected.
                Chips.filterChip(config.profile == period, onPick, new StringLabel(labels[index]), null, false, null, null, null, null, null, null, composer,
                        0);
            }
            composer.end(true);
            SetupScreens.membersSection(config, channels, radioConnected, onSaveMembers, onShowInvite, composer, 0);
            // SOURCE gets Create key and Send key; any other role gets only Request key. Each
            // choice opens its own replace group inside the config group.
            if (config.role == NodeRole.SOURCE) {
                composer.startReplaceGroup(1262552893);
                StatusCards.filledButton(StringResources.stringResource(R.string.simple_key_create, composer), Sizes.FILL_WIDTH, false, onCreateKey, composer,
                        48, 4);
                // Send takes radioConnected as an argument, and so does Request below, so both
                // follow the radio state.
                StatusCards.outlinedButton(StringResources.stringResource(R.string.simple_key_send, composer), Sizes.FILL_WIDTH, radioConnected, onShareKey,
                        composer, 48, 0);
            } else {
                composer.startReplaceGroup(1262569810);
                StatusCards.outlinedButton(StringResources.stringResource(R.string.simple_key_request, composer), Sizes.FILL_WIDTH, radioConnected,
                        onRequestKey, composer, 48, 0);
            }
            // The first endReplaceGroup closes the role group and the second closes the config
            // group. This order must mirror the two starts above.
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        // The switch reflects radioConnected. The label's weight of 1 fills the rest of the row,
        // and end(true) closes the row.
        Screens.startNode(composer, RowPolicies.measurePolicy(Arrangements.START, Alignment.centerVertically, composer, 48), Sizes.FILL_WIDTH);
        Switches.toggle(radioConnected, onRadioSelect, null, false, null, composer, 0);
        Texts.text(StringResources.stringResource(R.string.simple_radio_use, composer), RowWeights.weight(1.0F), 0L, 0L, null, null, 0L, null, 0L, 0, false,
                0, 0, null, composer, 0, 0, 262140);
        composer.end(true);
        // When connected, an empty group with another key stands in for the button, so both states
        // have a group here.
        if (!radioConnected) {
            composer.startReplaceGroup(1262601022);
            Buttons.text(onReconnect, null, false, null, null, null, SetupSlots.RECONNECT_LABEL, composer, 0x30000000, 510);
        } else {
            composer.startReplaceGroup(1262603871);
        }
        composer.endReplaceGroup();
        composer.end(true);
        return Unit.INSTANCE;
    }
}
