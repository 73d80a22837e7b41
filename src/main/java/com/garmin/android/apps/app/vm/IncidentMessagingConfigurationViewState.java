/*
 * Immutable snapshot of everything the incident messaging configuration screen draws. That covers
 * buttons, labels, section backgrounds, the name text input, the navigation bar, a scrollbar color
 * and the list of emergency contact rows. It is the type
 * IncidentMessagingConfigurationViewModelIntf.getViewState returns. The constructor stores its
 * sixteen arguments unchecked, and each getter returns the stored reference.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.TextInput;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class IncidentMessagingConfigurationViewState {
    final TextButton mAddEmergencyContactButton;
    /**
     * A color value rather than a view, applied to the scrollbar on Android.
     */
    final Color mAndroidScrollbarColor;
    final IconTextButton mBackButton;
    final TextButton mContinueButton;
    final Label mDescriptionText;
    /**
     * The list reference is kept as passed, not copied, so getEmergencyContacts returns that same
     * ArrayList and a change made through either reference is seen by both.
     */
    final ArrayList<IncidentMessagingContactView> mEmergencyContacts;
    final Label mEmergencyContactsDescription;
    final Label mEmergencyContactsTitle;
    final View mEmergencyContactsTitleBackground;
    final View mMyInformationTitleBackground;
    /**
     * Field and getter spell title with a lowercase t, unlike mMyInformationTitleBackground; code
     * that refers to them by name must match that spelling.
     */
    final Label mMyInformationtitle;
    final TextInput mNameTextInput;
    final NavigationBar mNavBar;
    final Label mNotEnabledTitle;
    final View mPageBackground;
    final TextButton mSetUpLteButton;

    /**
     * Parameters are in ASCII name order, which is why myInformationTitleBackground precedes
     * myInformationtitle (T sorts before t). Five are Label, three View and three TextButton.
     * Swapping two of the same type, such as emergencyContactsTitle and notEnabledTitle, compiles
     * and silently misplaces text.
     */
    public IncidentMessagingConfigurationViewState(
            TextButton addEmergencyContactButton,
            Color androidScrollbarColor,
            IconTextButton backButton,
            TextButton continueButton,
            Label descriptionText,
            ArrayList<IncidentMessagingContactView> emergencyContacts,
            Label emergencyContactsDescription,
            Label emergencyContactsTitle,
            View emergencyContactsTitleBackground,
            View myInformationTitleBackground,
            Label myInformationtitle,
            TextInput nameTextInput,
            NavigationBar navBar,
            Label notEnabledTitle,
            View pageBackground,
            TextButton setUpLteButton) {
        this.mAddEmergencyContactButton = addEmergencyContactButton;
        this.mAndroidScrollbarColor = androidScrollbarColor;
        this.mBackButton = backButton;
        this.mContinueButton = continueButton;
        this.mDescriptionText = descriptionText;
        this.mEmergencyContacts = emergencyContacts;
        this.mEmergencyContactsDescription = emergencyContactsDescription;
        this.mEmergencyContactsTitle = emergencyContactsTitle;
        this.mEmergencyContactsTitleBackground = emergencyContactsTitleBackground;
        this.mMyInformationTitleBackground = myInformationTitleBackground;
        this.mMyInformationtitle = myInformationtitle;
        this.mNameTextInput = nameTextInput;
        this.mNavBar = navBar;
        this.mNotEnabledTitle = notEnabledTitle;
        this.mPageBackground = pageBackground;
        this.mSetUpLteButton = setUpLteButton;
    }

    public TextButton getAddEmergencyContactButton() {
        return mAddEmergencyContactButton;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public TextButton getContinueButton() {
        return mContinueButton;
    }

    public Label getDescriptionText() {
        return mDescriptionText;
    }

    /**
     * Returns the stored list itself, so callers that change it also change this state object.
     */
    public ArrayList<IncidentMessagingContactView> getEmergencyContacts() {
        return mEmergencyContacts;
    }

    public Label getEmergencyContactsDescription() {
        return mEmergencyContactsDescription;
    }

    public Label getEmergencyContactsTitle() {
        return mEmergencyContactsTitle;
    }

    public View getEmergencyContactsTitleBackground() {
        return mEmergencyContactsTitleBackground;
    }

    public View getMyInformationTitleBackground() {
        return mMyInformationTitleBackground;
    }

    public Label getMyInformationtitle() {
        return mMyInformationtitle;
    }

    public TextInput getNameTextInput() {
        return mNameTextInput;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public Label getNotEnabledTitle() {
        return mNotEnabledTitle;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public TextButton getSetUpLteButton() {
        return mSetUpLteButton;
    }

    @Override
    public String toString() {
        // Lists all sixteen fields in declaration order. The contacts list prints through
        // ArrayList.toString, which calls each IncidentMessagingContactView's toString, so one
        // entry per row appears inside brackets.
        return "IncidentMessagingConfigurationViewState{" +
                "mAddEmergencyContactButton=" + mAddEmergencyContactButton +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                ",mBackButton=" + mBackButton +
                ",mContinueButton=" + mContinueButton +
                ",mDescriptionText=" + mDescriptionText +
                ",mEmergencyContacts=" + mEmergencyContacts +
                ",mEmergencyContactsDescription=" + mEmergencyContactsDescription +
                ",mEmergencyContactsTitle=" + mEmergencyContactsTitle +
                ",mEmergencyContactsTitleBackground=" + mEmergencyContactsTitleBackground +
                ",mMyInformationTitleBackground=" + mMyInformationTitleBackground +
                ",mMyInformationtitle=" + mMyInformationtitle +
                ",mNameTextInput=" + mNameTextInput +
                ",mNavBar=" + mNavBar +
                ",mNotEnabledTitle=" + mNotEnabledTitle +
                ",mPageBackground=" + mPageBackground +
                ",mSetUpLteButton=" + mSetUpLteButton +
                "}";
    }
}
