/*
 * Shows tutorial steps one at a time in a full-screen CalloutView. onCreate reads the step list
 * from the launching intent, installs the view and calls advanceStep to show the first step. Each
 * tap on the view and each back press call advanceStep, which removes the head of the list and
 * shows it. When the list is null or empty, it hides the view, drops both references and finishes
 * the activity.
 */
package com.garmin.android.lib.userinterface.tutorial;

import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;

import com.garmin.android.lib.base.BuildCompat;

import app.callout.CalloutContentList;
import app.callout.CalloutView;

public class TutorialActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * This key names both the intent extra and the entry read from inside that bundle.
     */
    public static String stepsExtraKey = "TUTORIAL_STEPS";

    private CalloutView tutorialView;
    private CalloutContentList stepQueue;

    /**
     * Enabled from the start, so back steps through the tutorial and only an exhausted list ends
     * it.
     */
    private final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            // Back advances to the next step.
            advanceStep();
        }
    };

    protected void advanceStep() {
        if (stepQueue == null || stepQueue.isEmpty()) {
            if (tutorialView != null) {
                tutorialView.setVisibility(View.GONE);
                tutorialView = null;
            }
            stepQueue = null;
            finish();
        } else {
            // Removing index 0 shrinks the list, so three steps take three calls and the fourth
            // call finishes.
            tutorialView.setContent(stepQueue.remove(0));
        }
    }

    @Override
    public void onClick(View v) {
        advanceStep();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stepQueue = BuildCompat.getParcelableCompat(getIntent().getBundleExtra(stepsExtraKey), stepsExtraKey, CalloutContentList.class);

        tutorialView = new CalloutView(this);

        setContentView(tutorialView);
        tutorialView.setOnClickListener(this);

        getOnBackPressedDispatcher().addCallback(this, backCallback);

        advanceStep();
    }
}
