package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import safeparcel.ParcelWriter;

/**
 * Written under a header with the name as field 1 and the count as field 2.
 */
public final class ParcelableStringInt extends safeparcel.AbstractParcelable {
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
		// finishHeader needs the position returned here to record the length.
		int header = ParcelWriter.beginHeader(out);
		ParcelWriter.writeString(out, 1, name, false);
		ParcelWriter.writeInt(out, 2, count);
		ParcelWriter.finishHeader(out, header);
	}
}
