package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * Writes its fields under a header with field ids 1 and 2; reading must use the same ids.
 */
public final class ParcelableStringPair extends safeparcel.AbstractParcelable {
	public static final Parcelable.Creator<ParcelableStringPair> CREATOR = new ParcelableStringPairCreator();

	private final String first;
	private final String second;

	public ParcelableStringPair(String first, String second) {
		this.first = first;
		this.second = second;
	}

	@Override
	public final void writeToParcel(Parcel out, int flags) {
		// The header position is kept so finishHeader can fill in the written length.
		int header = ParcelWriter.beginHeader(out);
		ParcelWriter.writeString(out, 1, first, false);
		ParcelWriter.writeString(out, 2, second, false);
		ParcelWriter.finishHeader(out, header);
	}
}
