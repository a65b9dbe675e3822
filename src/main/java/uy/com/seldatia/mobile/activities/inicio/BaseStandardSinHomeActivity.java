package uy.com.seldatia.mobile.activities.inicio;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.utils.BancaUiUtils;

/**
 * A screen with the header but without the side drawer, and with no home/up or menu-button way
 * back. BaseActivity's back, options and menu-button handling use the drawer, which is null here,
 * so they are replaced.
 */
public class BaseStandardSinHomeActivity extends BaseActivity {

    {
        drawerEnabled = false;
    }

    @Override
    public void onBackPressed() {
        // What AppCompatActivity does on back: pop a fragment, else close the screen.
        if (!getSupportFragmentManager().popBackStackImmediate()) {
            finish();
        }
        overridePendingTransition(R.anim.back_enter, R.anim.back_exit);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_settings) {
            BancaUiUtils.startActivityWithTransition(this, new Intent(this, SettingsActivity.class));
            return true;
        }
        return false;
    }

    /**
     * The menu button only shows the screen's icon, and the secondary one is hidden.
     */
    @Override
    protected void setupDrawerButtons() {
        super.setupDrawerButtons();
        findViewById(R.id.btn_menu).setOnClickListener(null);
        findViewById(R.id.btn_menu_secondary).setVisibility(View.GONE);
    }
}
