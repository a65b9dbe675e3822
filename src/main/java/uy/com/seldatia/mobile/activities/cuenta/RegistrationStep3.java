package uy.com.seldatia.mobile.activities.cuenta;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import org.priratra.android.wizardroid.WizardStep;

import uy.com.seldatia.mobile.R;

/**
 * Last wizard step. It shows a text resource and sets the shared button label to "Finalizar". Its
 * click only calls markDone().
 */
public class RegistrationStep3 extends WizardStep implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.t2, container, false);

        Button buttonNext = (Button)getActivity().findViewById(R.id.ia);
        buttonNext.setOnClickListener(this);

        buttonNext.setText("Finalizar");

        TextView text = (TextView)(view.findViewById(R.id.mg));
        text.setText(getResources().getString(R.string.Z3));

        return view;
    }

    @Override
    public void onClick(View view) {
        markDone();
    }
}
