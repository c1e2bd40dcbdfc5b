/*
 * Rebuilds a ParcelableStringPair from a safe-parcel by reading field headers up to the end offset
 * that the object header gives. Ids 1 and 2 fill the first and second string, either one stays
 * null if it is missing, and any other id is stepped over.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the two strings (fields 1 and 2) back, skipping any other field.
 */
public final class ParcelableStringPairCreator implements Parcelable.Creator<ParcelableStringPair> {
	@Override
	public ParcelableStringPair createFromParcel(Parcel parcel) {
		int end = SafeParcelReader.validateObjectHeader(parcel);
		String first = null;
		String second = null;
		while (parcel.dataPosition() < end) {
			int header = SafeParcelReader.readHeader(parcel);
			switch (SafeParcelReader.getFieldId(header)) {
				case 1:
					first = SafeParcelReader.createString(parcel, header);
					break;
				case 2:
					second = SafeParcelReader.createString(parcel, header);
					break;
				default:
					// Skipping uses the size stored in the header, so a field this creator does
					// not know does not upset the reads after it.
					SafeParcelReader.skipUnknownField(parcel, header);
			}
		}
		SafeParcelReader.ensureAtEnd(parcel, end);
		return new ParcelableStringPair(first, second);
	}

	@Override
	public ParcelableStringPair[] newArray(int size) {
		return new ParcelableStringPair[size];
	}
}
