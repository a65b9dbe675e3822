package org.priratra.android.wizardroid;

import android.support.v4.app.FragmentActivity;

import java.util.Arrays;
import java.util.List;

/**
 * The steps of a wizard and the activity and container that show them. A step marked done moves
 * the wizard to the next step; the last one done finishes the activity.
 */
public class WizardFlow implements WizardStep.OnStepStateChangedListener {

    private final FragmentActivity activity;
    private final int containerId;
    private final List<WizardStep> steps;
    private Wizard wizard;

    public WizardFlow(FragmentActivity activity, int containerId, WizardStep... steps) {
        this.activity = activity;
        this.containerId = containerId;
        this.steps = Arrays.asList(steps);
        for (WizardStep step : steps) {
            step.setStateListener(this);
        }
    }

    /**
     * Shows the first step and returns the wizard that moves between the steps.
     */
    public Wizard start() {
        wizard = new Wizard(this);
        return wizard;
    }

    /**
     * One tag per position, so a step's fragment can be found again in the FragmentManager.
     */
    static String getStepTag(int position, Class<?> stepClass) {
        return stepClass.getName() + "#" + position;
    }

    FragmentActivity getActivity() {
        return activity;
    }

    int getContainerId() {
        return containerId;
    }

    List<WizardStep> getSteps() {
        return steps;
    }

    @Override
    public void onStepStateChanged(WizardStep step) {
        if (step.getState() == WizardStep.STATE_DONE) {
            if (wizard.isLast()) {
                activity.finish();
            } else {
                wizard.next();
            }
        }
    }
}
