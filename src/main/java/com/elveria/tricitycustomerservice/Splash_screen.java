/*
 * Runs the main screen: a looping image slideshow, a map showing one marker, and a contact area
 * whose panels switch between a booking form, a further frame and a default panel. Butter Knife
 * fills the annotated fields in onCreate before anything else touches them, and then the slideshow
 * and the map are set up. The click handlers, the Back key and str_cross_or_square together keep a
 * small visibility state over linearLayouts, ll_frame, imSquare and txtmore. Phone calls go
 * through ActionCall, which checks the call permission first; email and social links hand off to
 * other apps through intents.
 */
package com.elveria.tricitycustomerservice;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.goka.kenburnsview.KenBurnsView;
import com.goka.kenburnsview.LoopViewPager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.Arrays;
import java.util.List;

/**
 * FragmentActivity supplies getSupportFragmentManager for the map fragment, and OnMapReadyCallback
 * delivers the map to onMapReady.
 */
public class Splash_screen extends FragmentActivity implements OnMapReadyCallback {
    /**
     * Set only in onMapReady, so it stays null until the map finishes loading asynchronously.
     */
    private GoogleMap mMap;


    @Bind(R.id.frmviewpager)
    FrameLayout viewPagerFrame;
    @Bind(R.id.imkenburnview)
    KenBurnsView kenBurnsView;
    @Bind(R.id.imSquare)
    ImageView imSquare;
    @Bind(R.id.txtmore)
    TextView txtmore;
    @Bind(R.id.ll_frame)
    FrameLayout ll_frame;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * The IDs are listed in the order name, phone, description, which gives indexes 0, 1 and 2.
     */
    @Bind({R.id.edt_name, R.id.edt_phone, R.id.edt_desp})
    List<EditText> editTexts;

