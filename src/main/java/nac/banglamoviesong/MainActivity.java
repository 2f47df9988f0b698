/*
 * Acts as the home screen: it inflates a layout with a toolbar, binds sixteen buttons to sixteen
 * matching screens, and keeps one interstitial ad shared by all of them. Each click checks for a
 * connected network. When online, it starts the matching screen, shows the interstitial if one has
 * finished loading and starts loading the next. When offline, it shows a dialog and a toast
 * instead. The ad loads in onCreate, again after each close and after each online click. The
 * options menu opens store, about, share or exit actions, and two Back presses within a second end
 * the process.
 */
package nac.banglamoviesong;

import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherInterstitialAd;

import nac.banglamoviesong.others_activity.Button1;
import nac.banglamoviesong.others_activity.Button10;
import nac.banglamoviesong.others_activity.Button11;
import nac.banglamoviesong.others_activity.Button12;
import nac.banglamoviesong.others_activity.Button13;
import nac.banglamoviesong.others_activity.Button14;
import nac.banglamoviesong.others_activity.Button15;
import nac.banglamoviesong.others_activity.Button16;
import nac.banglamoviesong.others_activity.Button2;
import nac.banglamoviesong.others_activity.Button3;
import nac.banglamoviesong.others_activity.Button4;
import nac.banglamoviesong.others_activity.Button5;
import nac.banglamoviesong.others_activity.Button6;
import nac.banglamoviesong.others_activity.Button7;
import nac.banglamoviesong.others_activity.Button8;
import nac.banglamoviesong.others_activity.Button9;

public class MainActivity extends AppCompatActivity {
    /**
     * Holds the activity itself so the anonymous click listeners can pass it to Intent
     * constructors, where a bare this would mean the listener object; it is also the context the
     * interstitial is built with.
     */
    Context context = this;

    /**
     * Each navButtonN is bound in OnclickButton to the view R.id.buttonN and, on an online click,
     * launches the activity class ButtonN.
     */
    Button navButton1;
    Button navButton2;
    Button navButton3;
    Button spareButton;
    Button navButton4;
    Button navButton5;
    Button navButton6;
    Button navButton7;
    Button navButton8;
    Button navButton9;
    Button navButton10;
    Button navButton11;
    Button navButton12;
    Button navButton13;
    Button navButton14;
    Button navButton15;
    Button navButton16;




    /**
     * Window in milliseconds for the double-Back exit; it is compared against KeyEvent timestamps,
     * which use the uptime clock, so both sides of the subtraction share one time base.
     */
    private static final int PERIOD = 1000;
    /**
     * Request code passed to requestPermissions so the permission result callback can tell this
     * request apart from others.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 200;
    /**
     * Event time of the last Back press that showed the exit toast. It starts at 0, so the first
     * press is measured against the start of the uptime clock and only exits if it comes within a
     * second of it.
     */
    private long lastPressedTime;


    /**
     * The one interstitial used by all sixteen click handlers. Listeners read this field at click
     * time, so it only has to be assigned before the first click, not before OnclickButton runs.
     */
    private PublisherInterstitialAd mPublisherInterstitialAd;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout must come before the toolbar lookup and OnclickButton, because
        // findViewById returns null until these views exist and the setOnClickListener calls would
        // then throw.
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        // Installing the toolbar as the action bar is what gives the menu inflated in
        // onCreateOptionsMenu a place to appear.
        setSupportActionBar(toolbar);

        // The listeners refer to mPublisherInterstitialAd, which is assigned a few lines below.
        // This order works because no click can be delivered until onCreate has returned.
        OnclickButton();

