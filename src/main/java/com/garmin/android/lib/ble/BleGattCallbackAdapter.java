/*
 * Bridges Android GATT callbacks for one remote device to the app's connection and communication
 * observers. Each callback is reposted to the main thread through AsyncTaskHelper.runOnUiThread,
 * and that is where the connection-failure flag and the notification list are read and written.
 * Connection setup runs in order. A successful connect schedules service discovery after a 2000 ms
 * delay, discovery checks the required characteristics, and only then is CONNECTED reported. If a
 * required characteristic is missing, mConnectionFailure is set and the link is dropped, so the
 * later disconnect callback closes the GATT and reports BADCHARACTERISTICS. Subscription responses
 * and incoming changes share a static UUID list that decides which notifications reach the
 * observer.
 */
package com.garmin.android.lib.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.Looper;

import com.garmin.android.lib.base.AsyncTaskHelper;
import app.hex.HexUtils;
import com.garmin.android.lib.base.system.Logger;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Handles gatt callback events for a BLE connection
 */

public class BleGattCallbackAdapter extends BluetoothGattCallback
{
    private static String TAG = BleGattCallbackAdapter.class.getSimpleName();
    /**
     * Wait between a successful connect and the call to discoverServices. It is posted on the main
     * looper, so the discovery call also runs on the main thread.
     */
    private static final int GATT_FLUSH_DELAY_MILLI_SECONDS = 2000;
    /**
     * Descriptor looked up on every changed characteristic. Its current value is compared with the
     * enable-notification and enable-indication constants to decide whether a change is delivered
     * as a notification or as a read.
     */
    private static final UUID DESCRIPTOR_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * UUIDs whose next change is delivered to the observer. It is static, so every adapter
     * instance shares it. A UUID enters on a subscribe response or after its first ignored change,
     * and leaves on an unsubscribe response. Because it is a list, a UUID can appear more than
     * once, and each remove drops just one copy.
     */
    private static final ArrayList<UUID> mProcessNotifications = new ArrayList<UUID>();

    private BleGattConnectionObserverIntf mConnectionCallback;
    private BleGattCommunicationObserverIntf mCommunicationCallback;
    /**
     * Runs the delayed discovery. It is bound to the main looper whichever thread constructs the
     * adapter.
     */
    private final Handler mGattFlushHandler = new Handler(Looper.getMainLooper());
    /**
     * Passed as is to BleUtils.hasRequiredServices once services are discovered. It stays null
     * until setRequiredCharacteristics is called.
     */
    private ArrayList<String> mRequiredCharacteristics;
    /**
     * Set when discovery finds required services missing. It makes the following
     * STATE_DISCONNECTED callback close the GATT and report BADCHARACTERISTICS instead of a normal
     * disconnect, after which the flag is cleared again.
     */
    private boolean mConnectionFailure = false;

    /**
     * Name and address are used only as a prefix on log lines.
     */
    private String mDeviceAddress;
    private String mDeviceName;

    /**
     * Gates most log lines; error lines and a few state-change lines are logged regardless of it.
     */
    private static boolean debug = true; // Used to enable and disable logging in source code


    public BleGattCallbackAdapter(String thisDeviceAddress, String thisDeviceName)
    {
        mDeviceAddress = thisDeviceAddress;
        mDeviceName = thisDeviceName;
    }


    /**
     * Maps the seven GATT status constants handled here to Status. Every other code, for example
     * 133, becomes OTHER, so the exact value is lost unless it is logged separately, as the
     * disconnect path does.
     */
    private static Status InternalToPublicStatus(int theStatus)
    {
        Status value;
        switch (theStatus)
        {
            case BluetoothGatt.GATT_SUCCESS: value = Status.OK; break;
            case BluetoothGatt.GATT_READ_NOT_PERMITTED: value = Status.READNOTPERMITTED; break;
            case BluetoothGatt.GATT_WRITE_NOT_PERMITTED: value = Status.WRITENOTPERMITTED; break;
            case BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION: value = Status.INSUFFECIENTAUTHENTICATION; break;
            case BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED: value = Status.REQUESTNOTSUPPORTED; break;
            case BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION: value = Status.INSUFFECIENTENCRYPTION; break;
            case BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH: value = Status.INVALIDATTRIBUTELENGTH; break;
            default: value = Status.OTHER; break;
        }
        return value;
    }


