/*
 * Describes everything one table row can show: its title and subtitle, progress, detail text,
 * icons, accessories, toggle, buttons, slider, background, separator and info banner, plus two
 * flags that allow selection and accessory toggling. A TableSection holds rows like this one, and
 * TableViewModelIntf receives them back in rowSelected, rowAccessoryToggled and
 * sliderValueChanged. Every field is final and set once by the constructor. There is no equals
 * override, so two rows with the same id are still different objects.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

/**
 * One row of a table view model.
 */
@Keep
public final class TableRow
{
    /**
     * String key of the row; nothing here checks that it is unique across sections.
     */
    final String mId;

    final ButtonTextComponent mTitle;

    final ButtonTextComponent mSubTitle;

    /**
     * Progress bar shown with the subtitle. ProgressBar has value equality, but this row does not.
     */
    final ProgressBar mSubTitleProgress;

    final Label mDetail;

    /**
     * Image resource names as plain strings; mDisabledIcon is the variant for a disabled row.
     */
    final String mIcon;

    final String mDisabledIcon;

    /**
     * Two independent accessory slots; each holds its own AccessoryType, with no link between them
     * enforced here.
     */
    final AccessoryType mAccessory;

    final AccessoryType mAccessory2;

    /**
     * Toggle control of the row. mShouldAllowAccessoryToggle is a separate flag, and nothing here
     * ties the two together.
     */
    final ToggleButton mToggle;

    /**
     * Two separate text buttons, one for the row body and one for the row end; either may be
     * passed as null.
     */
    final TextButton mBodyButton;

    final TextButton mEndButton;

    final ImageView mInfoIcon;

    final ImageView mNextIcon;

    /**
     * On and off images for a radio-style row, kept as two ImageViews rather than one with a
     * state.
     */
    final ImageView mRadioOnIcon;

    final ImageView mRadioOffIcon;

    /**
     * Slider with its own icons and label. Its value is passed back through sliderValueChanged.
     */
    final TableRowSlider mSlider;

    final ButtonViewComponent mBackgroundView;

    final ButtonCoordinator mCoordinator;

    final View mSeparatorView;

    final Label mInfoBannerLabel;

    /**
     * Plain booleans stored as given; this class acts on neither of them.
     */
    final boolean mShouldAllowSelection;

    final boolean mShouldAllowAccessoryToggle;

    /**
     * Takes 23 positional arguments, many of them sharing a type (String, Label, ImageView,
     * AccessoryType, TextButton). A swapped pair therefore still compiles, so argument order must
     * follow the field order exactly. No argument is checked for null.
     */
    public TableRow(String id,
                    ButtonTextComponent title,
                    ButtonTextComponent subTitle,
                    ProgressBar subTitleProgress,
                    Label detail,
                    String icon,
                    String disabledIcon,
                    AccessoryType accessory,
                    AccessoryType accessory2,
                    ToggleButton toggle,
                    TextButton bodyButton,
                    TextButton endButton,
                    ImageView infoIcon,
                    ImageView nextIcon,
                    ImageView radioOnIcon,
                    ImageView radioOffIcon,
                    TableRowSlider slider,
                    ButtonViewComponent backgroundView,
                    ButtonCoordinator coordinator,
                    View separatorView,
                    Label infoBannerLabel,
                    boolean shouldAllowSelection,
                    boolean shouldAllowAccessoryToggle)
    {
        this.mId = id;
        this.mTitle = title;
        this.mSubTitle = subTitle;
        this.mSubTitleProgress = subTitleProgress;
        this.mDetail = detail;
        this.mIcon = icon;
        this.mDisabledIcon = disabledIcon;
        this.mAccessory = accessory;
        this.mAccessory2 = accessory2;
        this.mToggle = toggle;
        this.mBodyButton = bodyButton;
        this.mEndButton = endButton;
        this.mInfoIcon = infoIcon;
        this.mNextIcon = nextIcon;
        this.mRadioOnIcon = radioOnIcon;
        this.mRadioOffIcon = radioOffIcon;
        this.mSlider = slider;
        this.mBackgroundView = backgroundView;
        this.mCoordinator = coordinator;
        this.mSeparatorView = separatorView;
        this.mInfoBannerLabel = infoBannerLabel;
        this.mShouldAllowSelection = shouldAllowSelection;
        this.mShouldAllowAccessoryToggle = shouldAllowAccessoryToggle;
    }

