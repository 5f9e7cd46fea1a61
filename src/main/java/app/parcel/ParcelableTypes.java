/*
 * Holds a fixed list of classes: the primitives and their arrays, String and CharSequence with
 * their arrays, and Android types such as Binder, Bundle, Parcelable, SparseArray, Size and SizeF.
 */
package app.parcel;

import kotlin.collections.CollectionsKt;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;

import java.io.Serializable;
import java.util.ArrayList;

public abstract class ParcelableTypes {
   /**
    * Primitive entries are the TYPE classes. For example, Integer.TYPE is int.class, which is a
    * different class from Integer.class.
    */
   public static final ArrayList supportedTypes = CollectionsKt.arrayListOf(new Class[]{Boolean.TYPE, boolean[].class, Double.TYPE, double[].class, Integer.TYPE, int[].class, Long.TYPE, long[].class, String.class, String[].class, Binder.class, Bundle.class, Byte.TYPE, byte[].class, Character.TYPE, char[].class, CharSequence.class, CharSequence[].class, ArrayList.class, Float.TYPE, float[].class, Parcelable.class, Parcelable[].class, Serializable.class, Short.TYPE, short[].class, SparseArray.class, Size.class, SizeF.class});
}