        // Write access to shared storage is requested only when the API level check passes and the
        // permission is not already granted. The request shows a system dialog asynchronously, and
        // onCreate carries on without waiting for the answer.
        if (Build.VERSION.SDK_INT >= 22 && ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            ActivityCompat.requestPermissions(this, new String[]{WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);

        // The shown execute has an empty body, so this line only creates an object and has no
        // other effect.
        new DownloadJSON().execute();

        // The ad is built with the activity as its context and given its ad unit id before any
        // load is requested; loadAd needs the unit id to be set first.
        mPublisherInterstitialAd = new PublisherInterstitialAd(context);
        mPublisherInterstitialAd
                .setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // After the user dismisses a shown interstitial, a fresh load starts so that a later click
        // has an ad ready to show.
        mPublisherInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        // Starts the first load. isLoaded stays false until this completes, so clicks made before
        // then navigate without showing an ad.
        requestNewInterstitial();


    }

    /**
     * Shows a one-button dialog with the given title and message. mainActivity
     * must be an Activity context so the dialog has a window to attach to.
     */
    public void showAlertDialog(Context mainActivity, String title, String message, Boolean o) {

        // create() only builds the dialog; nothing is displayed until show() at the end attaches
        // it to mainActivity's window.
        AlertDialog alertDialog = new AlertDialog.Builder(
                mainActivity).create();

        // Setting Dialog Title
        alertDialog.setTitle(title);

        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting Dialog Icon
        alertDialog.setIcon(R.drawable.fail);

        // The listener body is empty. An AlertDialog button dismisses its dialog by itself, so
        // pressing OK just closes the message.
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }




    /**
     * Looks up the sixteen buttons and attaches one listener to each. All sixteen listeners run
     * the same sequence and differ only in the view id and the target activity class. It must run
     * after setContentView, since every lookup here needs the inflated layout.
     */
    public void OnclickButton() {
       
        // button1 opens Button1; the comments in this handler describe the sequence every other
        // handler repeats.
        navButton1 = findViewById(R.id.button1);
        navButton1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked on each tap rather than once at startup, so the decision
                // reflects the network at the moment of the click.
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                // getActiveNetworkInfo returns null when there is no default network. The null
                // test therefore comes first, and the short-circuit && keeps isConnected from
                // being called on null.
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    // context is the activity field; inside this anonymous listener, this would be
                    // the listener and could not be used as a Context.
                    Intent intent = new Intent(context, Button1.class);
                    // The target screen is started before the ad check, so navigation happens
                    // whether or not an ad is ready.
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    // A new load is requested after every online click, whether or not an ad was
                    // just shown; a shown ad also triggers a load through onAdClosed when it is
                    // dismissed.
                    requestNewInterstitial();
                } else {
                    // When offline, the user gets both a dialog and a long toast with the same
                    // text. No activity starts and the ad is left untouched.
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
        
        // Same sequence as button1; an online click opens Button2.
        navButton2 = findViewById(R.id.button2);
        navButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button2.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button3.
        navButton3 = findViewById(R.id.button3);
        navButton3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button3.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button4.
        navButton4 = findViewById(R.id.button4);
        navButton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button4.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button5.
        navButton5 = findViewById(R.id.button5);
        navButton5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button5.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button6.
        navButton6 = findViewById(R.id.button6);
        navButton6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button6.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button7.
        navButton7 = findViewById(R.id.button7);
        navButton7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button7.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button8.
        navButton8 = findViewById(R.id.button8);
        navButton8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button8.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
        // Same sequence; an online click opens Button9.
        navButton9 = findViewById(R.id.button9);
        navButton9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button9.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button10.
        navButton10 = findViewById(R.id.button10);
        navButton10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button10.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
        
        // Same sequence; an online click opens Button11.
        navButton11 = findViewById(R.id.button11);
        navButton11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button11.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button12.
        navButton12 = findViewById(R.id.button12);
        navButton12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button12.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button13.
        navButton13 = findViewById(R.id.button13);
        navButton13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button13.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
        // Same sequence; an online click opens Button14.
        navButton14 = findViewById(R.id.button14);
        navButton14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button14.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button15.
        navButton15 = findViewById(R.id.button15);
        navButton15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button15.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });

