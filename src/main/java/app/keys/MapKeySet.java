package app.keys;

import L8.h_2;

import java.util.Iterator;

/**
 * Read-only set view whose size and membership come from the backing map; first is where iteration
 * starts.
 */
public final class MapKeySet extends h_2 implements Y.b_2 {
   public final Object first;
   public final Object second;
   public final a0.c_2 map;
   /**
    * Shared empty instance, built from the empty map constant, so callers don't need to allocate
    * one.
    */
   public static final MapKeySet EMPTY = new MapKeySet(c0.b_2.a, c0.b_2.a, a0.c_2.d);

   public MapKeySet(Object root, Object tail, a0.c_2 hashMap) {
      super();
      this.first = root;
      this.second = tail;
      this.map = hashMap;
   }

   @Override
   public final int a() {
      return this.map.c;
   }

   @Override
   public final boolean contains(Object element) {
      return this.map.containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      return new b0.c_2(this.first, this.map);
   }
}
