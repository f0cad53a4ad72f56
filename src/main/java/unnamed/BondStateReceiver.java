/*
 * Waits for the bonding outcome of one Bluetooth device and reports it once through a
 * CompletableDeferred. A broadcast reaching BOND_BONDED completes it with true, and a fall from
 * BOND_BONDING to BOND_NONE completes it with false. Broadcasts for other addresses and all other
 * transitions are ignored, and the isCompleted checks make any later outcome a no-op.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableDeferred;

public final class BondStateReceiver extends BroadcastReceiver {
    public final BluetoothDevice device;
    public final CompletableDeferred<Boolean> stateListener;

    public BondStateReceiver(BluetoothDevice device, CompletableDeferred<Boolean> stateListener) {
        this.device = device;
        this.stateListener = stateListener;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        BluetoothDevice eventDevice;

        // API 33 and later use the typed getParcelableExtra overload; older releases need the
        // untyped call and a cast.
        if (Build.VERSION.SDK_INT >= 33) {
            eventDevice = intent.getParcelableExtra("android.bluetooth.device.extra.DEVICE",
                    BluetoothDevice.class);
        } else {
            eventDevice = (BluetoothDevice) intent
                    .getParcelableExtra("android.bluetooth.device.extra.DEVICE");
        }

        // Devices are compared by address string; a broadcast without a device extra yields null
        // here and is dropped.
        if (!Intrinsics.areEqual(eventDevice != null ? eventDevice.getAddress() : null,
                this.device.getAddress()))
            return;

        // A missing state extra reads as Integer.MIN_VALUE, which matches no case.
        int newBondState = intent.getIntExtra("android.bluetooth.device.extra.BOND_STATE",
                Integer.MIN_VALUE);

        switch (newBondState) {
            case BluetoothDevice.BOND_NONE: {
                int prev = intent.getIntExtra("android.bluetooth.device.extra.PREVIOUS_BOND_STATE",
                        Integer.MIN_VALUE);


                // BOND_NONE reached from any other state, such as BOND_BONDED, leaves the deferred
                // pending.
                if (prev == BluetoothDevice.BOND_BONDING) {
                    if (!this.stateListener.isCompleted()) {
                        this.stateListener.complete(Boolean.FALSE);
                    }
                }
                break;
            }

            case BluetoothDevice.BOND_BONDED:
                if (!this.stateListener.isCompleted()) {
                    this.stateListener.complete(Boolean.TRUE);
                }
                break;
        }
    }
}
