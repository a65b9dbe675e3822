/*
 * Base fragment for one wizard step. It holds one of four state constants and reports each change
 * to a listener. On attach it copies matching argument values into its own @ContextVariable
 * fields.
 */
package org.priratra.android.wizardroid;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.lang.reflect.Field;

public abstract class WizardStep extends Fragment {
    private static final String TAG = "WizardStep";
    static final int STATE_NEW = 0;
    static final int STATE_ACTIVE = 1;
    static final int STATE_STOPPED = 2;
    static final int STATE_DONE = 3;

    private OnStepStateChangedListener stateListener;
    private int state = STATE_NEW;

    /**
     * Field.set throws IllegalArgumentException, which is not caught here, if a bundle value does
     * not fit the field's type.
     */
    private void restoreContextVariables(Bundle bundle) {
        //Context variables are annotated fields
        Field[] fields = getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.getAnnotation(ContextVariable.class) != null && bundle.containsKey(field.getName())) {
                field.setAccessible(true);
                try {
                    field.set(WizardStep.this, bundle.get(field.getName()));
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public final void markDone() {
        setState(STATE_DONE);
    }

    public final void markStopped() {
        setState(STATE_STOPPED);
    }

    int getState() {
        return state;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Bundle bundle = getArguments();
        // Arguments can be null, for example for the first step, which Wizard adds without setting
        // any.
        if (bundle != null) restoreContextVariables(bundle);
    }

    void setStateListener(OnStepStateChangedListener stateListener) {
        this.stateListener = stateListener;
    }

    /**
     * setStateListener must run first, because the listener is called without a null check.
     */
    void setState(int state) {
        this.state = state;
        stateListener.onStepStateChanged(this);
    }

    interface OnStepStateChangedListener {
        void onStepStateChanged(WizardStep step);
    }
}
