/*
 * Builds read-only maps and sets from a few arguments or from arrays. Each builder fills a mutable
 * container from newMap or newSet, which pick an androidx ArrayMap or ArraySet for small sizes and
 * a hash-based one above that, then wraps it with Collections.unmodifiableMap or unmodifiableSet.
 * Array inputs of length zero or one return the JDK empty or singleton collection instead.
 */
package app.collect;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class CollectionLiterals {

	/**
	 * Later keys overwrite earlier ones, so mapOf(a, 1, a, 2, b, 3) holds two entries, with a
	 * mapped to 2.
	 */
	public static <K, V> Map<K, V> mapOf(K k1, V v1, K k2, V v2, K k3, V v3) {
        Map<K, V> map = newMap(3, false);
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        return Collections.unmodifiableMap(map);
    }

	public static <K, V> Map<K, V> mapOfArrays(K[] keyArray, V[] valueArray) {
		int keyLength = keyArray.length;
		int valueLength = valueArray.length;
		// Lengths must match exactly; two keys with three values throw here rather than dropping
		// the extra value.
		if (keyLength != valueLength) {
			throw new IllegalArgumentException(
					"Key and values array lengths not equal: " + keyLength + " != " + valueLength);
		}
		
		Map<K, V> map;
		switch (keyLength) {
			case 0:
				return Collections.emptyMap();
			case 1:
				return Collections.singletonMap(keyArray[0], valueArray[0]);
			default:
				map = newMap(keyLength, false);
				for (int i = 0; i < keyArray.length; i++) {
					map.put(keyArray[i], valueArray[i]);
				}
		}
		return Collections.unmodifiableMap(map);
	}
	
	@Deprecated
	public static <T> Set<T> setOf(T t1, T t2, T t3) {
		Set<T> set = newSet(3, false);
        set.add(t1);
        set.add(t2);
        set.add(t3);
        return Collections.unmodifiableSet(set);
    }

    @Deprecated
    public static <T> Set<T> setOfArray(T... elements) {
		Set<T> set;
        switch (elements.length) {
        case 0:
            return Collections.emptySet();
        case 1:
            return Collections.singleton(elements[0]);
        case 2:
			set = newSet(2, false);
			set.add(elements[0]);
			set.add(elements[1]);
			return Collections.unmodifiableSet(set);
        case 3:
            return setOf(elements[0], elements[1], elements[2]);
        case 4:
			set = newSet(4, false);
			for (T element : elements) {
				set.add(element);
			}
			return Collections.unmodifiableSet(set);
        default:
			set = newSet(elements.length, false);
			Collections.addAll(set, elements);
			return Collections.unmodifiableSet(set);
        }
    }
    
    private static <K, V> Map<K, V> newMap(int size, boolean small) {
        // Sizes up to 256 (1 << 8) use ArrayMap. Larger ones use a HashMap with load factor 1.0. The
        // small flag has no effect here.
        return (size <= (1 << 8)) ?
            new androidx.collection.ArrayMap<K, V>(size) : new HashMap<K, V>(size, 1.0f);
    }
    
    private static <T> Set<T> newSet(int size, boolean small) {
        // With small set to true, sets above 128 elements would use a HashSet with load factor
        // 0.75; every caller here passes false, giving the 256 limit and load factor 1.0.
        float loadFactor = (small ? 3.0f / 4 : 1.0f);
        return (size <= (small ? (1 << 7) : (1 << 8))) ?
            new androidx.collection.ArraySet<T>(size) : new HashSet<T>(size, loadFactor);
    }
}
