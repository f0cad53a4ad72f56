/*
 * One restart class covers thirteen NkbScreensKt composables. kind picks the target, and args
 * holds that target's arguments by position. Each creator must therefore pass the arguments in the
 * order and types the matching case casts to. A wrong count or type shows up only when the restart
 * runs, as an ArrayIndexOutOfBoundsException or a ClassCastException.
 */
package unnamed;

import com.norlalio.alberich.feature.meshcore.NkbMeshViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart block of an NkbScreensKt composable (the restart scope's update block): recomposes the
 * composable named by kind with the arguments it was called with and the caller's changed flags,
 * forced (bit 0 set).
 */
public final class NkbScreensRestart implements Function2 {
    public static final int RADIO_SETTINGS = 0;
    public static final int DEVICE_LIST = 1;
    public static final int DELIVERY = 2;
    public static final int DIAGNOSTICS = 3;
    public static final int SECTION_HEADER = 4;
    public static final int STATUS_MESSAGE = 5;
    public static final int SETTING_ROW = 6;
    public static final int CHANNEL_CARD = 7;
    public static final int TOGGLE_ROW = 8;
    public static final int OPTION_PICKER = 9;
    public static final int INFO_CARD = 10;
    public static final int NETWORK_SUMMARY = 11;
    /**
     * This is also the fallback: any kind outside 0 to 11 reaches the default branch and is drawn
     * as this screen.
     */
    public static final int MESH_NETWORK = 12;

    public final int kind;
    public final int changed;
    public final Object[] args;

    /**
     * The varargs array itself is kept as args. Passing no extra arguments leaves it empty, which
     * fails on a[0] for every kind.
     */
    public NkbScreensRestart(int kind, int changed, Object... args) {
        this.kind = kind;
        this.changed = changed;
        this.args = args;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Computed once before the switch, so every branch passes the same value; for example,
        // changed 2 reaches ChangedFlags.update as 3.
        int flags = ChangedFlags.update(changed | 1);
        Object[] a = args;
        switch (kind) {
            case RADIO_SETTINGS:
                NkbScreensKt.RadioSettingsContent((NkbMeshViewModel) a[0], composer, flags);
                break;
            case DEVICE_LIST:
                NkbScreensKt.DeviceListScreen((NkbMeshViewModel) a[0], composer, flags);
                break;
            case DELIVERY:
                NkbScreensKt.DeliveryAndAckSection((NkbMeshViewModel) a[0], composer, flags);
                break;
            case DIAGNOSTICS:
                NkbScreensKt.DiagnosticsScreen((NkbMeshViewModel) a[0], composer, flags);
                break;
            case SECTION_HEADER:
                NkbScreensKt.SectionHeader((String) a[0], composer, flags);
                break;
            case STATUS_MESSAGE:
                NkbScreensKt.StatusMessage((String) a[0], composer, flags);
                break;
            case SETTING_ROW:
                NkbScreensKt.SettingRow((String) a[0], (String) a[1], (Function0) a[2], composer, flags);
                break;
            case CHANNEL_CARD:
                NkbScreensKt.ChannelCard((NkbMeshViewModel) a[0], (Integer) a[1], composer, flags);
                break;
            case TOGGLE_ROW:
                NkbScreensKt.ToggleRow((String) a[0], (String) a[1], (Boolean) a[2], (Function0) a[3], (Function0) a[4], composer, flags);
                break;
            case OPTION_PICKER:
                NkbScreensKt.OptionPicker((String) a[0], (ArrayList) a[1], (Function1) a[2], composer, flags);
                break;
            case INFO_CARD:
                // InfoCard is the only call that takes an extra Integer after the composer and
                // flags. It comes from a[4], so args needs five entries here.
                NkbScreensKt.InfoCard((String) a[0], (String) a[1], (String) a[2], (Function0) a[3], composer, flags, (Integer) a[4]);
                break;
            case NETWORK_SUMMARY:
                NkbScreensKt.NetworkSummary((NkbMeshViewModel) a[0], (Function1) a[1], composer, flags);
                break;
            default:
                // Uses the same argument shape as NETWORK_SUMMARY: a view model in a[0] and a
                // Function1 in a[1].
                NkbScreensKt.MeshNetworkScreen((NkbMeshViewModel) a[0], (Function1) a[1], composer, flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
