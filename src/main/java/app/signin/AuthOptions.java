/*
 * Carries fourteen values as a safe-parcelable object. Both directions go through ConfigCreator:
 * writeToParcel hands the object to ConfigCreator.write, and CREATOR is a ConfigCreator. The field
 * ids and their order are therefore defined in that one class and must change there together with
 * this constructor. The constructor stores the given arrays, Bundle and binder as they are,
 * without copying them.
 */
package app.signin;

import android.accounts.Account;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * The fields ConfigCreator writes and reads, in its field-id order.
 */
public final class AuthOptions extends AbstractSafeParcelable {
    /**
     * Android reads a Parcelable back by finding its static field named CREATOR.
     */
    @SuppressWarnings("unchecked")
    public static final Parcelable.Creator<AuthOptions> CREATOR = new ConfigCreator();

    /**
     * These fields are package-private, so ConfigCreator and other code in this package read them
     * directly; only stringField15 goes through a getter.
     */
    final int intField1;
    final int intField2;
    final int intField3;
    final String stringField4;
    final IBinder binder;
    final Scope[] scopes;
    final Bundle bundle;
    final Account account;
    final Feature[] featuresField10;
    final Feature[] featuresField11;
    final boolean boolField12;
    final int intField13;
    final boolean boolField14;
    private final String stringField15;

    public AuthOptions(int intField1, int intField2, int intField3, String stringField4, IBinder binder, Scope[] scopes,
                       Bundle bundle, Account account, Feature[] featuresField10, Feature[] featuresField11,
                       boolean boolField12, int intField13, boolean boolField14, String stringField15) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.stringField4 = stringField4;
        this.binder = binder;
        this.scopes = scopes;
        this.bundle = bundle;
        this.account = account;
        this.featuresField10 = featuresField10;
        this.featuresField11 = featuresField11;
        this.boolField12 = boolField12;
        this.intField13 = intField13;
        this.boolField14 = boolField14;
        this.stringField15 = stringField15;
    }

    public String getStringField15() {
        return stringField15;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ConfigCreator.write(this, dest, flags);
    }
}
