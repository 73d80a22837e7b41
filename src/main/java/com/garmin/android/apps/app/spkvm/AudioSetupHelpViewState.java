/*
 * Bundles the thirty UI elements of an audio setup help page into one value: a close IconButton, a
 * nav bar and page background, a title, descriptions, sections with headers, two groups of three
 * bulleted tips and a support center TextButton. The constructor is the only place values are set,
 * and every field is final, so an instance never changes which element it points to. Getters and
 * same-package field access hand those references out unchanged, and toString lists them as text.
 * @Keep stops androidx code shrinking from removing or renaming the class and its members.
 */
package com.garmin.android.apps.app.spkvm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.IconButton;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.TextButton;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class AudioSetupHelpViewState {
    /**
     * Fields are declared in alphabetical order of name, the same order the constructor takes them
     * and toString prints them.
     */
    final IconButton mCloseButton;
    /**
     * Cut-short section: a header and one description, with its bullet held as a separate Label
     * from the text.
     */
    final Label mCutShortDescriptionBullet;
    final Label mCutShortDescriptionOne;
    final Label mCutShortHeader;
    /**
     * Listening-too-soon section, built like the cut-short one from a bullet, a description and a
     * header.
     */
    final Label mListeningTooSoonBullet;
    final Label mListeningTooSoonDescription;
    final Label mListeningTooSoonHeader;
    /**
     * Both are typed as View, so if they are swapped in the constructor call the compiler cannot
     * tell the nav bar from the page background.
     */
    final View mNavBar;
    final View mPageBackground;
    final Label mPlayAgainLabel;
    final Label mPrimaryDescription;
    final Label mSecondaryDescription;
    /**
     * Secondary tips: three tip labels, each followed in the field list by its own bullet label.
     */
    final Label mSecondaryTipOne;
    final Label mSecondaryTipOneBullet;
    final Label mSecondaryTipThree;
    final Label mSecondaryTipThreeBullet;
    final Label mSecondaryTipTwo;
    final Label mSecondaryTipTwoBullet;
    /**
     * Still-having-trouble section has a bullet, a description and a tip, but no header field of
     * its own.
     */
    final Label mStillHavingTroubleBullet;
    final Label mStillHavingTroubleDescription;
    final Label mStillHavingTroubleTip;
    /**
     * The only TextButton here; the close control is an IconButton and every other element is a
     * Label or a View.
     */
    final TextButton mSupportCenterButton;
    /**
     * Main tips, mirroring the secondary group; alphabetical order places Three before Two, so the
     * positions do not follow the tip numbers.
     */
    final Label mTipOne;
    final Label mTipOneBullet;
    final Label mTipThree;
    final Label mTipThreeBullet;
    final Label mTipTwo;
    final Label mTipTwoBullet;
    final Label mTipsHeader;
    final Label mTitle;

    /**
     * Takes all thirty elements by position. Because twenty-six of them are Labels, swapping two
     * Label arguments still compiles and just puts each in the other's slot: passing tipTwo as the
     * 25th argument and tipThree as the 27th stores them in mTipThree and mTipTwo. No argument is
     * checked, so a null is stored as is.
     */
    public AudioSetupHelpViewState(
            IconButton closeButton,
            Label cutShortDescriptionBullet,
            Label cutShortDescriptionOne,
            Label cutShortHeader,
            Label listeningTooSoonBullet,
            Label listeningTooSoonDescription,
            Label listeningTooSoonHeader,
            View navBar,
            View pageBackground,
            Label playAgainLabel,
            Label primaryDescription,
            Label secondaryDescription,
            Label secondaryTipOne,
            Label secondaryTipOneBullet,
            Label secondaryTipThree,
            Label secondaryTipThreeBullet,
            Label secondaryTipTwo,
            Label secondaryTipTwoBullet,
            Label stillHavingTroubleBullet,
            Label stillHavingTroubleDescription,
            Label stillHavingTroubleTip,
            TextButton supportCenterButton,
            Label tipOne,
            Label tipOneBullet,
            Label tipThree,
            Label tipThreeBullet,
            Label tipTwo,
            Label tipTwoBullet,
            Label tipsHeader,
            Label title) {
        // Each argument goes straight into the field of the same name with an m prefix; only the
        // reference is assigned, the element object itself is not copied.
        this.mCloseButton = closeButton;
        this.mCutShortDescriptionBullet = cutShortDescriptionBullet;
        this.mCutShortDescriptionOne = cutShortDescriptionOne;
        this.mCutShortHeader = cutShortHeader;
        this.mListeningTooSoonBullet = listeningTooSoonBullet;
        this.mListeningTooSoonDescription = listeningTooSoonDescription;
        this.mListeningTooSoonHeader = listeningTooSoonHeader;
        this.mNavBar = navBar;
        this.mPageBackground = pageBackground;
        this.mPlayAgainLabel = playAgainLabel;
        this.mPrimaryDescription = primaryDescription;
        this.mSecondaryDescription = secondaryDescription;
        this.mSecondaryTipOne = secondaryTipOne;
        this.mSecondaryTipOneBullet = secondaryTipOneBullet;
        this.mSecondaryTipThree = secondaryTipThree;
        this.mSecondaryTipThreeBullet = secondaryTipThreeBullet;
        this.mSecondaryTipTwo = secondaryTipTwo;
        this.mSecondaryTipTwoBullet = secondaryTipTwoBullet;
        this.mStillHavingTroubleBullet = stillHavingTroubleBullet;
        this.mStillHavingTroubleDescription = stillHavingTroubleDescription;
        this.mStillHavingTroubleTip = stillHavingTroubleTip;
        this.mSupportCenterButton = supportCenterButton;
        this.mTipOne = tipOne;
        this.mTipOneBullet = tipOneBullet;
        this.mTipThree = tipThree;
        this.mTipThreeBullet = tipThreeBullet;
        this.mTipTwo = tipTwo;
        this.mTipTwoBullet = tipTwoBullet;
        this.mTipsHeader = tipsHeader;
        this.mTitle = title;
    }

    /**
     * Each getter returns the stored reference with no copy or null check, so a null given to the
     * constructor comes back here as null.
     */
    public IconButton getCloseButton() {
        return mCloseButton;
    }

    public Label getCutShortDescriptionBullet() {
        return mCutShortDescriptionBullet;
    }

    public Label getCutShortDescriptionOne() {
        return mCutShortDescriptionOne;
    }

    public Label getCutShortHeader() {
        return mCutShortHeader;
    }

    public Label getListeningTooSoonBullet() {
        return mListeningTooSoonBullet;
    }

    public Label getListeningTooSoonDescription() {
        return mListeningTooSoonDescription;
    }

    public Label getListeningTooSoonHeader() {
        return mListeningTooSoonHeader;
    }

    public View getNavBar() {
        return mNavBar;
    }

    public View getPageBackground() {
        return mPageBackground;
    }

    public Label getPlayAgainLabel() {
        return mPlayAgainLabel;
    }

    public Label getPrimaryDescription() {
        return mPrimaryDescription;
    }

    public Label getSecondaryDescription() {
        return mSecondaryDescription;
    }

    public Label getSecondaryTipOne() {
        return mSecondaryTipOne;
    }

    public Label getSecondaryTipOneBullet() {
        return mSecondaryTipOneBullet;
    }

    public Label getSecondaryTipThree() {
        return mSecondaryTipThree;
    }

    public Label getSecondaryTipThreeBullet() {
        return mSecondaryTipThreeBullet;
    }

    public Label getSecondaryTipTwo() {
        return mSecondaryTipTwo;
    }

    public Label getSecondaryTipTwoBullet() {
        return mSecondaryTipTwoBullet;
    }

    public Label getStillHavingTroubleBullet() {
        return mStillHavingTroubleBullet;
    }

    public Label getStillHavingTroubleDescription() {
        return mStillHavingTroubleDescription;
    }

    public Label getStillHavingTroubleTip() {
        return mStillHavingTroubleTip;
    }

    /**
     * Typed TextButton rather than IconButton, so callers cannot treat it the same way as
     * getCloseButton.
     */
    public TextButton getSupportCenterButton() {
        return mSupportCenterButton;
    }

    public Label getTipOne() {
        return mTipOne;
    }

    public Label getTipOneBullet() {
        return mTipOneBullet;
    }

    public Label getTipThree() {
        return mTipThree;
    }

    public Label getTipThreeBullet() {
        return mTipThreeBullet;
    }

    public Label getTipTwo() {
        return mTipTwo;
    }

    public Label getTipTwoBullet() {
        return mTipTwoBullet;
    }

    public Label getTipsHeader() {
        return mTipsHeader;
    }

    public Label getTitle() {
        return mTitle;
    }

    /**
     * There is no equals or hashCode override, so two instances built from the same elements are
     * equal only when they are the same object.
     */
    @Override
    public String toString() {
        // Concatenation calls each element's toString, and a null prints as null; with every field
        // null the result reads
        // AudioSetupHelpViewState{mCloseButton=null,mCutShortDescriptionBullet=null,...,mTitle=null},
        // with commas and no spaces between entries.
        return "AudioSetupHelpViewState{" +
                "mCloseButton=" + mCloseButton +
                ",mCutShortDescriptionBullet=" + mCutShortDescriptionBullet +
                ",mCutShortDescriptionOne=" + mCutShortDescriptionOne +
                ",mCutShortHeader=" + mCutShortHeader +
                ",mListeningTooSoonBullet=" + mListeningTooSoonBullet +
                ",mListeningTooSoonDescription=" + mListeningTooSoonDescription +
                ",mListeningTooSoonHeader=" + mListeningTooSoonHeader +
                ",mNavBar=" + mNavBar +
                ",mPageBackground=" + mPageBackground +
                ",mPlayAgainLabel=" + mPlayAgainLabel +
                ",mPrimaryDescription=" + mPrimaryDescription +
                ",mSecondaryDescription=" + mSecondaryDescription +
                ",mSecondaryTipOne=" + mSecondaryTipOne +
                ",mSecondaryTipOneBullet=" + mSecondaryTipOneBullet +
                ",mSecondaryTipThree=" + mSecondaryTipThree +
                ",mSecondaryTipThreeBullet=" + mSecondaryTipThreeBullet +
                ",mSecondaryTipTwo=" + mSecondaryTipTwo +
                ",mSecondaryTipTwoBullet=" + mSecondaryTipTwoBullet +
                ",mStillHavingTroubleBullet=" + mStillHavingTroubleBullet +
                ",mStillHavingTroubleDescription=" + mStillHavingTroubleDescription +
                ",mStillHavingTroubleTip=" + mStillHavingTroubleTip +
                ",mSupportCenterButton=" + mSupportCenterButton +
                ",mTipOne=" + mTipOne +
                ",mTipOneBullet=" + mTipOneBullet +
                ",mTipThree=" + mTipThree +
                ",mTipThreeBullet=" + mTipThreeBullet +
                ",mTipTwo=" + mTipTwo +
                ",mTipTwoBullet=" + mTipTwoBullet +
                ",mTipsHeader=" + mTipsHeader +
                ",mTitle=" + mTitle +
                "}";
    }
}
