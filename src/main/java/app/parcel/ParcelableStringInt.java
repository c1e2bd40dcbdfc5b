/*
 * Holds an immutable name and count and writes them as a safe-parcel object: a header, the name as
 * field 1, the count as field 2, and then the closed header. CREATOR rebuilds instances when they
 * are read back.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableStringInt extends AbstractSafeParcelable {
	public static final Parcelable.Creator<ParcelableStringInt> CREATOR = new ParcelableStringIntCreator();

	private final String name;
	private final int count;

	public ParcelableStringInt(String name, int count) {
		this.name = name;
		this.count = count;
	}

	public final int getCount() {
		return count;
	}

	public final String getName() {
		return name;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The position returned here must be passed to finishObjectHeader, which fills in the
		// object's total length.
		int header = SafeParcelWriter.beginObjectHeader(out);
		SafeParcelWriter.writeString(out, 1, name, false);
		SafeParcelWriter.writeInt(out, 2, count);
		SafeParcelWriter.finishObjectHeader(out, header);
	}
}
