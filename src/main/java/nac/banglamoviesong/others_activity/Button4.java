package nac.banglamoviesong.others_activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Screen opened by button4 on the home screen. Its action bar shows the button's word, the label
 * that the manifest gives it.
 */
public class Button4 extends AppCompatActivity {
}
