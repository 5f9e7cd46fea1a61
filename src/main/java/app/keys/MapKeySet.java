/*
 * Exposes the keys of a persistent hash map as a read-only ordered set. Size and membership come
 * straight from the map, while iteration starts at first and follows the chain of links that
 * PersistentOrderedSetIterator reads from the map's entries. EMPTY pairs an empty map with
 * EndOfChain at both ends, which marks a chain with no elements.
 */
package app.keys;

import kotlin.collections.AbstractSet;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableSet;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.persistentOrderedSet.PersistentOrderedSetIterator;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.EndOfChain;

import java.util.Iterator;

public final class MapKeySet extends AbstractSet implements ImmutableSet {
   public final Object first;
   public final Object second;
   public final PersistentHashMap map;
   public static final MapKeySet EMPTY = new MapKeySet(EndOfChain.INSTANCE, EndOfChain.INSTANCE, PersistentHashMap.Companion.emptyOf$runtime_release());

   public MapKeySet(Object root, Object tail, PersistentHashMap hashMap) {
      super();
      this.first = root;
      this.second = tail;
      this.map = hashMap;
   }

   @Override
   public final int getSize() {
      return this.map.size();
   }

   @Override
   public final boolean contains(Object element) {
      // Membership is a single key lookup in the map, so it never walks the chain.
      return ((java.util.Map) this.map).containsKey(element);
   }

   @Override
   public final Iterator iterator() {
      return new PersistentOrderedSetIterator(this.first, this.map);
   }
}
