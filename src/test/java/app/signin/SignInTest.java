/*
 * Checks three things: that AuthOptions survives a parcel round trip, that its reader skips a
 * field id it does not use, and that StartActivityTask starts its intent for a result only when it
 * has one.
 */
package app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    @Test
    public void authOptionsRoundTripThroughAParcelSkippingAnUnknownField() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Field 11 is left null to check that a null feature array reads back as null.
        AuthOptions options = new AuthOptions(1, 2, 3, "four", null, new Scope[]{new Scope("email")}, extras,
                new Account("a@example.org", "com.google"), new Feature[]{new Feature("f", 1)}, null, true, 13, false, "fifteen");
        Parcel parcel = Parcel.obtain();
        options.writeToParcel(parcel, 0);
        // Rewinds to the start, since writing left the position at the end.
        parcel.setDataPosition(0);
        AuthOptions read = AuthOptions.CREATOR.createFromParcel(parcel);
        assertEquals(3, read.intField3);
        assertEquals("four", read.stringField4);
        assertEquals("email", read.scopes[0].getScopeUri());
        assertEquals("v", read.bundle.getString("k"));
        assertEquals("a@example.org", read.account.name);
        assertEquals("f", read.featuresField10[0].getName());
        assertNull(read.featuresField11);
        assertEquals(13, read.intField13);
        assertEquals("fifteen", read.getStringField15());

        Parcel withUnknown = Parcel.obtain();
        // Builds a parcel by hand that holds only id 9 and id 13, so the read must step over id 9
        // and still take 7 for intField13.
        int header = SafeParcelWriter.beginObjectHeader(withUnknown);
        SafeParcelWriter.writeString(withUnknown, 9, "unknown", false);
        SafeParcelWriter.writeInt(withUnknown, 13, 7);
        // finishObjectHeader writes the object's total length into the header, and the reader uses
        // that length to find its end offset.
        SafeParcelWriter.finishObjectHeader(withUnknown, header);
        withUnknown.setDataPosition(0);
        assertEquals(7, AuthOptions.CREATOR.createFromParcel(withUnknown).intField13);
    }

    @Test
    public void startActivityTaskStartsItsIntentForAResultAndNothingWithoutOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new StartActivityTask(new Intent("pick"), activity, 7).run();
        // getNextStartedActivityForResult removes the entry it returns, so the check below sees
        // only what the second run started.
        assertEquals(7, shadowOf(activity).getNextStartedActivityForResult().requestCode);
        new StartActivityTask(null, activity, 8).run();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
