/*
 * Defines the Binder contract behind GNCSRemoteService in the standard AIDL shape. A client
 * converts the IBinder it receives with Stub.asInterface. In another process it gets a Proxy,
 * which writes the interface token and arguments into a Parcel and calls transact. On the service
 * side, Stub.onTransact checks the token, calls the real method and writes the reply in the order
 * the Proxy reads it. The transaction codes and DESCRIPTOR tie the two sides together, so both
 * must use identical values.
 */
package com.garmin.android.gncs;

/**
 * The remote service interface for all of the GNCS APIs exposed via
 * AIDL
 *
 */
public interface IGNCSRemoteService extends android.os.IInterface {
    /** Local-side IPC implementation stub class. */
    public abstract static class Stub extends android.os.Binder implements com.garmin.android.gncs.IGNCSRemoteService {
        /** Construct the stub and attach it to the interface. */
        public Stub() {
            // Registers this object under DESCRIPTOR, so queryLocalInterface on the same binder
            // returns it and same-process callers skip marshalling.
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an com.garmin.android.gncs.IGNCSRemoteService interface, generating a proxy if
         * needed.
         */
        public static com.garmin.android.gncs.IGNCSRemoteService asInterface(android.os.IBinder obj) {
            // A null binder yields null rather than a Proxy wrapping nothing.
            if ((obj == null)) {
                return null;
            }
            android.os.IInterface iin = (android.os.IInterface) obj.queryLocalInterface(DESCRIPTOR);
            // In the service's own process the stub itself is returned and calls are direct;
            // otherwise a Proxy wraps the binder.
            if (((iin != null) && (iin instanceof com.garmin.android.gncs.IGNCSRemoteService))) {
                return ((com.garmin.android.gncs.IGNCSRemoteService) iin);
            }
            return new Proxy(obj);
        }

        @Override
        public android.os.IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags)
                throws android.os.RemoteException {
            // Dispatches on the code the Proxy passed to transact. Unknown codes fall through to
            // Binder.onTransact.
            switch (code) {
            // INTERFACE_TRANSACTION is the Binder framework's descriptor query and is answered
            // with DESCRIPTOR alone.
            case INTERFACE_TRANSACTION: {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            case TRANSACTION_isNotificationServiceBoundRemote: {
                // enforceInterface reads the token written by writeInterfaceToken and rejects a
                // call whose token does not match DESCRIPTOR.
                data.enforceInterface(DESCRIPTOR);
                boolean _result = this.isNotificationServiceBoundRemote();
                reply.writeNoException();
                // The boolean crosses as an int, 1 for true and 0 for false. The Proxy treats any
                // non-zero value as true.
                reply.writeInt(((_result) ? (1) : (0)));
                return true;
            }
            case TRANSACTION_getNotificationInfoRemote: {
                data.enforceInterface(DESCRIPTOR);
                long _arg0;
                _arg0 = data.readLong();
                com.garmin.android.gncs.GNCSNotificationInfo _result = this.getNotificationInfoRemote(_arg0);
                reply.writeNoException();
                // A nullable parcelable is sent as a presence int followed by the object: 1 and
                // then its fields, or a lone 0 for null. The Proxy reads these back in the same
                // order.
                if ((_result != null)) {
                    reply.writeInt(1);
                    _result.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                } else {
                    reply.writeInt(0);
                }
                return true;
            }
            case TRANSACTION_getNumberOfSubscribers: {
                data.enforceInterface(DESCRIPTOR);
                int _result = this.getNumberOfSubscribers();
                reply.writeNoException();
                reply.writeInt(_result);
                return true;
            }
            }
            return super.onTransact(code, data, reply, flags);
        }

        /**
         * Client-side implementation used when the binder lives in another process. Flags 0 makes
         * each transact a blocking two-way call that waits for the reply.
         */
        private static class Proxy implements com.garmin.android.gncs.IGNCSRemoteService {
            private android.os.IBinder mRemote;

            Proxy(android.os.IBinder remote) {
                mRemote = remote;
            }

            @Override
            public android.os.IBinder asBinder() {
                return mRemote;
            }

            public String getInterfaceDescriptor() {
                return DESCRIPTOR;
            }

            @Override
            public boolean isNotificationServiceBoundRemote() throws android.os.RemoteException {
                // Both parcels come from the pool and are recycled in finally, even when transact
                // or readException throws, so they must not be touched after the method returns.
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_isNotificationServiceBoundRemote, _data, _reply, 0);
                    // readException rethrows any exception the service wrote into the reply in
                    // place of writeNoException, before the result is read.
                    _reply.readException();
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public com.garmin.android.gncs.GNCSNotificationInfo getNotificationInfoRemote(long uniqueId)
                    throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                com.garmin.android.gncs.GNCSNotificationInfo _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    _data.writeLong(uniqueId);
                    mRemote.transact(Stub.TRANSACTION_getNotificationInfoRemote, _data, _reply, 0);
                    _reply.readException();
                    // Mirrors the presence flag written by onTransact: 0 means the service
                    // returned null, and no object data follows.
                    if ((0 != _reply.readInt())) {
                        _result = com.garmin.android.gncs.GNCSNotificationInfo.CREATOR.createFromParcel(_reply);
                    } else {
                        _result = null;
                    }
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public int getNumberOfSubscribers() throws android.os.RemoteException {
                android.os.Parcel _data = android.os.Parcel.obtain();
                android.os.Parcel _reply = android.os.Parcel.obtain();
                int _result;
                try {
                    _data.writeInterfaceToken(DESCRIPTOR);
                    mRemote.transact(Stub.TRANSACTION_getNumberOfSubscribers, _data, _reply, 0);
                    _reply.readException();
                    _result = _reply.readInt();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }
        }

        /**
         * The same string must be used on both ends. It is the token checked by enforceInterface
         * and the key used by attachInterface and queryLocalInterface.
         */
        private static final String DESCRIPTOR = "com.garmin.android.gncs.IGNCSRemoteService";

        /**
         * Codes start at FIRST_CALL_TRANSACTION and number the methods 0, 1 and 2. Renumbering
         * only one side would route a call to a different method.
         */
        static final int TRANSACTION_isNotificationServiceBoundRemote = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
        static final int TRANSACTION_getNotificationInfoRemote = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getNumberOfSubscribers = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    }

    /**
     * Gets the notification info for a specific notification.
     *
     * @param notificationId The unique id of the notification to get info about
     * @return The info of the notification with the specified notification id, null if that notification is not active
     *         or does not exist.
     */
    public com.garmin.android.gncs.GNCSNotificationInfo getNotificationInfoRemote(long notificationId)
            throws android.os.RemoteException;

    /**
     * Gets the number of subscribers currently active which will receive notifications.
     *
     * @return The number of subscribers.
     */
    public int getNumberOfSubscribers() throws android.os.RemoteException;

    /**
     * Whether or not the notification listener service is bound.
     *
     * @return true if the notification listener service is bound.
     */
    public boolean isNotificationServiceBoundRemote() throws android.os.RemoteException;
}
