/*
 * Converts AuthOptions to and from a Parcel in the SafeParcel layout, where each field is written
 * with a numeric id and a length header so readers can skip fields they do not know. write lays
 * out fields 1 to 8 and 10 to 15 between a begin and a finish header call. createFromParcel reads
 * those ids back in any order and passes the values to the AuthOptions constructor. The ids in
 * both methods must stay in step, since a changed id is read as unknown and leaves its field at
 * the default.
 */
package app.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ConfigCreator implements Parcelable.Creator {
    static void write(AuthOptions authorizationConfig, Parcel dataOut, int flags) {
        // beginObjectHeader reserves space for the total length and returns the start offset, and
        // finishObjectHeader fills in that length at the end, so every field write must sit
        // between the two calls.
        int beginPos = SafeParcelWriter.beginObjectHeader(dataOut);
        SafeParcelWriter.writeInt(dataOut, 1, authorizationConfig.intField1);
        SafeParcelWriter.writeInt(dataOut, 2, authorizationConfig.intField2);
        SafeParcelWriter.writeInt(dataOut, 3, authorizationConfig.intField3);
        // The false argument means a null value is left out of the parcel rather than written; the
        // reader then keeps its null default.
        SafeParcelWriter.writeString(dataOut, 4, authorizationConfig.stringField4, false);
        SafeParcelWriter.writeIBinder(dataOut, 5, authorizationConfig.binder, false);
        SafeParcelWriter.writeTypedArray(dataOut, 6, authorizationConfig.scopes, flags, false);
        SafeParcelWriter.writeBundle(dataOut, 7, authorizationConfig.bundle, false);
        SafeParcelWriter.writeParcelable(dataOut, 8, authorizationConfig.account, flags, false);
        // Id 9 is not written; a field written under 9 would be read as unknown and discarded by
        // createFromParcel.
        SafeParcelWriter.writeTypedArray(dataOut, 10, authorizationConfig.featuresField10, flags, false);
        SafeParcelWriter.writeTypedArray(dataOut, 11, authorizationConfig.featuresField11, flags, false);
        SafeParcelWriter.writeBoolean(dataOut, 12, authorizationConfig.boolField12);
        SafeParcelWriter.writeInt(dataOut, 13, authorizationConfig.intField13);
        SafeParcelWriter.writeBoolean(dataOut, 14, authorizationConfig.boolField14);
        SafeParcelWriter.writeString(dataOut, 15, authorizationConfig.getStringField15(), false);
        SafeParcelWriter.finishObjectHeader(dataOut, beginPos);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new AuthOptions[size];
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String stringField15 = null;
        // Reads the object header and returns the offset where this object ends, so the loop below
        // stays inside it even when more data follows.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at the value used when its id is absent: 0, null or false.
        int intField1 = 0;
        int intField2 = 0;
        int intField3 = 0;
        String stringField4 = null;
        IBinder binder = null;
        Scope[] scopes = null;
        Bundle bundle = null;
        Account account = null;
        Feature[] featuresField10 = null;
        Feature[] featuresField11 = null;
        boolean boolField12 = false;
        int intField13 = 0;
        boolean boolField14 = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Field ids arrive in whatever order the writer used; each case reads one field and
            // continue moves on to the next header.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    intField1 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 2:
                    intField2 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 3:
                    intField3 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 4:
                    stringField4 = SafeParcelReader.createString(parcel, header);
                    continue;
                case 5:
                    binder = SafeParcelReader.readIBinder(parcel, header);
                    continue;
                case 6:
                    scopes = SafeParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                    continue;
                case 7:
                    bundle = SafeParcelReader.createBundle(parcel, header);
                    continue;
                case 8:
                    account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    continue;
                case 10:
                    featuresField10 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 11:
                    featuresField11 = SafeParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    continue;
                case 12:
                    boolField12 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 13:
                    intField13 = SafeParcelReader.readInt(parcel, header);
                    continue;
                case 14:
                    boolField14 = SafeParcelReader.readBoolean(parcel, header);
                    continue;
                case 15:
                    stringField15 = SafeParcelReader.createString(parcel, header);
                    continue;
                default:
                    // An id this reader does not know, such as 9, is passed over using the length
                    // in its header, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    continue;
            }
        }
        // Checks that reading stopped exactly at the end offset; an overrun throws instead of
        // returning a half-read object.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthOptions(intField1, intField2, intField3, stringField4, binder, scopes, bundle, account, featuresField10, featuresField11, boolField12, intField13, boolField14, stringField15);
    }
}
