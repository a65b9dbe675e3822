/*
 * Drives a sequence of WizardStep fragments taken from a WizardFlow, showing one at a time in the
 * flow's container through the activity's support FragmentManager. The position index selects the
 * current step. next() and goBack() move that index while replacing or popping fragments and
 * firing step state changes. Values in @ContextVariable fields travel forward through the shared
 * stepState bundle: they are read from the outgoing step, then written into the incoming step's
 * arguments. WizardStep copies those arguments back into its fields on attach.
 */
package org.priratra.android.wizardroid;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import java.lang.reflect.Field;

public class Wizard {
    private static final String TAG = "Wizard";
    private final WizardFlow flow;
    private final int containerId;
    /**
     * Shared by all steps and keyed by field name, so context fields with the same name in
     * different steps share one value.
     */
    private Bundle stepState;
    private final FragmentManager fragmentManager;
    private int position;

    public Wizard(WizardFlow flow) {
        this.flow = flow;
        this.containerId = flow.getContainerId();
        this.fragmentManager = this.flow.getActivity().getSupportFragmentManager();
        stepState = new Bundle();

        // position is still 0 here, so this looks up the first step. If a fragment with that tag
        // is already in the manager, it is left as is and no state change is fired.
        String tag = WizardFlow.getStepTag(position, getCurrentStep().getClass());
        WizardStep fragment = (WizardStep) fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragmentManager.beginTransaction()
                    .add(containerId, getCurrentStep(), tag)
                    .commit();
            getCurrentStep().setState(WizardStep.STATE_ACTIVE);
        }
    }

    /**
     * Only String and Integer fields declared on the step's own class are copied. For example, a
     * String field name saved as "Ann" ends up as putString("name", "Ann") in the arguments.
     */
    private void storeContextVariables() {
        //Context variables are annotated fields
        Field[] fields = getCurrentStep().getClass().getDeclaredFields();
        //Store values from previous step into current step's arguments
        Bundle bundle = getCurrentStep().getArguments();
        if (bundle == null) bundle = new Bundle();
        for (Field field : fields) {
            if (field.getAnnotation(ContextVariable.class) != null) {
                if (getStepState().containsKey(field.getName())) {
                    field.setAccessible(true);
                    Class<?> fieldType = field.getType();
                    if (fieldType == String.class) {
                        bundle.putString(field.getName(), getStepState().getString(field.getName()));
                    } else if (fieldType == Integer.class) {
                        bundle.putInt(field.getName(), getStepState().getInt(field.getName()));
                    }
                }
            }
        }
        getCurrentStep().setArguments(bundle);
    }

    /**
     * Reads the current step's fields into stepState. A null Integer removes its key, so a later
     * step gets no stale value.
     */
    private void saveContextVariables() {
        //Context variables are annotated fields
        Field[] fields = getCurrentStep().getClass().getDeclaredFields();
        for (Field field : fields) {
            if (field.getAnnotation(ContextVariable.class) != null) {
                field.setAccessible(true);
                Class<?> fieldType = field.getType();
                try {
                    if (fieldType == String.class) {
                        stepState.putString(field.getName(), (String) field.get(getCurrentStep()));
                    } else if (fieldType == Integer.class) {
                        Integer value = (Integer) field.get(getCurrentStep());
                        if (value != null) {
                            stepState.putInt(field.getName(), value);
                        } else {
                            stepState.remove(field.getName());
                        }
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public WizardStep getStep(int position) {
        return flow.getSteps().get(position);
    }

    /**
     * Call only when isFirst() is false, since the index is not bounds-checked. Context variables
     * are neither saved nor restored here.
     */
    public void goBack() {
        getCurrentStep().setState(WizardStep.STATE_NEW);

        position = position - 1;
        fragmentManager.popBackStack();

        getCurrentStep().setState(WizardStep.STATE_ACTIVE);
    }

    void setStepState(Bundle stepState) {
        this.stepState = stepState;
    }

    Bundle getStepState() {
        return stepState;
    }

    /**
     * Only moves the index; no fragment transaction or state change happens.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public WizardStep getCurrentStep() {
        return flow.getSteps().get(position);
    }

    public int getPosition() {
        return position;
    }

    public boolean isFirst() {
        return position == 0;
    }

    public boolean isLast() {
        return position == flow.getSteps().size() - 1;
    }

    /**
     * Call only when isLast() is false. Saving before the index moves, and storing before the
     * transaction, lets the new step see the values in onAttach.
     */
    public void next() {
        saveContextVariables();
        position = position + 1;
        storeContextVariables();
        String tag = WizardFlow.getStepTag(position, getCurrentStep().getClass());
        fragmentManager.beginTransaction()
                .replace(containerId, getCurrentStep(), tag)
                .addToBackStack(null)
                .commit();
        getCurrentStep().setState(WizardStep.STATE_ACTIVE);
    }
}
