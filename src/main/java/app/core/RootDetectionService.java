/*
 * Binder interface for asking another component whether the device is rooted. Stub is the service
 * side: it answers transaction 1 by calling isRooted and writing 1 or 0, and answers the interface
 * query with the descriptor. asInterface returns the local object when the binder lives in this
 * process and otherwise wraps it in Proxy, which sends transaction 1 and reads the int back.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface with a single call, isRooted, using descriptor
 * "com.torlanix.IRootDetectionService".
 */
public interface RootDetectionService extends IInterface {

    boolean isRooted() throws RemoteException;

    public static abstract class Stub
            extends Binder
            implements RootDetectionService {

        public Stub() {
            // Registers this object under the descriptor so queryLocalInterface in the same
            // process finds it.
            attachInterface(this, "com.torlanix.IRootDetectionService");
        }

        public static RootDetectionService asInterface(IBinder stub) {
            IInterface i = stub.queryLocalInterface("com.torlanix.IRootDetectionService");
            if (i != null && i instanceof RootDetectionService) {
                return (RootDetectionService) i;
            }
            return new Stub.Proxy(stub);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                // The framework's interface-descriptor query (IBinder.INTERFACE_TRANSACTION) is
                // answered with the descriptor; other unknown codes go to Binder's default
                // handling.
                if (code != 1598968902) {
                    return super.onTransact(code, data, reply, flags);
                }
                reply.writeString("com.torlanix.IRootDetectionService");
                return true;
            }
            // Rejects calls whose interface token differs from the descriptor the proxy writes.
            data.enforceInterface("com.torlanix.IRootDetectionService");
            boolean res = this.isRooted();
            reply.writeNoException();
            reply.writeInt(res ? 1 : 0);
            return true;
        }

        @Override
        public IBinder asBinder() {
            return (IBinder) this;
        }

        public static class Proxy implements RootDetectionService {
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean isRooted() throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("com.torlanix.IRootDetectionService");
                    this.remote.transact(1, data, reply, 0);
                    // Rethrows an exception the service side wrote, before the result int is read.
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    // Both parcels come from a pool and are returned in finally, even when the
                    // call throws.
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
