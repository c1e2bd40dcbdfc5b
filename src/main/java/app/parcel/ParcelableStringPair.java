/*
 * Carries two immutable strings across a Parcel as a safe-parcel object, the first as field 1 and
 * the second as field 2. The values have no accessors and leave the object only through
 * writeToParcel.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringPair extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();

	private final String first;
	private final String second;

	public ParcelableStringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		int header = SafeParcelWriter.beginObjectHeader(out);
		// With false, a null string leaves its field out instead of writing an empty entry for it.
		SafeParcelWriter.writeString(out, 1, first, false);
		SafeParcelWriter.writeString(out, 2, second, false);
		SafeParcelWriter.finishObjectHeader(out, header);
	}
}
