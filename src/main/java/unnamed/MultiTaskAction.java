/*
 * Bundles seven screen actions behind one no-argument invoker, where mode picks the branch and
 * decides how the five Object fields are cast. Modes 0 and 5 and the default forward values to
 * callbacks chosen by state. Mode 1 selects a group or falls back, mode 2 delegates to an action
 * host, and mode 3 resets detail fields. Mode 4 imports a key sheet into the mesh router and
 * publishes its status. Most branches read or write Settable holders shared with the screen.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class MultiTaskAction implements Invoker {
    public final byte mode;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object state;
    public final Object flag;

    /**
     * The first two constructors take the mode from the caller; the other three fix it at 3, 4 and
     * 1 and place their arguments where those branches read them.
     */
    public MultiTaskAction(byte mode, UnaryInvoker first, UnaryInvoker second, Settable settable, Settable settable1, Object kind) {
        this.mode = mode;
        this.primary = kind;
        this.secondary = first;
        this.tertiary = second;
        this.state = settable;
        this.flag = settable1;
    }

    public MultiTaskAction(Object object0, FunctionBase function, Object object1, Object object2, Object object3, byte b) {
        this.mode = b;
        this.primary = object0;
        this.secondary = function;
        this.state = object1;
        this.flag = object2;
        this.tertiary = object3;
    }

    public MultiTaskAction(NetworkConfig network, Settable s, Settable s2, Settable s3, Settable s4) {
        this.mode = 3;
        this.primary = network;
        this.state = s;
        this.flag = s2;
        this.tertiary = s3;
        this.secondary = s4;
    }

    public MultiTaskAction(NetworkConfig network, Settable s, Settable s2, IntSettable counter, NkbMeshViewModel nkbMeshViewModel) {
        this.mode = 4;
        this.primary = nkbMeshViewModel;
        this.secondary = network;
        this.state = s;
        this.tertiary = counter;
        this.flag = s2;
    }

    public MultiTaskAction(NkbMeshViewModel nkbMeshViewModel, Settable s, SettingsStore settings, Settable s2, Settable s3) {
        this.mode = 1;
        this.primary = nkbMeshViewModel;
        this.state = s;
        this.secondary = settings;
        this.flag = s2;
        this.tertiary = s3;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        UnitValue unit = UnitValue.INSTANCE;
        switch (b) {
            case 0: {
                // When the flag in state is set, the two ints from flag and tertiary go to
                // primary, otherwise to secondary. Both holders must contain numbers.
                if (ScreenActions.readFlag((Settable) this.state)) {
                    ((BinaryInvoker) this.primary).invoke(((Number) ((Settable) this.flag).getValue()).intValue(), ((Number) ((Settable) this.tertiary).getValue()).intValue());
                } else {
                    ((BinaryInvoker) this.secondary).invoke(((Number) ((Settable) this.flag).getValue()).intValue(), ((Number) ((Settable) this.tertiary).getValue()).intValue());
                }
                return unit;
            }
            case 1: {
                NkbMeshViewModel model = (NkbMeshViewModel) this.primary;
                GroupsState groups;
                Iterable list$iv;
                // A missing model or groups state yields the shared empty list, so nothing can
                // match and the fallback runs.
                if (model != null && (groups = model.groups) != null) {
                    list$iv = (List) groups.flow.getValue();
                } else {
                    list$iv = null;
                }
                if (list$iv == null) {
                    list$iv = EmptyListHolder.EMPTY;
                }
                String networkCallsign = ((AlberichUiState) ((Settable) this.state).getValue()).selectedGroupId;
                // A blank selected id counts as no selection, which also leads to the fallback.
                if (StringUtils.isBlank(networkCallsign)) {
                    networkCallsign = null;
                }
                NetworkConfig network = null;
                if (networkCallsign != null) {
                    // only a single matching group counts
                    Object item = null;
                    boolean acceptedChanges = false;
                    // With groups g1, g2, g1 and selection g1, the second g1 clears item and stops
                    // the loop, so network stays null just as with no match.
                    for (Object element$iv$iv : list$iv) {
                        if (StringUtil.areEqual(((NetworkConfig) element$iv$iv).id, networkCallsign)) {
                            if (acceptedChanges) {
                                item = null;
                                break;
                            }
                            item = element$iv$iv;
                            acceptedChanges = true;
                        }
                    }
                    if (acceptedChanges) {
                        network = (NetworkConfig) item;
                    }
                }
                // Selection needs both the model and a unique match; otherwise settings, flag and
                // tertiary go to ScreenActions.fallback.
                if (model != null && network != null) {
                    AtomicReference activeModel = NkbMeshViewModel.activeModel;
                    model.selectGroup(network, true);
                } else {
                    ScreenActions.fallback((SettingsStore) this.secondary, (Settable) this.flag, (Settable) this.tertiary);
                }
                return unit;
            }
            // Passes secondary, state, flag and tertiary to the action host in that order.
            case 2: {
                ((ActionHost) this.primary).perform((Invoker) this.secondary, (ActionTarget) this.state, (ActionKey) this.flag, (ActionContext) this.tertiary);
                return unit;
            }
            // Shows the network's summary with the "detail" marker and clears the two other text
            // holders.
            case 3: {
                ((Settable) this.state).setValue(((NetworkConfig) this.primary).summary());
                ((Settable) this.flag).setValue("detail");
                ((Settable) this.tertiary).setValue("");
                ((Settable) this.secondary).setValue("");
                return unit;
            }
            case 4: {
                NkbMeshViewModel model = (NkbMeshViewModel) this.primary;
                NetworkConfig network = (NetworkConfig) this.secondary;
                IntSettable counter = (IntSettable) this.tertiary;
                // The first slot whose network id equals this network's id is taken. None gives
                // WRONG_NETWORK, and a slot already holding a sheet gives HAS_SHEET without
                // importing.
                ArrayList slots = model.packetRouter.slots();
                int size = slots.size();
                NetworkSlot slot = null;
                for (int i = 0; i < size; i++) {
                    Object item4 = slots.get(i);
                    if (StringUtil.areEqual(((NetworkSlot) item4).networkId, network.id)) {
                        slot = (NetworkSlot) item4;
                        break;
                    }
                }
                String s;
                if (slot == null) {
                    s = "WRONG_NETWORK";
                } else if (slot.sheet != null) {
                    s = "HAS_SHEET";
                } else {
                    // One timestamp serves both the slot calculation and the import, so both use
                    // the same moment.
                    long v3 = System.currentTimeMillis();
                    Long v4 = v3;
                    // Profile ordinals 0, 1 and 2 map to 24-hour, 4-hour and 1-hour windows. Any
                    // other ordinal hits Checks.noMatch and returns null before status, counter or
                    // flag change.
                    int ordinal = network.profile.ordinal();
                    TimeWindow timeWindow0;
                    if (ordinal == 0) {
                        timeWindow0 = TimeWindow.DAY_24H;
                    } else if (ordinal == 1) {
                        timeWindow0 = TimeWindow.HOURS_4;
                    } else if (ordinal == 2) {
                        timeWindow0 = TimeWindow.HOUR_1;
                    } else {
                        Checks.noMatch();
                        return null;
                    }
                    SlotInfo currentSlot1 = BlitzTimeUtils.currentSlot(v4, timeWindow0);
                    Map map1 = KeyParser.TABLE;
                    ParseResult value$iv2 = KeyParser.parse(DefaultKeys.VALUE);
                    // Only a ParsedKey carries key bytes; any other parse result reports
                    // key-malformed.
                    if (!(value$iv2 instanceof ParsedKey)) {
                        s = "key-malformed";
                    } else {
                        // Receiver networks pass their origin as the import source; every other
                        // role passes "local".
                        String s5 = network.role == NodeRole.RECEIVER ? network.origin : "local";
                        ReceiptResult result1 = model.packetRouter.importSheet(network, currentSlot1, (byte[]) ((ParsedKey) value$iv2).bytes, 1, s5, model.replayLog, v3);
                        // Only an IMPORTED result saves the replay log, as a list of all its
                        // entries; the result name becomes the status either way.
                        if (result1 == ReceiptResult.IMPORTED) {
                            NetworkStorage networkStorage1 = model.prefsStore;
                            Collection value2$iv2 = model.replayLog.entries.values();
                            networkStorage1.save(CollectionUtil.toList((Iterable) value2$iv2));
                        }
                        s = result1.name();
                    }
                }
                ((Settable) this.state).setValue(s);
                // The counter grows by one on every completed run, even when the status text
                // repeats, and the flag is cleared last.
                counter.setInt(counter.getInt() + 1);
                ((Settable) this.flag).setValue(Boolean.FALSE);
                return unit;
            }
            case 5: {
                // Primary prompts send the text in state to secondary and secondary prompts send
                // it to tertiary. Any other kind hits noMatch and returns null with flag
                // untouched; otherwise flag is cleared after the callback.
                if (((PromptKind) this.primary) instanceof PrimaryPrompt) {
                    ((UnaryInvoker) this.secondary).invoke((String) ((Settable) this.state).getValue());
                } else if (((PromptKind) this.primary) instanceof SecondaryPrompt) {
                    ((UnaryInvoker) this.tertiary).invoke((String) ((Settable) this.state).getValue());
                } else {
                    Checks.noMatch();
                    return null;
                }
                ((Settable) this.flag).setValue(null);
                return unit;
            }
            default: {
                ((Settable) this.state).setValue(null);
                // state is cleared before the flag's text goes to secondary for a primary request
                // or to tertiary otherwise, so state is already null while the callback runs.
                if (((PromptRequest) this.primary).isPrimary) {
                    ((UnaryInvoker) this.secondary).invoke((String) ((Settable) this.flag).getValue());
                } else {
                    ((UnaryInvoker) this.tertiary).invoke((String) ((Settable) this.flag).getValue());
                }
                return unit;
            }
        }
    }
}
