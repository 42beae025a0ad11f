package com.google.android.gms.internal.gcm;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for remote interface proxies, which provides the low-level
 * communication methods.
 */
public class zzd implements IInterface {
	/** The binder of the remote side of this communication. */
	private final IBinder a;
	/** The name of the remote interface. */
	private final String b;

	protected zzd(IBinder binder, String descriptor) {
		this.a = binder;
		this.b = descriptor;
	}

	@Override
	public IBinder asBinder() {
		return a;
	}

	/** Creates a new parcel for sending requests. */
	protected final Parcel k() {
		Parcel out = Parcel.obtain();
		// Request remote identification.
		out.writeInterfaceToken(b);
		return out;
	}

	/**
	 * Sends the parcel as transaction 2 and reads an exception out of the
	 * reply if there was one. The id argument is not used.
	 *
	 * @param id  the remote method identifier.
	 * @param in  the prepared input parcel (created with k()).
	 */
	protected final void m(int id, Parcel in) throws RemoteException {
		Parcel out = Parcel.obtain();
		try {
			a.transact(2, in, out, 0);
			out.readException();
		} finally {
			in.recycle();
			out.recycle();
		}
	}

	/**
	 * Sends the parcel as one-way transaction 1 and ignores the result.
	 * The id argument is not used.
	 *
	 * @param id  the remote method identifier.
	 * @param in  the prepared input parcel (created with k()).
	 */
	protected final void s(int id, Parcel in) throws RemoteException {
		try {
			a.transact(1, in, null, 1);
		} finally {
			in.recycle();
		}
	}
}
