/*
 * Home screen: five buttons each play a shake animation and open another screen, while the title
 * text fades in through Fader. On creation it sets the 'ScrollView' value in the SCROLL
 * preferences to 0. On every resume it checks a 'firstrun' flag, so the mudra and ailment tables
 * are imported from assets only on the first run. Pressing back sends the user to the launcher and
 * ends the whole process, not just this activity.
 */
package savvy.designer.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

public class MudraActivity extends Activity {
    Context context = this;

    MudrasDBHelper db;
    Intent intent;
    SharedPreferences prefs;
    TextView mudra_name_index;
    Button btnAilment;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // getRepeatCount() == 0 ignores auto-repeat from a held key. startActivity is called
        // before the process is killed so the home intent goes out first, and every activity of
        // the app ends with the process.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            // When back is pressed, go to the home screen and close the application
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            android.os.Process.killProcess(android.os.Process.myPid());
            return true;
        }
        return false;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Resetting the scroll preference to 0
        context = MudraActivity.this;
        SharedPreferences scrollPrefs = context.getSharedPreferences(
                "SCROLL", Context.MODE_PRIVATE);
        // commit writes synchronously, so the 0 is stored before the layout is set.
        SharedPreferences.Editor scrollPrefsEdit = scrollPrefs.edit();
        scrollPrefsEdit.putInt("ScrollView", 0);
        scrollPrefsEdit.commit();
        //Resetting End

        setContentView(R.layout.activity_main);

        Button btnmudras = findViewById(R.id.mudras);
        Button btnbenefits = findViewById(R.id.benefits);
        btnAilment = findViewById(R.id.ailments);
        mudra_name_index = findViewById(R.id.mudra_name_index);
        Button about = findViewById(R.id.about);
        Button btnFav = findViewById(R.id.favourites);

        Typeface tf = Typeface.createFromAsset(getAssets(),
                "fonts/Michv2.ttf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(),
                "fonts/SAMARN__.TTF");
        mudra_name_index.setTypeface(tf1);
        btnmudras.setTypeface(tf);
        about.setTypeface(tf);
        btnbenefits.setTypeface(tf);
        btnAilment.setTypeface(tf);
        btnFav.setTypeface(tf);
        btnAilment.setTypeface(tf);
        // Holds the first-run flag read in onResume, in a preferences file separate from SCROLL.
        prefs = getSharedPreferences("My preferences", MODE_PRIVATE);
        // One animation object is shared by all five buttons.
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        Fader.runAlphaAnimation(MudraActivity.this, mudra_name_index.getId());

        btnmudras.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnmudras.startAnimation(shake);
                // intent is a field shared by every click handler; each handler overwrites it
                // before starting its screen.
                intent = new Intent(MudraActivity.this, SearchActivity.class);
                startActivity(intent);
            }
        });

        btnAilment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnAilment.startAnimation(shake);
                intent = new Intent(MudraActivity.this, AilmentActivity.class);
                startActivity(intent);
            }
        });
        btnbenefits.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnbenefits.startAnimation(shake);
                intent = new Intent(MudraActivity.this, Benefits.class);
                startActivity(intent);
            }
        });
        btnFav.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                btnFav.startAnimation(shake);
                intent = new Intent(MudraActivity.this, FavSearchActivity.class);
                // Only this button adds an 'activity' extra, naming this screen as the caller.
                intent.putExtra("activity", "MainActivity");
                startActivity(intent);
            }
        });
        about.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                about.startAnimation(shake);
                intent = new Intent(MudraActivity.this, About_Mudras.class);

                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The default of true makes a fresh install run the import, and the flag is set to false
        // only after both import calls return. addAilmentsFromExcel catches its own exceptions, so
        // a failed ailment import still clears the flag and is not run again.
        if (prefs.getBoolean("firstrun", true)) {
            // Do first run stuff here then set 'firstrun' as false
            MudrasDBHelper dbhelper = new MudrasDBHelper(this);
            dbhelper.addMudraFromExcel();
            AilmentsDBHelper dbhelper_ailment = new AilmentsDBHelper(this);
            dbhelper_ailment.addAilmentsFromExcel();
            // using the following line to edit/commit prefs
            prefs.edit().putBoolean("firstrun", false).commit();
        }
    }
}
