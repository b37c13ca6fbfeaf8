// Stand-in for the Android Support Library's AppCompatActivity (not served here): only what biblecommon calls.
package android.support.v7.app;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

public class AppCompatActivity extends Activity {

    /**
     * Uses the platform action bar, unlike AppCompat's support action bar.
     */
    public void setSupportActionBar(Toolbar toolbar) {
        setActionBar(toolbar);
    }
}