    /**
     * Only connected and disconnected have public equivalents; connecting and disconnecting both
     * map to UNKNOWN.
     */
    private static State InternalToPublicState(int theState) {
        State value;

        switch (theState)
        {
            case BluetoothProfile.STATE_DISCONNECTED: value = State.DISCONNECTED; break;
            case BluetoothProfile.STATE_CONNECTED: value = State.CONNECTED; break;
            default: value = State.UNKNOWN; break;
        }
        return value;
    }


    /**
     * Stores the caller's list by reference, so later changes to that list are seen at the next
     * discovery.
     */
    public void setRequiredCharacteristics(ArrayList<String> theCharacteristicsList)
    {
        mRequiredCharacteristics = theCharacteristicsList;
    }


    /**
     * Raw connect events never reach the connection observer directly; CONNECTED is reported only
     * from onServicesDiscovered. Connecting and disconnecting states match neither branch below
     * and are only logged.
     */
    @Override
    public void onConnectionStateChange(final BluetoothGatt aGatt, final int theStatus, final int theNewState) {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All connection state change notifications are forwarded to the application on
        //   the main thread.
        AsyncTaskHelper.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress +
                        "] onConnectionStateChange theStatus:" + BleGattCallbackAdapter.InternalToPublicStatus(theStatus).toString() +
                        "(" + theStatus + ")" + " theNewState:" +
                        BleGattCallbackAdapter.InternalToPublicState(theNewState).toString());

