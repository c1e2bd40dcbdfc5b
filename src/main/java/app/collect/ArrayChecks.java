/*
 * Linear membership tests over arrays: a null array counts as containing nothing, and object
 * elements match by Objects.equals, so a null value matches a null element.
 */
package app.collect;

import java.util.Objects;

public final class ArrayChecks {
	public static boolean containsInt(int[] array, int value) {
		if (array == null) return false;
		for (int element : array) {
			if (element == value) return true;
		}
		return false;
	}

	public static <T> boolean containsObject(T[] array, T value) {
		int length = (array != null) ? array.length : 0;
		for (int i = 0; i < length; i++) {
			if (Objects.equals(array[i], value)) return true;
		}
		return false;
	}
}
