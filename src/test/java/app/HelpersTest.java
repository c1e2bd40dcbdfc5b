/*
 * Robolectric tests of small helper classes, each checked through its public calls. They cover
 * dialog building, the elevation overlay colour, the cross-fade choice by data source, collection
 * literals, parcel round trips, package queries, coroutine-context cancellation and the
 * SDK-dependent random source.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Parcel;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.load.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;
import java.util.concurrent.CancellationException;

import app.cancel.CancelHandler;
import app.cancel.CancelHelper;
import app.collect.ArrayChecks;
import app.collect.CollectionLiterals;
import app.color.SurfaceColorOverlay;
import app.dialog.MaterialAlertBuilder;
import app.parcel.ParcelableStringInt;
import app.parcel.ParcelableStringPair;
import app.permissions.PackageQuery;
import app.sdk.SdkAwareProvider;
import app.transition.DrawableCrossFadeFactory;
import app.transition.Transition;
import io.brivelix.whatsappwebtogokey.R;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    @Test
    public void materialAlertBuilderShowsTheChainedDialogOnAnInsetBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The activity is given the app theme before the dialog is built from it.
        activity.setTheme(R.style.AppTheme);
        AlertDialog dialog = new MaterialAlertBuilder(activity).setTitle("Title").setMessage("Message")
                .setPositiveButton("Yes", null).setNegativeButton("No", null).create();
        dialog.show();
        // A decor view background that is an InsetDrawable shows the dialog drew its background
        // with insets.
        assertTrue(dialog.getWindow().getDecorView().getBackground() instanceof InsetDrawable);
        assertEquals("Message", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    }

    @Test
    public void surfaceOverlayTintsOnlyTheBackgroundColourAndOnlyWhenRaised() {
        SurfaceColorOverlay overlay = new SurfaceColorOverlay(true, Color.BLACK, Color.RED, Color.WHITE, 1f);
        // The same overlay at elevation 4 must change white, leave white alone at elevation 0 and
        // leave blue alone. Together these show that only the colour matching the constructor's
        // WHITE argument is tinted, and only above elevation 0.
        assertTrue(overlay.overlayIfEnabled(Color.WHITE, 4f) != Color.WHITE);
        assertEquals(Color.WHITE, overlay.overlayIfEnabled(Color.WHITE, 0f));
        assertEquals(Color.BLUE, overlay.overlayIfEnabled(Color.BLUE, 4f));
        // With the first argument false, the same inputs come back unchanged.
        assertEquals(Color.WHITE, new SurfaceColorOverlay(false, Color.BLACK, Color.RED, Color.WHITE, 1f).overlayIfEnabled(Color.WHITE, 4f));
        assertEquals(0.092f, overlay.calculateOverlayAlpha(4f), 0.001f);
    }

    @Test
    public void memoryCacheLoadsGetNoTransitionOthersCrossFade() {
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder().build();
        // A one-slot array lets the anonymous holder record what it was given, since the holder
        // cannot reassign a captured local variable.
        final Drawable[] set = new Drawable[1];
        Transition.DrawableHolder holder = new Transition.DrawableHolder() {
            public void setDrawable(Drawable drawable) {
                set[0] = drawable;
            }

            public Drawable getCurrentDrawable() {
                return set[0];
            }
        };
        // A load served from the memory cache must report no transition and leave the holder
        // empty. This check runs before the remote case, so set[0] is still null here.
        assertFalse(factory.build(DataSource.MEMORY_CACHE, true).transition(new ColorDrawable(), holder));
        assertNull(set[0]);
        assertTrue(factory.build(DataSource.REMOTE, true).transition(new ColorDrawable(), holder));
        // A remote load must animate by setting a TransitionDrawable on the holder.
        assertTrue(set[0] instanceof TransitionDrawable);
    }

    @Test
    public void collectionLiteralsAndMembershipChecks() {
        // The duplicate key "a" keeps its later value 3, so the map has two entries.
        Map<String, Integer> map = CollectionLiterals.mapOf("a", 1, "b", 2, "a", 3);
        assertEquals(2, map.size());
        assertEquals(Integer.valueOf(3), map.get("a"));
        // Five values with "x" given twice make four set members.
        assertEquals(4, CollectionLiterals.setOfArray("x", "y", "z", "x", "w").size());
        assertTrue(ArrayChecks.containsInt(new int[]{4, 5}, 5));
        // A null array counts as not containing the value rather than throwing, and a search for
        // null finds a null element.
        assertFalse(ArrayChecks.containsInt(null, 5));
        assertTrue(ArrayChecks.containsObject(new String[]{"p", null}, null));
        try {
            CollectionLiterals.mapOfArrays(new String[]{"a"}, new Integer[0]);
            // Reached only if no exception is thrown, which fails the test.
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("Key and values array lengths not equal: 1 != 0", e.getMessage());
        }
    }

    @Test
    public void parcelsRoundTrip() {
        Parcel parcel = Parcel.obtain();
        new ParcelableStringInt("name", 42).writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it is rewound before the read starts.
        parcel.setDataPosition(0);
        ParcelableStringInt read = ParcelableStringInt.CREATOR.createFromParcel(parcel);
        assertEquals("name", read.getName());
        assertEquals(42, read.getCount());

        Parcel pair = Parcel.obtain();
        new ParcelableStringPair("x", "y").writeToParcel(pair, 0);
        pair.setDataPosition(0);
        Parcel again = Parcel.obtain();
        ParcelableStringPair.CREATOR.createFromParcel(pair).writeToParcel(again, 0);
        // Reading and then writing again must give the same bytes, which shows both strings
        // survive and come back in the same fields.
        assertEquals(java.util.Arrays.toString(pair.marshall()), java.util.Arrays.toString(again.marshall()));
    }

    @Test
    public void packageQueryAnswersForThisAppAndThrowsForAnAbsentOne() throws Exception {
        PackageQuery query = new PackageQuery(RuntimeEnvironment.getApplication());
        // Robolectric reports the app's own package as installed, and getApplicationLabel for an
        // unknown package must throw NameNotFoundException.
        assertEquals("io.brivelix.whatsappwebtogokey", query.getPackageInfo("io.brivelix.whatsappwebtogokey", 0).packageName);
        assertFalse(query.isCallerInstantApp());
        try {
            query.getApplicationLabel("com.absent");
            fail();
        } catch (PackageManager.NameNotFoundException expected) {
        }
    }

    @Test
    public void cancelReachesTheHandlerWithItsCauseOrNull() {
        // Starts non-null, so the later assertNull can pass only if a call really delivered null.
        final CancellationException[] got = new CancellationException[]{new CancellationException("unset")};
        CancelHandler handler = new CancelHandler() {
            public void cancel(CancellationException cause) {
                got[0] = cause;
            }

            // Returning CancelHandler.KEY is what lets a lookup in a coroutine context find this
            // element; the other members use Kotlin's default element behaviour.
            public CoroutineContext.Key<?> getKey() {
                return CancelHandler.KEY;
            }

            public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
                return CoroutineContext.Element.DefaultImpls.get(this, key);
            }

            public <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
                return CoroutineContext.Element.DefaultImpls.fold(this, initial, operation);
            }

            public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
                return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
            }

            public CoroutineContext plus(CoroutineContext context) {
                return CoroutineContext.Element.DefaultImpls.plus(this, context);
            }
        };
        CancellationException cause = new CancellationException("stop");
        CancelHelper.cancel(handler, cause);
        assertSame(cause, got[0]);
        // With mask 3 the cause arrives as null, while mask 2 passes it through, so the lowest bit
        // of the mask is what makes the cause fall back to null.
        CancelHelper.cancelWithDefaults(handler, cause, 3, null);
        assertNull(got[0]);
        CancelHelper.cancelWithDefaults(handler, cause, 2, null);
        assertSame(cause, got[0]);
        // A context without a CancelHandler must be ignored without throwing.
        CancelHelper.cancel(EmptyCoroutineContext.INSTANCE, cause); // no handler: nothing happens
    }

    @Test
    @Config(sdk = 35)
    public void sdkAwareProviderGivesTheThreadLocalRandomFromSdk34() {
        assertTrue(new SdkAwareProvider().defaultPlatformRandom() instanceof PlatformThreadLocalRandom);
    }
}
