/*
 * Immutable snapshot of the incident messaging contact screen, returned by
 * IncidentMessagingContactViewModelIntf.getViewState. It carries page and section backgrounds, a
 * navigation bar and back button, and labels for the description, name, number and email sections.
 * It also holds the phone-number and email rows as two lists of IncidentMessagingContactItemView,
 * plus a divider and an action button. The constructor stores all eighteen arguments unchecked,
 * and each getter returns the stored reference.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Color;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.NavigationBar;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

import java.util.ArrayList;

@Keep
public final class IncidentMessagingContactViewState {
    final View mPageBackground;
    final NavigationBar mNavBar;
    final IconTextButton mBackButton;
    /**
     * A color value rather than a view, applied to the scrollbar on Android.
     */
    final Color mAndroidScrollbarColor;
    final Label mDescriptionLabel;
    final View mNameHeaderBackground;
    final Label mNameHeaderLabel;
    final Label mNameLabel;
    final View mNumberHeaderBackground;
    final Label mNumberHeaderLabel;
    final Label mSelectPhoneLabel;
    /**
     * Phone-number rows. They share mEmails' element type, so the two lists are told apart only by
     * their position in the constructor.
     */
    final ArrayList<IncidentMessagingContactItemView> mPhoneNumbers;
    final View mEmailHeaderBackground;
    final Label mEmailHeaderLabel;
    final Label mSelectEmailLabel;
    /**
     * Email rows, kept as the passed ArrayList rather than a copy, as with mPhoneNumbers.
     */
    final ArrayList<IncidentMessagingContactItemView> mEmails;
    final View mDivider;
    final TextButton mActionButton;

    /**
     * Parameters follow field declaration order. Seven are Label, five View and two share the same
     * ArrayList type. Swapping phoneNumbers and emails, or numberHeaderLabel and emailHeaderLabel,
     * compiles but shows rows or text under the wrong heading.
     */
    public IncidentMessagingContactViewState(
            View pageBackground,
            NavigationBar navBar,
            IconTextButton backButton,
            Color androidScrollbarColor,
            Label descriptionLabel,
            View nameHeaderBackground,
            Label nameHeaderLabel,
            Label nameLabel,
            View numberHeaderBackground,
            Label numberHeaderLabel,
            Label selectPhoneLabel,
            ArrayList<IncidentMessagingContactItemView> phoneNumbers,
            View emailHeaderBackground,
            Label emailHeaderLabel,
            Label selectEmailLabel,
            ArrayList<IncidentMessagingContactItemView> emails,
            View divider,
            TextButton actionButton) {
        this.mPageBackground = pageBackground;
        this.mNavBar = navBar;
        this.mBackButton = backButton;
        this.mAndroidScrollbarColor = androidScrollbarColor;
        this.mDescriptionLabel = descriptionLabel;
        this.mNameHeaderBackground = nameHeaderBackground;
        this.mNameHeaderLabel = nameHeaderLabel;
        this.mNameLabel = nameLabel;
        this.mNumberHeaderBackground = numberHeaderBackground;
        this.mNumberHeaderLabel = numberHeaderLabel;
        this.mSelectPhoneLabel = selectPhoneLabel;
        this.mPhoneNumbers = phoneNumbers;
        this.mEmailHeaderBackground = emailHeaderBackground;
        this.mEmailHeaderLabel = emailHeaderLabel;
        this.mSelectEmailLabel = selectEmailLabel;
        this.mEmails = emails;
        this.mDivider = divider;
        this.mActionButton = actionButton;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public NavigationBar getNavBar() {
        return mNavBar;
    }

    public IconTextButton getBackButton() {
        return mBackButton;
    }

    public Color getAndroidScrollbarColor() {
        return mAndroidScrollbarColor;
    }

    public Label getDescriptionLabel() {
        return mDescriptionLabel;
    }

    public View getNameHeaderBackground() {
        return mNameHeaderBackground;
    }

    public Label getNameHeaderLabel() {
        return mNameHeaderLabel;
    }

    public Label getNameLabel() {
        return mNameLabel;
    }

    public View getNumberHeaderBackground() {
        return mNumberHeaderBackground;
    }

    public Label getNumberHeaderLabel() {
        return mNumberHeaderLabel;
    }

    public Label getSelectPhoneLabel() {
        return mSelectPhoneLabel;
    }

    /**
     * Returns the stored list itself, so changes made through it are visible to every holder of
     * this state.
     */
    public ArrayList<IncidentMessagingContactItemView> getPhoneNumbers() {
        return mPhoneNumbers;
    }

    public View getEmailHeaderBackground() {
        return mEmailHeaderBackground;
    }

    public Label getEmailHeaderLabel() {
        return mEmailHeaderLabel;
    }

    public Label getSelectEmailLabel() {
        return mSelectEmailLabel;
    }

    /**
     * Same sharing as getPhoneNumbers: the stored list, not a copy.
     */
    public ArrayList<IncidentMessagingContactItemView> getEmails() {
        return mEmails;
    }

    public View getDivider() {
        return mDivider;
    }

    public TextButton getActionButton() {
        return mActionButton;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields. Each list prints its IncidentMessagingContactItemView
        // elements through their toString, so a full state string includes every row's id and
        // selectable flag.
        return "IncidentMessagingContactViewState{" +
                "mPageBackground=" + mPageBackground +
                ",mNavBar=" + mNavBar +
                ",mBackButton=" + mBackButton +
                ",mAndroidScrollbarColor=" + mAndroidScrollbarColor +
                ",mDescriptionLabel=" + mDescriptionLabel +
                ",mNameHeaderBackground=" + mNameHeaderBackground +
                ",mNameHeaderLabel=" + mNameHeaderLabel +
                ",mNameLabel=" + mNameLabel +
                ",mNumberHeaderBackground=" + mNumberHeaderBackground +
                ",mNumberHeaderLabel=" + mNumberHeaderLabel +
                ",mSelectPhoneLabel=" + mSelectPhoneLabel +
                ",mPhoneNumbers=" + mPhoneNumbers +
                ",mEmailHeaderBackground=" + mEmailHeaderBackground +
                ",mEmailHeaderLabel=" + mEmailHeaderLabel +
                ",mSelectEmailLabel=" + mSelectEmailLabel +
                ",mEmails=" + mEmails +
                ",mDivider=" + mDivider +
                ",mActionButton=" + mActionButton +
                "}";
    }
}
