package uy.com.seldatia.mobile.activities.cuenta;

import android.os.Bundle;

import org.priratra.android.wizardroid.Wizard;
import org.priratra.android.wizardroid.WizardFlow;

import uy.com.seldatia.mobile.R;
import uy.com.seldatia.mobile.activities.inicio.BaseStandardActivity;

/**
 * Sign-up wizard: data entry, confirmation and the closing text (RegistrationStep1 to 3). The
 * steps share this screen's button (ia) and message views; back returns to the previous step.
 */
public class RegistrationActivity extends BaseStandardActivity {

    private Wizard wizard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        wizard = new WizardFlow(this, R.id.wizard_container,
                new RegistrationStep1(), new RegistrationStep2(), new RegistrationStep3()).start();
    }

    @Override
    public void onBackPressed() {
        if (wizard.isFirst()) {
            super.onBackPressed();
        } else {
            wizard.goBack();
        }
    }
}
