/*
 * Drives Splash_screen through its panels, slideshow, map, appointment form, calls, mail and
 * social links, each time after reaching it the way the launcher does. open() runs the splash for
 * 2100 ms and builds the activity from the intent it started. click() then steps the main looper
 * one frame after every click so that work the click queued has run before the assertions.
 * assertPanels reads five views' visibility in a fixed order, and chosen unwraps the chooser that
 * both Send and the email link start. Frames are paused, so time passes only through these idle
 * calls.
 */
package com.elveria.tricitycustomerservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.goka.kenburnsview.LoopViewPager;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The main screen's jobs, each run on the Splash_screen that the launcher reaches. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    /** The slideshow never stops: frames run only as a test moves the clock on, or idling never ends. */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    private static Splash_screen open() {
        SplashFullscreenActivity splash = Robolectric.buildActivity(
                SplashFullscreenActivity.class, SplashFullscreenActivityTest.launcherIntent()).setup().get();
        // 2100 ms is when SplashFullscreenActivityTest shows the splash starting Splash_screen;
        // less would leave no started intent to build from.
        ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
        Splash_screen screen = Robolectric.buildActivity(
                Splash_screen.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // One frame after setup lets work posted during setup run before a test reads the screen.
        nextFrame();
        return screen;
    }

    /** Lets the screen draw and the main looper run, as Butter Knife needs between clicks. */
    private static void nextFrame() {
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    private static void click(Splash_screen screen, int id) {
        screen.findViewById(id).performClick();
        nextFrame();
    }

    /**
     * assertPanels(screen, true, false, false, false, true) is the resting state: the booking
     * panel and the more link shown; the form, the frame and the square hidden.
     */
    private static void assertPanels(Splash_screen screen, boolean book, boolean form, boolean frame,
                                     boolean square, boolean more) {
        // As the labels show, index 1 of linearLayouts is the booking panel and index 0 is the
        // appointment form.
        assertEquals("llbook", book, screen.linearLayouts.get(1).getVisibility() == View.VISIBLE);
        assertEquals("llappointment", form, screen.linearLayouts.get(0).getVisibility() == View.VISIBLE);
        assertEquals("ll_frame", frame, screen.ll_frame.getVisibility() == View.VISIBLE);
        assertEquals("imSquare", square, screen.imSquare.getVisibility() == View.VISIBLE);
        assertEquals("txtmore", more, screen.txtmore.getVisibility() == View.VISIBLE);
    }

    private static int shownImage(Splash_screen screen) {
        // The slide shown is known from the resource id that Robolectric records for the drawable.
        return shadowOf(screen.kenBurnsView.getDrawable()).getCreatedFromResId();
    }

    private static Intent chosen(Splash_screen screen) {
        // The chooser must wrap a SENDTO intent whose mailto address is the app's Email string;
        // the wrapped intent is returned so callers can check its extras.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent intent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto", intent.getData().getScheme());
        assertEquals(screen.getString(R.string.Email), intent.getData().getSchemeSpecificPart());
        return intent;
    }

    @Test
    public void opensWithEveryBoundViewAndTheBookingPanel() {
        Splash_screen screen = open();
        // The ids show each bound field holds the right view; index 2 of editTexts is the
        // description field.
        assertEquals(R.id.imkenburnview, screen.kenBurnsView.getId());
        assertEquals(R.id.frmviewpager, screen.viewPagerFrame.getId());
        assertEquals(R.id.scrollView, screen.scrollView.getId());
        assertEquals(R.id.edt_desp, screen.editTexts.get(2).getId());
        assertPanels(screen, true, false, false, false, true);
    }

    @Test
    public void slideshowFollowsThePagerAndMovesOnByItself() {
        Splash_screen screen = open();
        assertEquals(R.drawable.a1, shownImage(screen));
        LoopViewPager pager = (LoopViewPager) screen.viewPagerFrame.getChildAt(0);

        // Two pages on from a1 gives a3, because the pager reports each position modulo the slide
        // count.
        pager.setCurrentItem(pager.getCurrentItem() + 2);
        assertEquals(R.drawable.a3, shownImage(screen));

        // Selecting a3 restarted the view's 5000 ms timer, so this idle moves on exactly one page;
        // landing on a1 means the slides wrap after a3.
        ShadowLooper.idleMainLooper(5000, TimeUnit.MILLISECONDS);
        assertEquals(R.drawable.a1, shownImage(screen));
    }

    @Test
    public void mapShowsTheOfficeMarkerAndCamera() {
        // A one-element array lets the lambda store the map, since a lambda can capture only
        // effectively final locals.
        final GoogleMap[] map = new GoogleMap[1];
        ((WorkaroundMapFragment) open().getSupportFragmentManager().findFragmentById(R.id.map))
                .getMapAsync(googleMap -> map[0] = googleMap);
        // getMapAsync delivers on the main looper, so map[0] stays null until a frame has passed.
        nextFrame();

        MarkerOptions marker = map[0].markers.get(0);
        assertEquals("Example Repair Shop", marker.getTitle());
        assertEquals(30.733027, marker.getPosition().latitude, 0);
        assertEquals(76.7708, marker.getPosition().longitude, 0);
        CameraPosition camera = map[0].getCameraPosition();
        // LatLng here does not override equals, so this passes only if the camera targets the same
        // LatLng object as the marker.
        assertEquals(marker.getPosition(), camera.target);
        assertEquals(15.5f, camera.zoom, 0);
        assertEquals(0f, camera.bearing, 0);
        assertEquals(25f, camera.tilt, 0);
    }

    @Test
    public void touchOnTheMapStopsTheScrollViewIntercepting() {
        Splash_screen screen = open();
        // Starts false, so the true below can only come from the touch.
        assertFalse(shadowOf(screen.scrollView).getDisallowInterceptTouchEvent());
        // The fragment's view is the WorkaroundMapFragment wrapper, which calls its listener
        // before passing the event on to the map.
        screen.getSupportFragmentManager().findFragmentById(R.id.map).getView()
                .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        assertTrue(shadowOf(screen.scrollView).getDisallowInterceptTouchEvent());
    }

    @Test
    public void bookShowsAnEmptyFormWithTheCross() {
        Splash_screen screen = open();
        // Text entered before the form opens must be gone once Book is clicked.
        screen.editTexts.get(0).setText("old");
        click(screen, R.id.btnBook);
        assertPanels(screen, false, true, false, true, false);
        assertEquals("", screen.editTexts.get(0).getText().toString());
        assertEquals(R.drawable.cross, shadowOf(screen.imSquare.getBackground()).getCreatedFromResId());
    }

    @Test
    public void sendFlagsTheFirstEmptyField() {
        Splash_screen screen = open();
        click(screen, R.id.btnBook);
        // Error messages in field order: name, phone, description.
        String[] errors = {"Enter Name", "Enter Phone number", "Enter Description"};
        // Each pass fills the flagged field with x, so the next Send moves the error on to the
        // following field; the field after the flagged one stays clear, and nothing is started
        // while any field is empty.
        for (int i = 0; i < 3; i++) {
            click(screen, R.id.btnSend);
            EditText field = screen.editTexts.get(i);
            assertEquals(errors[i], field.getError().toString());
            if (i < 2) {
                assertNull(screen.editTexts.get(i + 1).getError());
            }
            assertNull(shadowOf(screen).getNextStartedActivity());
            field.setText("x");
        }
    }

    @Test
    public void sendMailsTheAppointment() {
        Splash_screen screen = open();
        click(screen, R.id.btnBook);
        screen.editTexts.get(0).setText("Asha");
        screen.editTexts.get(1).setText("555 0100");
        screen.editTexts.get(2).setText("Broken screen");
        click(screen, R.id.btnSend);
        Intent email = chosen(screen);
        assertEquals("Appointment", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // The body is the three fields joined by newlines, in name, phone, description order.
        assertEquals("Asha\n555 0100\nBroken screen", email.getStringExtra(Intent.EXTRA_TEXT));

        // With activity checks on, Robolectric throws when no activity can take a start, which the
        // screen must catch and report with a toast.
        shadowOf(screen.getApplication()).checkActivities(true);
        click(screen, R.id.btnSend);
        assertEquals("There are no email clients installed.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callAsksForThePermissionAndToastsItsGrant() {
        Splash_screen screen = open();
        click(screen, R.id.btnCall);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Without the permission, Call only asks for it: Robolectric records the request as one
        // started activity, and no call follows it.
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS",
                shadowOf(screen).getNextStartedActivity().getAction());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Robolectric does not answer the request by itself, so the grant is handed back here.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("PERMISSION GRANTED", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callDialsEachViewsNumber() {
        Splash_screen screen = open();
        // Granted up front, so that each click dials at once instead of asking.
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        int[] ids = {R.id.btnCall, R.id.txtmisscallno, R.id.txtnumber_sale, R.id.txtnumber_onImage,
                R.id.txtnumber_aftersale};
        // The numbers are paired by index with the ids: the first three views dial one number and
        // the last two dial another.
        String[] numbers = {"18005550100", "18005550100", "18005550100", "+910000000000", "+910000000000"};
        for (int i = 0; i < ids.length; i++) {
            click(screen, ids[i]);
            Intent call = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CALL, call.getAction());
            assertEquals("tel:" + numbers[i], call.getDataString());
        }
    }

    @Test
    public void moreCrossAndCloseMoveBetweenThePanels() {
        Splash_screen screen = open();
        click(screen, R.id.txtmore);
        assertPanels(screen, false, false, true, false, false);
        click(screen, R.id.imClose);
        assertPanels(screen, true, false, false, false, true);

        // With the form open, more closes the form and brings back the booking panel, with the
        // square still shown; a second more then shows only the frame.
        click(screen, R.id.btnBook);
        click(screen, R.id.txtmore);
        assertPanels(screen, true, false, false, true, false);
        click(screen, R.id.txtmore);
        assertPanels(screen, false, false, true, false, false);

        click(screen, R.id.btnBook);
        // The square on its own leads straight back to the resting state.
        click(screen, R.id.imSquare);
        assertPanels(screen, true, false, false, false, true);
    }

    @Test
    public void backClosesTheFormAndTheFrameBeforeLeaving() {
        Splash_screen screen = open();
        click(screen, R.id.btnBook);
        // Back closes the form first, then the frame, each time to the resting state; only a third
        // back finishes the screen.
        screen.onBackPressed();
        assertPanels(screen, true, false, false, false, true);
        click(screen, R.id.txtmore);
        screen.onBackPressed();
        assertPanels(screen, true, false, false, false, true);
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void emailLinkOpensTheChooser() {
        Splash_screen screen = open();
        click(screen, R.id.txtemail);
        // The email link must start the same chooser as Send; chosen does all the checks.
        chosen(screen);
    }

    @Test
    public void facebookAndTwitterOpenTheirPages() {
        Splash_screen screen = open();
        click(screen, R.id.imFb);
        // Only each intent's data URL is checked, not its action.
        assertEquals("http://www.facebook.com/examplecompany",
                shadowOf(screen).getNextStartedActivity().getDataString());
        click(screen, R.id.imTw);
        assertEquals("http://www.twitter.com/examplecompany",
                shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
