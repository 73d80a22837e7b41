/*
 * Abstract callbacks for an audio setup flow: screens to show (instruction, options, confirmation,
 * verification), a recording permission request, level updates and the verification result. Every
 * method returns void, so nothing is handed back through a return value.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

@Keep
public abstract class AudioSetupDelegateIntf {
    public abstract void displayInstruction();

    /**
     * Each option carries its own TextButton and int id; the image URL and phone recommendation
     * flag travel alongside them.
     */
    public abstract void displayOptions(String title, String question, AudioSetupOption optionA, AudioSetupOption optionB, String optionAImageUrl, boolean showPhoneRecommendation);

    public abstract void displayConfirmation(int imageResourceId, String title, String description, String helpLink);

    public abstract void displayVerification(int oemId);

    public abstract void requestRecordingPermission();

    public abstract void updateRecordingPowerLevel(int level);

    public abstract void verificationTestComplete(AudioSetupVerificationResultType result);

    public abstract void restartVerificationTest();

    public abstract void skipVerificationTest();

    public abstract void showSettings();

    public abstract void setupComplete();
}