    /**
     * strNumber1 is dialled by the Call button and by the first pair of number views; strNumber2
     * is dialled by the second pair.
     */
    String strNumber1 = "18005550100";
    String strNumber2 = "+910000000000";
    /**
     * "S" means the booking form was opened through the Book button; "B" covers every other state.
     * Only onMoreClick and onBackPressed read it.
     */
    String str_cross_or_square = "B";
    /**
     * Index 0 is the booking form and index 1 is the panel shown while the form is closed; the
     * handlers below toggle them by index.
     */
    @Bind({R.id.llappointment, R.id.llbook})
    List<LinearLayout> linearLayouts;
    /**
     * Images
     */
    public static final Integer[] IMAGES_RESOURCE = new Integer[]{
            R.drawable.a1, R.drawable.a2, R.drawable.a3
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        // Must run after setContentView and before initializeKenBurnsView, which uses kenBurnsView
        // and viewPagerFrame.
        ButterKnife.bind(this);
        initializeKenBurnsView();

        WorkaroundMapFragment mapFragment = (WorkaroundMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        // Both this call and setListener use the fragment found under R.id.map, so that fragment
        // must be a WorkaroundMapFragment.
        mapFragment.getMapAsync(this);

        mapFragment.setListener(new WorkaroundMapFragment.OnTouchListener() {
            @Override
            public void onTouch() {
                // Setting this on the ScrollView stops it from intercepting the current gesture,
                // so a drag on the map pans the map instead of scrolling the page.
                scrollView.requestDisallowInterceptTouchEvent(true);
            }
        });
    }

    /**
     * Swaps the default panel for the form, shows imSquare as a cross and hides txtmore, then
     * records "S" so that onMoreClick and onBackPressed can tell the form was opened here.
     */
    @OnClick(R.id.btnBook)
    public void onBookClick() {
        linearLayouts.get(1).setVisibility(View.GONE);
        linearLayouts.get(0).setVisibility(View.VISIBLE);
        imSquare.setBackgroundResource(R.drawable.cross);
        imSquare.setVisibility(View.VISIBLE);
        txtmore.setVisibility(View.GONE);
        // Clearing on every open means a reopened form starts empty even after an earlier entry
        // was abandoned.
        editTexts.get(0).setText("");
        editTexts.get(1).setText("");
        editTexts.get(2).setText("");
        str_cross_or_square = "S";
    }

    @OnClick(R.id.btnCall)
    public void onCallClick() {
        ActionCall(strNumber1);

    }

    @OnClick(R.id.txtmore)
    public void onMoreClick() {
        // "S" returns to the default panel and resets the state to "B"; any other value opens
        // ll_frame and hides both panels, imSquare and txtmore.
        if (str_cross_or_square.equals("S")) {

            linearLayouts.get(1).setVisibility(View.VISIBLE);
            linearLayouts.get(0).setVisibility(View.GONE);
            ll_frame.setVisibility(View.GONE);
            imSquare.setVisibility(View.VISIBLE);
            txtmore.setVisibility(View.GONE);
            str_cross_or_square = "B";
        } else {
            ll_frame.setVisibility(View.VISIBLE);
            imSquare.setVisibility(View.GONE);
            linearLayouts.get(1).setVisibility(View.GONE);
            linearLayouts.get(0).setVisibility(View.GONE);
            txtmore.setVisibility(View.GONE);

        }


    }

    /**
     * Closes whatever is open and returns to the default panel with txtmore shown and imSquare
     * hidden, resetting the state to "B".
     */
    @OnClick(R.id.imSquare)
    public void onCrossClick() {

        txtmore.setVisibility(View.VISIBLE);
        linearLayouts.get(1).setVisibility(View.VISIBLE);
        linearLayouts.get(0).setVisibility(View.GONE);
        ll_frame.setVisibility(View.GONE);
        imSquare.setVisibility(View.GONE);
        str_cross_or_square = "B";

    }

    @OnClick(R.id.btnSend)
    public void onSendClick() {
        // Fields are checked in the order name, phone, description, and only the first empty one
        // gets an error; text made only of spaces is not equal to "" and counts as filled.
        if (editTexts.get(0).getText().toString().equals("")) {
            editTexts.get(0).setError("Enter Name");
        } else if (editTexts.get(1).getText().toString().equals("")) {
            editTexts.get(1).setError("Enter Phone number");
        } else if (editTexts.get(2).getText().toString().equals("")) {
            editTexts.get(2).setError("Enter Description");
        } else {


            // ACTION_SENDTO with a mailto URI limits handlers to email apps, and the address comes
            // from the R.string.Email resource; the body below puts name, phone and description on
            // separate lines.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", getString(R.string.Email), null));
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Appointment");
            emailIntent.putExtra(Intent.EXTRA_TEXT, editTexts.get(0).getText().toString()
                    + "\n" + editTexts.get(1).getText().toString() +
                    "\n" + editTexts.get(2).getText().toString());
            try {
                startActivity(Intent.createChooser(emailIntent, "Send mail..."));
            } catch (ActivityNotFoundException ex) {
                Toast.makeText(this, "There are no email clients installed.", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick({R.id.txtmisscallno, R.id.txtnumber_sale})
    public void OnMisscall() {
        ActionCall(strNumber1);
    }

    @OnClick({R.id.txtnumber_onImage, R.id.txtnumber_aftersale})
    public void OnMisscall2() {
        ActionCall(strNumber2);
    }

    /**
     * Returns to the default panel like onCrossClick, but leaves imSquare's visibility unchanged.
     */
    @OnClick(R.id.imClose)
    public void OnClose() {
        linearLayouts.get(1).setVisibility(View.VISIBLE);
        linearLayouts.get(0).setVisibility(View.GONE);
        ll_frame.setVisibility(View.GONE);
        txtmore.setVisibility(View.VISIBLE);
        str_cross_or_square = "B";

    }

    @OnClick(R.id.txtemail)
    public void onEmailCLick() {
        startActivity(Intent.createChooser(new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", getString(R.string.Email), null)), "Send email..."));
    }

    /**
     * ACTION_VIEW with CATEGORY_BROWSABLE on an http URI lets a browser or an app that claims the
     * address open the page.
     */
    @OnClick(R.id.imFb)
    public void ActionFacebookLink() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://www.facebook.com/examplecompany"));
        startActivity(intent);
    }

    @OnClick(R.id.imTw)
    public void ActionTwitterLink() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse("http://www.twitter.com/examplecompany"));
        startActivity(intent);
    }

    /**
     * Dials str directly with ACTION_CALL once CALL_PHONE is granted. Without the permission it
     * only requests it under request code 1 and returns, so that tap places no call; after a grant
     * the user has to tap again.
     */
    public void ActionCall(String str) {
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            return;
        }
        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + str));
        startActivity(callIntent);
    }

    /**
     * Request code 1 matches the request made by ActionCall; a denial shows nothing, and a grant
     * only shows a toast.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // If request is cancelled, the result arrays are empty.
        if (requestCode == 1 && grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            Toast.makeText(this, "PERMISSION GRANTED", Toast.LENGTH_SHORT).show();


        }
    }

    private void initializeKenBurnsView() {

        kenBurnsView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The size of this list sets the page count of the LoopViewPager built below, so pages and
        // images stay one-to-one.
        List<Integer> resourceIDs = Arrays.asList(IMAGES_RESOURCE);
        kenBurnsView.initResourceIDs(resourceIDs);

        // Own ViewPager that drives the KenBurns view
        LoopViewPager.LoopViewPagerListener loopViewPagerListener = new LoopViewPager.LoopViewPagerListener() {
            @Override
            public View OnInstantiateItem(int position) {
                // Each page holds only its position number as text; the images themselves are
                // drawn by kenBurnsView.
                TextView tvForCounter = new TextView(getApplicationContext());
                tvForCounter.setText(String.valueOf(position));
                return tvForCounter;
            }

            @Override
            public void onPageScroll(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Selecting page n makes the slideshow show image n, which keeps the pager and the
                // images in step.
                kenBurnsView.forceSelected(position);
            }

            @Override
            public void onPageScrollChanged(int scrollState) {
            }
        };


        LoopViewPager loopViewPager = new LoopViewPager(this, resourceIDs.size(), loopViewPagerListener);
        // The pager must be attached to viewPagerFrame to appear on screen and receive swipes.
        viewPagerFrame.addView(loopViewPager);


        // Set ViewPager to KenBurn View
        kenBurnsView.setPager(loopViewPager);
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open booking form or ll_frame and returns to the default panel;
        // only when neither is showing does it leave the activity. imSquare is hidden here only in
        // the "S" case, since onMoreClick has already hidden it when ll_frame was opened.
        if (linearLayouts.get(0).getVisibility() == View.VISIBLE || ll_frame.getVisibility() == View.VISIBLE) {
            linearLayouts.get(1).setVisibility(View.VISIBLE);
            linearLayouts.get(0).setVisibility(View.GONE);
            ll_frame.setVisibility(View.GONE);
            txtmore.setVisibility(View.VISIBLE);
            if(str_cross_or_square.equals("S")){
                imSquare.setVisibility(View.GONE);
            }
            str_cross_or_square = "B";
        }
        else{
            super.onBackPressed();}
    }


    /**
     * Called once the map is ready after getMapAsync in onCreate; it places one marker and
     * animates the camera to it at zoom 15.5, tilted 25 degrees, with bearing 0 so north is up.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Add a marker at the office location and move the camera.
        LatLng office = new LatLng(30.733027, 76.7708);
        mMap.addMarker(new MarkerOptions().position(office).title("Example Repair Shop"));
        mMap.animateCamera(CameraUpdateFactory.newCameraPosition
                (new CameraPosition.Builder().target(office)
                        .zoom(15.5f)
                        .bearing(0)
                        .tilt(25)
                        .build()));

    }
}
