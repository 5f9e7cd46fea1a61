/*
 * Client-side Binder proxy that turns each method call into a synchronous transaction on the
 * remote IBinder. Every method obtains a request and a reply Parcel, writes the interface token
 * d_2.Z7 and then its arguments, and calls transact with its own code. It then rethrows any remote
 * exception through readException, reads one int as the result, and recycles both parcels in
 * finally even when a call throws. The remote field must be set before any call is made.
 */
package app.remote;

import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;

import app.remote.d_2;

import r.f_2;
import r.p_2;

public final class ProxyBinder implements d_2 {
   public IBinder remote;

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   /**
    * Uses transaction code 13, and a non-zero reply int counts as true. The write order (token,
    * callback, extras) must match the order in which the receiving side reads.
    */
   public final boolean sendExtras(f_2 callback, Bundle extras) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         a.a_2.a0(_data, extras);
         // Flag 0 makes this a two-way call, so transact blocks until the remote side has filled
         // _reply.
         this.remote.transact(13, _data, _reply, 0);
         // readException must come before readInt. It consumes the exception header the remote
         // side writes first, and it throws if that header reports an error.
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 4. The list goes out as its size followed by each element, so two wallpapers write
    * 2 and then both items, which tells the receiver how many to read. Each element must be
    * Parcelable or the cast below throws.
    */
   public final boolean addItems(f_2 callback, Uri mediaUri, Bundle metadata, ArrayList wallpapers) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         a.a_2.a0(_data, mediaUri);
         a.a_2.a0(_data, metadata);
         _data.writeInt(wallpapers.size());
         Iterator iterator = wallpapers.iterator();

         while(iterator.hasNext()) {
            Parcelable item = (Parcelable)iterator.next();
            a.a_2.a0(_data, item);
         }

         this.remote.transact(4, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 3 and sends only the token and the callback.
    */
   public final boolean unregister(f_2 callback) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         this.remote.transact(3, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 8. Unlike the other calls, it returns the reply int as is instead of comparing it
    * with 0.
    */
   public final int queryStatus(f_2 callback, String key, Bundle extras) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      int result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         _data.writeString(key);
         a.a_2.a0(_data, extras);
         this.remote.transact(8, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt();
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 7, with the Uri written right after the callback.
    */
   public final boolean removeUri(f_2 callback, Uri mediaUri) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         a.a_2.a0(_data, mediaUri);
         this.remote.transact(7, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 11 and writes the Uri before the metadata Bundle.
    */
   public final boolean updateUri(f_2 callback, Uri newMediaUri, Bundle metadata) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         a.a_2.a0(_data, newMediaUri);
         a.a_2.a0(_data, metadata);
         this.remote.transact(11, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 14. The extra binder goes out through writeStrongBinder after the callback, so the
    * receiver reads two binders in that order.
    */
   public final boolean attachBinder(f_2 callback, p_2 binder, Bundle metadata) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         _data.writeStrongBinder(binder);
         a.a_2.a0(_data, metadata);
         this.remote.transact(14, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 9, and index is written as a plain int between the callback and the Uri.
    */
   public final boolean setTargetUri(f_2 callback, int index, Uri targetUri, Bundle options) throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeStrongInterface(callback);
         _data.writeInt(index);
         a.a_2.a0(_data, targetUri);
         a.a_2.a0(_data, options);
         this.remote.transact(9, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }

   /**
    * Uses code 2. It writes no callback, only a long 0 after the token, and returns whether the
    * reply int is non-zero.
    */
   public final boolean ping() throws RemoteException {
      Parcel _data = Parcel.obtain();
      Parcel _reply = Parcel.obtain();

      boolean result;
      try {
         _data.writeInterfaceToken(d_2.Z7);
         _data.writeLong(0L);
         this.remote.transact(2, _data, _reply, 0);
         _reply.readException();
         result = _reply.readInt() != 0;
      } finally {
         _reply.recycle();
         _data.recycle();
      }

      return result;
   }
}