                // theNewState values can be one of:
                // BluetoothProfile.STATE_CONNECTED (2)
                // BluetoothProfile.STATE_CONNECTING (1)
                // BluetoothProfile.STATE_DISCONNECTED (0)
                // BluetoothProfile.STATE_DISCONNECTING (3)
                if (theNewState == BluetoothProfile.STATE_CONNECTED)
                {
                    // The connection is established; wait a while before discovering the services
                    // so that the flushing procedure can finish.
                    if (theStatus == BluetoothGatt.GATT_SUCCESS)
                    {
                        // Discovery runs 2000 ms later on the main looper. The runnable captures
                        // aGatt, so discoverServices is called on this same GATT object.
                        mGattFlushHandler.postDelayed(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Discovering services");
                                aGatt.discoverServices();
                            }
                        }, GATT_FLUSH_DELAY_MILLI_SECONDS);
                    }
                    else
                    {
                        // if the status was not success, connection failed.
                        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Connected but status is unsuccessful -- need to disconnect");

                        // Takes the link back down. The resulting STATE_DISCONNECTED callback goes
                        // through the normal-disconnect branch while mConnectionFailure is false,
                        // and that branch reports the failing status.
                        aGatt.disconnect();
                    }
                }
                else if (theNewState == BluetoothProfile.STATE_DISCONNECTED)
                {
                    // False for ordinary drops and rejected connects; true only after
                    // onServicesDiscovered found required services missing.
                    if (!mConnectionFailure)
                    {
                        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Normal disconnection");
                        // Example: a drop with status 133 maps to OTHER. The error line below then
                        // logs 133 with its detailed name GATT_ERROR, and the observer receives
                        // OTHER and DISCONNECTED.
                        Status status = BleGattCallbackAdapter.InternalToPublicStatus(theStatus);
                        State newState = BleGattCallbackAdapter.InternalToPublicState(theNewState);

                        if (status != Status.OK) {
                            Logger.e(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Internal status: " + theStatus + " Detailed Status Code: " + ToDetailedStatusString(theStatus));
                        }

                        if (newState == State.UNKNOWN) {
                            Logger.e(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Internal State: " + theNewState);
                        }
                        notifyStateChanged(status, newState);
                    }
                    else
                    {
                        // This was an unsuccessful connection attempt with bad characteristics.
                        // Close to reset the device back to a disconnected state so that it can be recovered.

                        Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Disconnected -- attempt rebond");
                        // close releases the GATT client. The flag is then cleared, so the next
                        // disconnect on this adapter is treated as a normal one.
                        aGatt.close();
                        mConnectionFailure = false;
                        // The raw status is replaced with BADCHARACTERISTICS so the observer can
                        // tell this case apart from an ordinary disconnect.
                        notifyStateChanged(Status.BADCHARACTERISTICS, InternalToPublicState(theNewState));
                    }
                }
            }
        });

    }


    /**
     * The observer is told about a connection only here, and only after the
     * required-characteristics check passes.
     */
    @Override
    public void onServicesDiscovered(final BluetoothGatt theGatt, final int theStatus) {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All events indicating the receipt of data from the remote device (BLE peripheral)
        //   are forwarded to the application on the main thread.
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] address: " + System.identityHashCode(this) + " " + "onServicesDiscovered");
        AsyncTaskHelper.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "onServicesDiscovered: status: " + String.valueOf(InternalToPublicStatus(theStatus)));
                if (debug) printServices(theGatt.getServices());

                // Checks the discovered services against mRequiredCharacteristics. On failure, the
                // disconnect below is what eventually produces the BADCHARACTERISTICS report.
                if (!BleUtils.hasRequiredServices(theGatt.getServices(), mRequiredCharacteristics))
                {
                    Logger.e(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Failed to get required services -- disconnect and close");
                    // Called outside the debug check, but printServices gates each of its own
                    // lines on debug, so with debug off it logs nothing.
                    printServices(theGatt.getServices());
                    mConnectionFailure = true;
                    theGatt.disconnect();
                }
                else
                {
                    mConnectionFailure = false;
                    if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "All required services present");
                    // The discovery status is passed through mapped. A non-success discovery that
                    // still lists the required services is therefore reported as CONNECTED with
                    // that status.
                    notifyStateChanged(InternalToPublicStatus(theStatus), State.CONNECTED);
                }
            }
        });

    }


    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, final BluetoothGattCharacteristic theNewCharacteristic, final int theStatus) {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All events indicating the receipt of data from the remote device (BLE peripheral)
        //   are forwarded to the application on the main thread.
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] address: " + System.identityHashCode(this) + ", gatt object: " + System.identityHashCode(gatt) + " onCharacteristicRead");
        // Copies the UUID, properties, permissions and current value array on the binder thread.
        // The main-thread runnable then delivers the value seen at callback time, even if the
        // original object's value is later replaced.
        final BluetoothGattCharacteristic theReadCharacteristic = new BluetoothGattCharacteristic(theNewCharacteristic.getUuid(), theNewCharacteristic.getProperties(), theNewCharacteristic.getPermissions());
        theReadCharacteristic.setValue(theNewCharacteristic.getValue());
        AsyncTaskHelper.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Received characteristic read response for " + theReadCharacteristic.getUuid() + " value: " + HexUtils.toHexString(theReadCharacteristic.getValue()));
                // With no communication observer, the read result is dropped after logging.
                if (mCommunicationCallback != null)
                    mCommunicationCallback.characteristicRead(InternalToPublicStatus(theStatus), BleUtils.wrapCharacteristic(theReadCharacteristic));
            }
        });

    }


    /**
     * A change is delivered only if its UUID is in mProcessNotifications. After a subscribe
     * response, the next change goes through; without one, the first change for a UUID is
     * swallowed and only later ones are delivered.
     */
    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic)
    {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All events indicating the receipt of data from the remote device (BLE peripheral)
        //   are forwarded to the application on the main thread.
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] address: " + System.identityHashCode(this) + ", gatt object: " + System.identityHashCode(gatt) + " onCharacteristicChanged " + characteristic.getUuid() + " value: " + HexUtils.toHexString(characteristic.getValue()));

        // Make a clone of the notified BluetoothGattCharacteristic instance.
        final BluetoothGattCharacteristic theNewCharacteristic = new BluetoothGattCharacteristic(characteristic.getUuid(), characteristic.getProperties(), characteristic.getPermissions());
        theNewCharacteristic.setValue(characteristic.getValue());

        // Both flags come from the configuration descriptor's value, read on the binder thread. A
        // change that arrives while neither is enabled is reported to the observer as a read, not
        // a notification.
        final boolean isNotication = Arrays.equals(characteristic.getDescriptor(DESCRIPTOR_UUID).getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        final boolean isIndication = Arrays.equals(characteristic.getDescriptor(DESCRIPTOR_UUID).getValue(), BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);

        AsyncTaskHelper.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Received characteristic changed notification " + characteristic.getUuid());

                UUID uuid = theNewCharacteristic.getUuid();
                // Example: with no subscribe response seen, changes A, B and C for one UUID
                // deliver only B and C, because A just records the UUID.
                if (!mProcessNotifications.contains(uuid))
                {
                    // Ignore the first notification for a characteristic that is not tracked yet
                    Logger.d(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Ignoring first notification for " + uuid);
                    mProcessNotifications.add(uuid);
                    return;
                }

                if (mCommunicationCallback != null) {
                    if (isNotication || isIndication)
                    {
                        // Status is fixed at success, which maps to OK, because change events
                        // carry no status.
                        mCommunicationCallback.characteristicNotified(InternalToPublicStatus(BluetoothGatt.GATT_SUCCESS), BleUtils.wrapCharacteristic(theNewCharacteristic));
                    }
                    else
                    {
                        mCommunicationCallback.characteristicRead(InternalToPublicStatus(BluetoothGatt.GATT_SUCCESS), BleUtils.wrapCharacteristic(theNewCharacteristic));
                    }
                }
            }
        });

    }


    /**
     * The characteristic object received here is handed directly to the main-thread runnable and
     * wrapped there, without a snapshot.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, final BluetoothGattCharacteristic characteristic, final int theStatus) {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All events indicating the receipt of data from the remote device (BLE peripheral)
        //   are forwarded to the application on the main thread.
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] address: " + System.identityHashCode(this) + " onCharacteristicWrite");
        AsyncTaskHelper.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Received characteristic write response for " + characteristic.getUuid() + " value: " + HexUtils.toHexString(characteristic.getValue()));
                if (mCommunicationCallback != null) {
                    mCommunicationCallback.characteristicWrite(InternalToPublicStatus(theStatus), BleUtils.wrapCharacteristic(characteristic));
                }
            }
        });

    }


    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, final BluetoothGattDescriptor descriptor, final int theStatus) {
        // Note - This BluetoothGatt callback happens on the binder thread provided by GATT.
        //   All events indicating the receipt of data from the remote device (BLE peripheral)
        //   are forwarded to the application on the main thread.
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] address: " + System.identityHashCode(this) + " onDescriptorWrite");

        // The parent characteristic is looked up here on the binder thread; the descriptor value
        // itself is compared later, on the main thread.
        final BluetoothGattCharacteristic theNewCharacteristic = descriptor.getCharacteristic();
        final UUID theUuid = theNewCharacteristic.getUuid();

        AsyncTaskHelper.runOnUiThread(new Runnable()
        {
            @Override
            public void run() {
                // Only the disable value counts as an unsubscribe; enable-notification,
                // enable-indication or any other value adds the UUID. The list is updated whatever
                // theStatus is, so a failed write still changes which notifications are delivered.
                if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE))
                {
                    // We no longer expect to get notifications for this characteristic
                    if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Unsubscribe response. Preparing to ignore next notification for " + String.valueOf(theUuid));
                    // ArrayList.remove(Object) drops one occurrence, so a UUID added twice stays
                    // tracked after a single unsubscribe.
                    mProcessNotifications.remove(theUuid);
                }
                else
                {
                    if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "Received response for subscription to characteristic " + String.valueOf(theUuid));
                    // We will process the next notification for this characteristic
                    mProcessNotifications.add(theUuid);
                }

                if (mCommunicationCallback != null) {
                    // Reported with the parent characteristic rather than the descriptor, for both
                    // subscribe and unsubscribe.
                    mCommunicationCallback.subscriptionResponse(InternalToPublicStatus(theStatus), BleUtils.wrapCharacteristic(theNewCharacteristic));
                }
            }
        });

    }


    /**
     * Replaces any previous observer. With null, read, write, change and subscription events are
     * dropped after logging.
     */
    public void setCommunicationObserver(BleGattCommunicationObserverIntf theCallback)
    {
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] setCommunicationObserver");
        mCommunicationCallback = theCallback;
    }


    /**
     * Replaces any previous observer. With null, notifyStateChanged only logs state changes.
     */
    public void setConnectionObserver(BleGattConnectionObserverIntf theCallback)
    {
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] setConnectionObserver");
        mConnectionCallback = theCallback;
    }

    /**
     * Logs each service UUID followed by its characteristic UUIDs.
     */
    private void printServices(List<BluetoothGattService> theServices)
    {
        for (BluetoothGattService service: theServices) {
            if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] checkServices New Service:" + service.getUuid().toString());

            for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
                String theUuidString = characteristic.getUuid().toString();
                if (debug) Logger.i(TAG, "checkServices New Characteristics:" + theUuidString);
            }
        }
    }



    /**
     * Single path for connection reports, called from the main-thread runnables. With no observer,
     * the report is logged and then lost.
     */
    private void notifyStateChanged(Status theStatus, State theState)
    {
        if (debug) Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "notifyStateChanged");
        if (mConnectionCallback != null) {
            Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "connectionStateChanged on mConnectionCallback");
            mConnectionCallback.connectionStateChanged(theStatus, theState);
        } else {
            Logger.i(TAG, "[" + mDeviceName + ", " + mDeviceAddress + "] " + "No mConnectionCallback set!");
        }
    }

    /**
     * Names raw status codes for the error log, including codes that InternalToPublicStatus folds
     * into OTHER. For example, 133 gives GATT_ERROR, and any code not listed gives Unknown Gatt
     * Status.
     */
    private static String ToDetailedStatusString(int theStatus)
    {
        String value;
        switch (theStatus)
        {
            case 0:
                value = "GATT_SUCCESS";
                break;

            case 128:
                value = "GATT_NO_RESOURCES";
                break;

            case 129:
                value = "GATT_INTERNAL_ERROR";
                break;

            case 130:
                value = "GATT_WRONG_STATE";
                break;

            case 131:
                value = "GATT_DB_FULL";
                break;

            case 132:
                value = "GATT_BUSY";
                break;

            case 133:
                value = "GATT_ERROR";
                break;

            case 134:
                value = "GATT_CMD_STARTED";
                break;

            case 135:
                value = "GATT_ILLEGAL_PARAMETER";
                break;

            case 136:
                value = "GATT_PENDING";
                break;

            case 137:
                value = "GATT_AUTH_FAIL";
                break;

            case 138:
                value = "GATT_MORE";
                break;

            case 139:
                value = "GATT_INVALID_CFG";
                break;

            case 140:
                value = "GATT_SERVICE_STARTED";
                break;

            case 141:
                value = "GATT_ENCRYPED_NO_MITM";
                break;

            case 142:
                value = "GATT_NOT_ENCRYPTED";
                break;

            case 1:
                value = "GATT_INVALID_HANDLE";
                break;

            case 3:
                value = "GATT_WRITE_NOT_PERMIT";
                break;

            case 5:
                value = "GATT_INSUF_AUTHENTICATION";
                break;

            case 7:
                value = "GATT_INVALID_OFFSET";
                break;

            case 8:
                value = "GATT_INSUF_AUTHORIZATION";
                break;

            case 9:
                value = "GATT_PREPARE_Q_FULL";
                break;

            case 11:
                value = "GATT_NOT_LONG";
                break;

            case 14:
                value = "GATT_ERR_UNLIKELY";
                break;

            case 16:
                value = "GATT_UNSUPPORT_GRP_TYPE";
                break;

            case 17:
                value = "GATT_INSUF_RESOURCE";
                break;

            case 2:
                value = "GATT_READ_NOT_PERMIT";
                break;

            case 4:
                value = "GATT_INVALID_PDU";
                break;

            case 6:
                value = "GATT_REQ_NOT_SUPPORTED";
                break;

            case 10:
                value = "GATT_NOT_FOUND";
                break;

            case 12:
                value = "GATT_INSUF_KEY_SIZE";
                break;

            case 13:
                value = "GATT_INVALID_ATTR_LEN";
                break;

            case 15:
                value = "GATT_INSUF_ENCRYPTION";
                break;

            default:
                value = "Unknown Gatt Status";
        }

        return value;
    }
}
