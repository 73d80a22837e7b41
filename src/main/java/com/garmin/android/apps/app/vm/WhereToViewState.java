/*
 * Holds the parts of a "where to" search entry: a title label, a search-field background and a
 * search icon. It defines value equality over all three, and its hashCode matches that equality.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.garmin.android.lib.userinterface.ImageView;
import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.View;

@Keep
public final class WhereToViewState
{
    @NonNull
    final Label mTitleLabel;

    @NonNull
    final View mSearchFieldBackgroundView;

    @NonNull
    final ImageView mSearchIconImageView;

    /**
     * Stores the three arguments by reference. The NonNull marks are not checked, but equals and
     * hashCode call methods on every field.
     */
    public WhereToViewState(@NonNull Label titleLabel,
                            @NonNull View searchFieldBackgroundView,
                            @NonNull ImageView searchIconImageView)
    {
        this.mTitleLabel = titleLabel;
        this.mSearchFieldBackgroundView = searchFieldBackgroundView;
        this.mSearchIconImageView = searchIconImageView;
    }

    @NonNull
    public Label getTitleLabel()
    {
        return mTitleLabel;
    }

    @NonNull
    public View getSearchFieldBackgroundView()
    {
        return mSearchFieldBackgroundView;
    }

    @NonNull
    public ImageView getSearchIconImageView()
    {
        return mSearchIconImageView;
    }

    /**
     * Since the class is final, instanceof accepts only this exact class, and a null argument
     * returns false.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof WhereToViewState))
        {
            return false;
        }
        WhereToViewState other = (WhereToViewState)obj;
        // The fields are compared in declaration order, and the first mismatch ends the check.
        return this.mTitleLabel.equals(other.mTitleLabel) &&
                this.mSearchFieldBackgroundView.equals(other.mSearchFieldBackgroundView) &&
                this.mSearchIconImageView.equals(other.mSearchIconImageView);
    }

    /**
     * Same rule as equals: start at 17, and for each field multiply by 31 and add its hash.
     */
    @Override
    public int hashCode()
    {
        int result = 17;
        result = 31 * result + (mTitleLabel.hashCode());
        result = 31 * result + (mSearchFieldBackgroundView.hashCode());
        result = 31 * result + (mSearchIconImageView.hashCode());
        // Example: if all three field hashes are 0, the result is 17 × 31³ = 506447. Each nonzero
        // hash adds to that, scaled by 961, 31 or 1 for the title, background and icon.
        return result;
    }

    @Override
    public String toString()
    {
        return "WhereToViewState{" +
                "mTitleLabel=" + mTitleLabel + "," +
                "mSearchFieldBackgroundView=" + mSearchFieldBackgroundView + "," +
                "mSearchIconImageView=" + mSearchIconImageView +
                "}";
    }
}