        // Same sequence; an online click opens Button16, the last of the sixteen bindings.
        navButton16 = findViewById(R.id.button16);
        navButton16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ConnectivityManager ConnectionManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
                if (networkInfo != null && networkInfo.isConnected() == true) {
                    Intent intent = new Intent(context, Button16.class);
                    startActivity(intent);
                    if (mPublisherInterstitialAd.isLoaded())
                        mPublisherInterstitialAd.show();
                    requestNewInterstitial();
                } else {
                    showAlertDialog(MainActivity.this, "No Internet Connection", "Please Connect Your Internet", false);
                    Toast.makeText(MainActivity.this, "Please Connect Your Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
    }
    /**
     * Builds a fresh request for each load instead of reusing one, and hands it to the single
     * shared interstitial. It is called from onCreate, from onAdClosed and from every online
     * click.
     */
    private void requestNewInterstitial() {
        PublisherAdRequest adRequest = new PublisherAdRequest.Builder()
                .addTestDevice("").build();

        // loadAd runs asynchronously; isLoaded turns true only once a load succeeds, and clicks in
        // between see false and skip the ad.
        mPublisherInterstitialAd.loadAd(adRequest);
    }


    public boolean onCreateOptionsMenu(Menu menu) {

        // Fills the options menu from menu_main; returning true lets the menu be displayed.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every branch returns true below, so the menu event is always reported as handled, and
        // the value returned by super is ignored.
        switch (item.getItemId()){

            // Opens the app's store listing with ACTION_VIEW; whichever installed app claims that
            // URL handles it. rate_app opens the same address.
            case R.id.update:
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=nac.banglamoviesong"));
                startActivity(intent);
                break;

            case R.id.about:
                // Starts the About screen in the same task, so Back returns to this menu screen.
                Intent intent3 = new Intent(this, About.class);
                startActivity(intent3);
                break;

            case R.id.exit:
                // finish() alone would close only this activity; System.exit(0) then ends the
                // whole process immediately, taking any other activities of the app with it.
                finish();
                System.exit(0);
                break;

            default:
                // Any item id not listed above reaches this branch. After super runs, the rate_app
                // code runs too, so such items also open the store listing.
                super.onOptionsItemSelected(item);
                // falls through to rate_app

            case R.id.rate_app:
                Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=nac.banglamoviesong"));
                startActivity(intent2);
                break;

            case R.id.share_app:
                // ACTION_SEND with a text/plain type carries the listing link in EXTRA_TEXT.
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_TEXT, "Enjoy This App through this link https://play.google.com/store/apps/details?id=nac.banglamoviesong");
                // createChooser shows a picker with the given title on every share, even if the
                // user has set a default app for sending text.
                startActivity(Intent.createChooser(share,"Share This app Using"));
                break;
        }
        return true;
    }

    // Exit when back is pressed twice within PERIOD milliseconds
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the Back key is handled here. Any other key skips to return false, which reports it
        // as not handled so normal dispatch continues.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            switch (event.getAction()) {
                case KeyEvent.ACTION_DOWN:
                    // Example: the first Back press at uptime 5000 ms gives 5000 − 0 ≥ 1000, so
                    // the toast shows and 5000 is stored. A second press at 5600 ms gives 600 <
                    // 1000, so the app exits. A press at 6200 ms instead gives 1200, which shows
                    // the toast again and resets the mark.
                    if (event.getDownTime() - lastPressedTime < PERIOD) {
                        finish();
                        System.exit(0);
                    } else {
                        Toast.makeText(getApplicationContext(), "Press Back To Exit", Toast.LENGTH_SHORT).show();
                        // Repeat events from a held Back key keep the original down time. Their
                        // difference from this stored value is therefore 0, so holding Back long
                        // enough to repeat also exits.
                        lastPressedTime = event.getEventTime();
                    }
                    // Returning true consumes the Back press, so the default action of finishing
                    // the activity never runs; the screen closes only through the double-press
                    // path above.
                    return true;
            }
        }
         // Reached for keys other than Back and for Back events that are not ACTION_DOWN.
         return false;
    }
}
