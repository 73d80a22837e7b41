/*
 * Describes a review-footage button: whether it shows, its background view and image, its icon and
 * two labels. Unlike the other states here, it defines value equality: equals compares all six
 * fields, and hashCode mixes the same six, so equal states hash alike and can serve as map keys or
 * tell whether anything changed.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class ReviewFootageButtonViewState
{
    /**
     * A primitive, so it is always true or false and never null, unlike the NonNull object fields.
     */
    final boolean mIsVisible;

    @NonNull
    final View mBackgroundView;

    @NonNull
    final ImageView mBackgroundImage;

    @NonNull
    final ImageView mIconImage;

    @NonNull
    final Label mTitleLabel;

    @NonNull
    final Label mDetailLabel;

    /**
     * Stores the six arguments as given. equals and hashCode later rely on every object field
     * being non-null.
     */
    public ReviewFootageButtonViewState(boolean isVisible,
                                        @NonNull View backgroundView,
                                        @NonNull ImageView backgroundImage,
                                        @NonNull ImageView iconImage,
                                        @NonNull Label titleLabel,
                                        @NonNull Label detailLabel)
    {
        this.mIsVisible = isVisible;
        this.mBackgroundView = backgroundView;
        this.mBackgroundImage = backgroundImage;
        this.mIconImage = iconImage;
        this.mTitleLabel = titleLabel;
        this.mDetailLabel = detailLabel;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    @NonNull
    public View getBackgroundView()
    {
        return mBackgroundView;
    }

    @NonNull
    public ImageView getBackgroundImage()
    {
        return mBackgroundImage;
    }

    @NonNull
    public ImageView getIconImage()
    {
        return mIconImage;
    }

    @NonNull
    public Label getTitleLabel()
    {
        return mTitleLabel;
    }

    @NonNull
    public Label getDetailLabel()
    {
        return mDetailLabel;
    }

    /**
     * The class is final, so the instanceof test means the exact same class. That keeps equals
     * symmetric.
     */
    @Override
    public boolean equals(Object obj)
    {
        // A null argument fails instanceof, so equals(null) returns false.
        if (!(obj instanceof ReviewFootageButtonViewState))
        {
            return false;
        }
        ReviewFootageButtonViewState other = (ReviewFootageButtonViewState)obj;
        // The checks short-circuit from left to right. The cheap boolean test goes first, and a
        // mismatch there skips the five object comparisons.
        return this.mIsVisible == other.mIsVisible &&
                this.mBackgroundView.equals(other.mBackgroundView) &&
                this.mBackgroundImage.equals(other.mBackgroundImage) &&
                this.mIconImage.equals(other.mIconImage) &&
                this.mTitleLabel.equals(other.mTitleLabel) &&
                this.mDetailLabel.equals(other.mDetailLabel);
    }

    /**
     * Starts from 17 and, for each field in order, multiplies by 31 and adds that field's hash.
     * Changing the field order changes the result.
     */
    @Override
    public int hashCode()
    {
        int result = 17;
        // Visibility adds 1 or 0, so after this step the result is 528 for a visible button and
        // 527 for a hidden one.
        result = 31 * result + (mIsVisible ? 1 : 0);
        result = 31 * result + (mBackgroundView.hashCode());
        result = 31 * result + (mBackgroundImage.hashCode());
        result = 31 * result + (mIconImage.hashCode());
        result = 31 * result + (mTitleLabel.hashCode());
        result = 31 * result + (mDetailLabel.hashCode());
        // The int arithmetic wraps silently. For example, a visible button whose five object
        // hashes are all 0 gives 528 × 31⁵ = 15116191728, which wraps to -2063677456.
        return result;
    }

    @Override
    public String toString()
    {
        return "ReviewFootageButtonViewState{" +
                "mIsVisible=" + mIsVisible + "," +
                "mBackgroundView=" + mBackgroundView + "," +
                "mBackgroundImage=" + mBackgroundImage + "," +
                "mIconImage=" + mIconImage + "," +
                "mTitleLabel=" + mTitleLabel + "," +
                "mDetailLabel=" + mDetailLabel +
                "}";
    }
}
