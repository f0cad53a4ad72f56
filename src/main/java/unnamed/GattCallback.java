/*
 * Handles Android GATT callbacks for one BleConnection and moves it through its connect sequence:
 * link up, service discovery, enabling notifications by a descriptor write, an MTU request, then
 * CONNECTED, with connectResult completed true at the end, or false when discovery, the descriptor
 * write or the link fails. Each callback first compares the gatt with manager.gatt and ignores
 * other clients, except that a disconnect from another client closes it. Notification bytes are
 * copied into incomingData, and write completions set writeStatus and complete writeResult.
 * mtuRequested, mtuSettings and the posted mtuTimeout are shared by the descriptor, MTU and
 * disconnect callbacks.
 */
package unnamed;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.os.Build;

import java.util.Arrays;

import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class GattCallback extends BluetoothGattCallback {
    /**
     * Connection state read and written by every callback in this class.
     */
    public final BleConnection manager;

    public GattCallback(BleConnection bleConnection) {
        this.manager = bleConnection;
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // On API 33 and above only the overload taking a value array queues data, so this older
        // overload returns and nothing is queued twice.
        if (this.manager.gatt != gatt || Build.VERSION.SDK_INT >= 33) {
            return;
        }
        // getValue may return null; the copy keeps the queued array separate from the
        // characteristic's own buffer.
        byte[] value = characteristic.getValue();
        if (value == null) {
            return;
        }
        this.manager.incomingData.offer(Arrays.copyOf(value, value.length));
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        CompletableDeferred<Boolean> resultCallback;
        if (this.manager.gatt == gatt) {
            // writeStatus is stored before writeResult completes; status 0 is GATT_SUCCESS, so the
            // result is true only on success.
            this.manager.writeStatus = status;
            resultCallback = this.manager.writeResult;
            if (resultCallback != null) {
                resultCallback.complete(status == 0);
            }
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        CompletableDeferred<Boolean> resultCallback;
        CompletableDeferred<Boolean> resultCallback2;
        // newState 2 is STATE_CONNECTED and 0 is STATE_DISCONNECTED; any other state falls through
        // and is ignored.
        if (newState != 0) {
            if (newState == 2 && this.manager.gatt == gatt) {
                MutableStateFlow<ConnectionStatus> connectionState = this.manager.connectionState;
                connectionState.setValue(ConnectionStatus.CONNECTING);
                // Resets MTU data to the BLE default of 23 bytes, which leaves 20 bytes of payload
                // after the 3-byte ATT header, until onMtuChanged applies a negotiated value.
                this.manager.mtuRequested = false;
                MtuSettings mtuSettings = this.manager.mtuSettings;
                mtuSettings.negotiated = false;
                mtuSettings.mtu = 23;
                mtuSettings.maxPayload = 20;
                // The sequence continues in onServicesDiscovered.
                gatt.discoverServices();
                return;
            }
            return;
        }
        // A disconnect from an old client only closes that client and leaves the current
        // connection untouched.
        if (this.manager.gatt != gatt) {
            gatt.close();
            return;
        }
        // The flag is cleared first so the receiver is unregistered at most once; any exception
        // from unregisterReceiver is swallowed.
        if (this.manager.receiverRegistered) {
            this.manager.receiverRegistered = false;
            try {
                this.manager.context.unregisterReceiver(this.manager.receiver);
            } catch (Throwable th) {
            }
        }
        // Cancels the pending MTU timeout so it cannot act after the link is gone.
        this.manager.handler.removeCallbacks(this.manager.mtuTimeout);
        this.manager.mtuRequested = false;
        MtuSettings mtuSettings2 = this.manager.mtuSettings;
        mtuSettings2.negotiated = false;
        mtuSettings2.mtu = 23;
        mtuSettings2.maxPayload = 20;
        this.manager.disconnectStatus = status;
        MutableStateFlow<ConnectionStatus> connectionState = this.manager.connectionState;
        connectionState.setValue(ConnectionStatus.DISCONNECTED);
        this.manager.writeCharacteristic = null;
        // Fails any waiter still pending; completing an already completed CompletableDeferred has
        // no effect, so an earlier true result stays.
        resultCallback = this.manager.connectResult;
        if (resultCallback != null) {
            resultCallback.complete(Boolean.FALSE);
        }
        resultCallback2 = this.manager.writeResult;
        if (resultCallback2 != null) {
            resultCallback2.complete(Boolean.FALSE);
        }
        gatt.close();
        if (this.manager.gatt == gatt) {
            this.manager.gatt = null;
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor bluetoothGattDescriptor, int status) {
        CompletableDeferred<Boolean> resultCallback;
        CompletableDeferred<Boolean> resultCallback2;
        if (this.manager.gatt != gatt) {
            return;
        }
        // A failed descriptor write fails the connect without changing connectionState.
        if (status != 0) {
            resultCallback2 = this.manager.connectResult;
            if (resultCallback2 != null) {
                resultCallback2.complete(Boolean.FALSE);
                return;
            }
            return;
        }
        // Set before requestMtu so the reply passes onMtuChanged's check; the 4000 ms timeout is
        // posted only when the request was accepted.
        this.manager.mtuRequested = true;
        if (gatt.requestMtu(512)) {
            BleConnection bleConnection = this.manager;
            bleConnection.handler.postDelayed(bleConnection.mtuTimeout, 4000L);
            return;
        }
        // Request refused: the default 23-byte MTU is applied as not negotiated and the connect
        // finishes right away.
        this.manager.mtuRequested = false;
        this.manager.mtuSettings.apply(23, false);
        MutableStateFlow<ConnectionStatus> connectionState = this.manager.connectionState;
        connectionState.setValue(ConnectionStatus.CONNECTED);
        resultCallback = this.manager.connectResult;
        if (resultCallback != null) {
            resultCallback.complete(Boolean.TRUE);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        CompletableDeferred<Boolean> resultCallback;
        // Ignores MTU changes that were not requested, including a reply that arrives after
        // mtuRequested was cleared.
        if (this.manager.gatt != gatt || !this.manager.mtuRequested) {
            return;
        }
        this.manager.mtuRequested = false;
        BleConnection bleConnection = this.manager;
        bleConnection.handler.removeCallbacks(bleConnection.mtuTimeout);
        // The reported mtu is applied even when status is nonzero, with the negotiated flag passed
        // as false.
        this.manager.mtuSettings.apply(mtu, status == 0);
        MutableStateFlow<ConnectionStatus> connectionState = this.manager.connectionState;
        connectionState.setValue(ConnectionStatus.CONNECTED);
        resultCallback = this.manager.connectResult;
        if (resultCallback != null) {
            resultCallback.complete(Boolean.TRUE);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onServicesDiscovered(BluetoothGatt gatt, int status) {
        CompletableDeferred<Boolean> resultCallback;
        CompletableDeferred<Boolean> resultCallback2;
        if (this.manager.gatt != gatt) {
            return;
        }
        // Both lookups yield null when the service is absent; the status argument is not checked.
        BluetoothGattService service = gatt.getService(BleConnection.SERVICE_UUID);
        BluetoothGattCharacteristic notifyCharacteristic;
        if (service != null) {
            notifyCharacteristic = service.getCharacteristic(BleConnection.NOTIFY_UUID);
        } else {
            notifyCharacteristic = null;
        }
        BluetoothGattCharacteristic writeCharacteristic;
        if (service != null) {
            writeCharacteristic = service.getCharacteristic(BleConnection.WRITE_UUID);
        } else {
            writeCharacteristic = null;
        }
        // Stored even when the connect then fails because the notify characteristic is missing.
        this.manager.writeCharacteristic = writeCharacteristic;
        if (notifyCharacteristic == null || writeCharacteristic == null) {
            resultCallback2 = this.manager.connectResult;
            if (resultCallback2 != null) {
                resultCallback2.complete(Boolean.FALSE);
            }
            return;
        }
        // Enables notifications locally, then writes the enable value to the descriptor;
        // onDescriptorWrite continues the sequence.
        gatt.setCharacteristicNotification(notifyCharacteristic, true);
        BluetoothGattDescriptor bluetoothGattDescriptor = notifyCharacteristic.getDescriptor(BleConnection.CLIENT_CONFIG_UUID);
        if (bluetoothGattDescriptor != null) {
            // API 33 and above take the value in the call; older versions set it on the descriptor
            // first.
            if (Build.VERSION.SDK_INT >= 33) {
                gatt.writeDescriptor(bluetoothGattDescriptor, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                return;
            }
            bluetoothGattDescriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(bluetoothGattDescriptor);
            return;
        }
        // Without the descriptor, the connect completes at once with no MTU request.
        MutableStateFlow<ConnectionStatus> connectionState = this.manager.connectionState;
        connectionState.setValue(ConnectionStatus.CONNECTED);
        resultCallback = this.manager.connectResult;
        if (resultCallback != null) {
            resultCallback.complete(Boolean.TRUE);
        }
    }

    @Override // android.bluetooth.BluetoothGattCallback
    public final void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] value) {
        // API 33 and above hand the value over directly; it is copied before queuing.
        if (this.manager.gatt != gatt) {
            return;
        }
        this.manager.incomingData.offer(Arrays.copyOf(value, value.length));
    }
}
