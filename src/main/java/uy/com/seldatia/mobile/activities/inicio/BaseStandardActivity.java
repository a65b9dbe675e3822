package uy.com.seldatia.mobile.activities.inicio;

import android.view.MenuItem;
import android.view.View;

import uy.com.seldatia.mobile.R;

/**
 * A screen with the header but without the side drawer. Home/up in the action bar and the menu
 * button go back.
 */
public class BaseStandardActivity extends BaseStandardSinHomeActivity {

    @Override
    protected void onStart() {
        super.onStart();
        // BaseActivity.onStart resets the display options, so home/up is set after it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void setupDrawerButtons() {
        super.setupDrawerButtons();
        findViewById(R.id.btn_menu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