    public String getId()
    {
        return mId;
    }

    public ButtonTextComponent getTitle()
    {
        return mTitle;
    }

    public ButtonTextComponent getSubTitle()
    {
        return mSubTitle;
    }

    public ProgressBar getSubTitleProgress()
    {
        return mSubTitleProgress;
    }

    public Label getDetail()
    {
        return mDetail;
    }

    public String getIcon()
    {
        return mIcon;
    }

    public String getDisabledIcon()
    {
        return mDisabledIcon;
    }

    public AccessoryType getAccessory()
    {
        return mAccessory;
    }

    public AccessoryType getAccessory2()
    {
        return mAccessory2;
    }

    public ToggleButton getToggle()
    {
        return mToggle;
    }

    public TextButton getBodyButton()
    {
        return mBodyButton;
    }

    public TextButton getEndButton()
    {
        return mEndButton;
    }

    public ImageView getInfoIcon()
    {
        return mInfoIcon;
    }

    public ImageView getNextIcon()
    {
        return mNextIcon;
    }

    public ImageView getRadioOnIcon()
    {
        return mRadioOnIcon;
    }

    public ImageView getRadioOffIcon()
    {
        return mRadioOffIcon;
    }

    public TableRowSlider getSlider()
    {
        return mSlider;
    }

    public ButtonViewComponent getBackgroundView()
    {
        return mBackgroundView;
    }

    public ButtonCoordinator getCoordinator()
    {
        return mCoordinator;
    }

    public View getSeparatorView()
    {
        return mSeparatorView;
    }

    public Label getInfoBannerLabel()
    {
        return mInfoBannerLabel;
    }

    public boolean getShouldAllowSelection()
    {
        return mShouldAllowSelection;
    }

    public boolean getShouldAllowAccessoryToggle()
    {
        return mShouldAllowAccessoryToggle;
    }

    @Override
    public String toString()
    {
        // Lists all 23 fields and calls toString on each nested object, so the output grows with
        // the row's contents; null fields print as "null".
        return "TableRow{" +
                "mId=" + mId + "," +
                "mTitle=" + mTitle + "," +
                "mSubTitle=" + mSubTitle + "," +
                "mSubTitleProgress=" + mSubTitleProgress + "," +
                "mDetail=" + mDetail + "," +
                "mIcon=" + mIcon + "," +
                "mDisabledIcon=" + mDisabledIcon + "," +
                "mAccessory=" + mAccessory + "," +
                "mAccessory2=" + mAccessory2 + "," +
                "mToggle=" + mToggle + "," +
                "mBodyButton=" + mBodyButton + "," +
                "mEndButton=" + mEndButton + "," +
                "mInfoIcon=" + mInfoIcon + "," +
                "mNextIcon=" + mNextIcon + "," +
                "mRadioOnIcon=" + mRadioOnIcon + "," +
                "mRadioOffIcon=" + mRadioOffIcon + "," +
                "mSlider=" + mSlider + "," +
                "mBackgroundView=" + mBackgroundView + "," +
                "mCoordinator=" + mCoordinator + "," +
                "mSeparatorView=" + mSeparatorView + "," +
                "mInfoBannerLabel=" + mInfoBannerLabel + "," +
                "mShouldAllowSelection=" + mShouldAllowSelection + "," +
                "mShouldAllowAccessoryToggle=" + mShouldAllowAccessoryToggle +
                "}";
    }
}
