/*
 * Builds the About screen in code with no layout file: one TextView holding the app-name string
 * becomes the whole content view.
 */
package nac.banglamoviesong;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Opened from the home screen's About menu item. Its action bar shows "About", the label that the
 * manifest gives it, and its body the app's name.
 */
public class About extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView appName = new TextView(this);
        appName.setText(R.string.app_name);
        setContentView(appName);
    }
}
