/*
 * A call takes three steps: obtainParcel starts the data with the interface token, the subclass
 * writes its arguments, and transactAndRead sends the data and returns the reply.
 */
package binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a remote interface: it writes the interface token, transacts on the remote
 * binder and hands back the reply once its exception header is read.
 */
public class BinderProxyBase implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    public BinderProxyBase(IBinder remote, String descriptor, int i) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    /** A data Parcel that starts with this interface's token. */
    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    /**
     * Sends data as transaction code and returns the reply, whose caller recycles it. An exception
     * that the service wrote into the reply is thrown here.
     */
    protected final Parcel transactAndRead(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes a blocking call that returns once the reply is filled.
            remote.transact(code, data, reply, 0);
            // Throws here when the service wrote an exception instead of no-exception.
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            // The caller never receives this reply, so it is recycled before the exception goes
            // on.
            reply.recycle();
            throw e;
        } finally {
            // data is recycled on every path, so the caller must not touch it after this call.
            data.recycle();
        }
        return reply;
    }
}
