/*
 * Checks MainActivity under Robolectric. Each test starts from a freshly launched home screen with
 * storage permission granted, then drives clicks, menu items and key events and reads back the
 * started intents, dialogs and toasts through shadows. The interstitial ad is reached by
 * reflection on the private field mPublisherInterstitialAd, so renaming that field breaks ad() and
 * adField(). Exit paths run inside exitStatus, which blocks System.exit and reports the status it
 * was given. getNextStartedActivity consumes each intent it returns, so successive calls see
 * successive starts.
 */
package nac.banglamoviesong;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.times;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import java.lang.reflect.Field;
import java.security.Permission;

import nac.banglamoviesong.others_activity.Button16;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockito.InOrder;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The exact link the store menu items must view; the share test only requires its text to end
     * with it.
     */
    private static final String STORE_LINK = "https://play.google.com/store/apps/details?id=nac.banglamoviesong";

    private MainActivity activity;

    @Before
    public void launch() {
        // Granted before launch so onCreate makes no permission request; the permission test
        // relies on this for its first assertion.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains tasks posted to the main looper during launch, so each test starts from a settled
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startSetsToolbarAsActionBarAndBindsSixteenButtonsToTheirScreens() throws Exception {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The title is set through the support action bar and read from the toolbar, which passes
        // only if the toolbar is that action bar.
        activity.getSupportActionBar().setTitle("Home");
        assertEquals("Home", toolbar.getTitle());
        // The ad is already loaded after launch, so onCreate must have called loadAd; the stub
        // marks the ad loaded at once.
        assertTrue(ad().isLoaded());

        // Ids are looked up by name; a missing buttonN gives id 0, a null view and a
        // NullPointerException. Each click's intent is consumed before the next button is clicked.
        for (int i = 1; i <= 16; i++) {
            Button button = activity.findViewById(
                    activity.getResources().getIdentifier("button" + i, "id", activity.getPackageName()));
            assertEquals("Song " + i, button.getText().toString());
            button.performClick();
            assertEquals("nac.banglamoviesong.others_activity.Button" + i,
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void onlineClickOpensItsScreenShowsTheAdAndReloadsOnShowAndOnClose() throws Exception {
        // Mockito's spy copies the stub's fields, including the listener the activity registered,
        // so showing the spy still reaches the activity's close handling.
        PublisherInterstitialAd ad = spy(ad());
        adField().set(activity, ad);

        activity.findViewById(R.id.button16).performClick();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Button16.class.getName(), started.getComponent().getClassName());
        // Building Button16 from the started intent shows that its manifest label reaches the
        // action bar.
        Button16 screen = Robolectric.buildActivity(Button16.class, started).setup().get();
        assertEquals("Song 16", screen.getSupportActionBar().getTitle().toString());
        // The shown ad closes at once: the close reloads it, and so does the click after showing.
        InOrder order = inOrder(ad);
        order.verify(ad).show();
        // Exactly two loads after show; the launch load went to the original object, not the spy,
        // so it is not counted.
        order.verify(ad, times(2)).loadAd(any());
    }

    @Test
    public void offlineClickStartsNothingAndWarnsByDialogAndLongToast() {
        // A null active network is what the activity reads as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        activity.findViewById(R.id.button3).performClick();

        // No start at all, so the connectivity check must come before any startActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Please Connect Your Internet", shadowOf(dialog).getMessage().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.fail, shadowOf(icon.getDrawable()).getCreatedFromResId());
        assertEquals("OK", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Please Connect Your Internet", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    @Test
    public void updateRateAndUnnamedItemsOpenTheStoreLink() {
        for (int id : new int[]{R.id.update, R.id.rate_app}) {
            selectMenuItem(id);
            assertStoreLinkViewed();
        }
        // android.R.id.copy is not in the menu and goes straight to onOptionsItemSelected, so any
        // unmatched id must return true and view the store link.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.copy)));
        assertStoreLinkViewed();
    }

    @Test
    public void aboutOpensTheAboutScreenWithTheAppName() {
        selectMenuItem(R.id.about);

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(About.class.getName(), started.getComponent().getClassName());
        About about = Robolectric.buildActivity(About.class, started).setup().get();
        assertEquals("About", about.getSupportActionBar().getTitle().toString());
        ViewGroup content = about.findViewById(android.R.id.content);
        // The first child of the content frame is the TextView that About passed to
        // setContentView.
        assertEquals("Bangla Movie Song", ((TextView) content.getChildAt(0)).getText().toString());
    }

    @Test
    public void shareOffersAChooserOverThePlainTextLink() {
        selectMenuItem(R.id.share_app);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share This app Using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // endsWith rather than equals, allowing text before the link.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(STORE_LINK));
    }

    @Test
    public void exitFinishesAndEndsTheProcess() {
        // Status 0 and a finishing activity together show that finish happens before the exit
        // call.
        assertEquals(0, exitStatus(() -> selectMenuItem(R.id.exit)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backExitsOnlyWhenPressedWithinASecondOfTheLastPress() {
        // The first press at event time 5200 has no earlier press to pair with, so it is handled
        // with no exit.
        assertEquals(-1, exitStatus(() -> assertTrue(activity.dispatchKeyEvent(back(5000, 5200)))));
        assertEquals("Press Back To Exit", ShadowToast.getTextOfLatestToast());
        // 1000 ms after the stored event time is not within the window: the toast again, a new start.
        ShadowToast.reset();
        assertEquals(-1, exitStatus(() -> assertTrue(activity.dispatchKeyEvent(back(6200, 6300)))));
        assertEquals("Press Back To Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // 7299 is 999 ms after the second press's event time of 6300, so this press exits with
        // status 0.
        assertEquals(0, exitStatus(() -> activity.dispatchKeyEvent(back(7299, 7299))));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void keysOtherThanABackPressAreNotHandled() {
        // Neither a non-back key nor a back ACTION_UP is handled, and neither shows a toast.
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP,
                new KeyEvent(5000, 5000, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP, 0)));
        assertFalse(activity.onKeyDown(KeyEvent.KEYCODE_BACK,
                new KeyEvent(5000, 5000, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0)));
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void startAsksForStoragePermissionOnlyWhenNotGranted() {
        assertNull(shadowOf(activity).getLastRequestedPermission());

        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(WRITE_EXTERNAL_STORAGE);
        // A fresh launch after the denial must request the permission with code 200.
        MainActivity asking = Robolectric.buildActivity(MainActivity.class).setup().get();
        PermissionsRequest request = shadowOf(asking).getLastRequestedPermission();
        assertEquals(200, request.requestCode);
        assertArrayEquals(new String[]{WRITE_EXTERNAL_STORAGE}, request.requestedPermissions);
    }

    private void selectMenuItem(int id) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when the id is not in the inflated menu, so a
        // missing item fails here.
        assertTrue(toolbar.getMenu().performIdentifierAction(id, 0));
    }

    private void assertStoreLinkViewed() {
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE_LINK, view.getDataString());
    }

    /**
     * Down time and event time are set separately so the tests control the event time that the
     * back-press window reads.
     */
    private static KeyEvent back(long downTime, long eventTime) {
        return new KeyEvent(downTime, eventTime, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0);
    }

    /** Runs the action with System.exit stopped, and gives the status it was asked for (-1: none). */
    private static int exitStatus(Runnable action) {
        // A one-element array lets the anonymous manager write a result the method can return.
        int[] status = {-1};
        SecurityManager previous = System.getSecurityManager();
        // The empty checkPermission allows every other check, including restoring the manager
        // afterwards; only exit is blocked.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                // Throwing is what stops the exit; the catch below swallows it.
                throw new SecurityException("exit stopped by the test");
            }
        });
        try {
            action.run();
        } catch (SecurityException stopped) {
            // the exit call, stopped
        } finally {
            // Restored in finally, so later tests run with the previous manager even when the
            // action fails.
            System.setSecurityManager(previous);
        }
        return status[0];
    }

    private PublisherInterstitialAd ad() throws Exception {
        return (PublisherInterstitialAd) adField().get(activity);
    }

    private static Field adField() throws Exception {
        // The name must match MainActivity's private field exactly, or getDeclaredField throws
        // NoSuchFieldException.
        Field field = MainActivity.class.getDeclaredField("mPublisherInterstitialAd");
        field.setAccessible(true);
        return field;
    }
}
