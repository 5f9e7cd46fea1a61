// Stand-in for Play Billing's internal billing service interface (the in-app billing AIDL), under the
// minified name the merged code calls: no registry serves that SDK.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.os.RemoteException;

/** The bound Play Store billing service: consume (zza, zze) and acknowledge (zzd) calls. */
public interface zzv {
    int zza(int apiVersion, String packageName, String purchaseToken) throws RemoteException;

    Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;

    Bundle zze(int apiVersion, String packageName, String purchaseToken, Bundle extras) throws RemoteException;
}
