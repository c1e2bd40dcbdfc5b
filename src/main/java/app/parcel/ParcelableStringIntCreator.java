/*
 * Rebuilds a ParcelableStringInt from a safe-parcel. Fields are matched by id rather than by
 * position, so their order in the parcel does not matter, and a field that is absent keeps its
 * default: a null name or a count of 0.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the name (field 1) and the count (field 2) back, skipping any other field.
 */
public final class ParcelableStringIntCreator implements Parcelable.Creator<ParcelableStringInt> {
	@Override
	public ParcelableStringInt createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String name = null;
		int count = 0;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					name = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					count = SafeParcelReader.readInt(parcel, header);
					break;
				default:
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		// Throws if the reads did not stop exactly at the object's end offset.
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableStringInt(name, count);
	}

	@Override
	public ParcelableStringInt[] newArray(int size) {
		return new ParcelableStringInt[size];
	}
}
