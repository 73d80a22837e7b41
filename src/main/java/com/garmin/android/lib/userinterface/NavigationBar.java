/*
 * Value object describing a navigation bar: a background, a title, an icon button and a text
 * button on the left, two icon buttons and a text button on the right, and a handlebar colour. All
 * eight fields are final and set in the constructor, and the getters return them unchanged. equals
 * compares every field and hashCode folds the same eight fields, so the two stay consistent as
 * long as the nested types' own equals and hashCode agree.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * State of a navigation bar.
 */
@Keep
public final class NavigationBar
{
    /**
     * Null fields are handled by equals, hashCode and toString without error, since each goes
     * through Objects or string concatenation.
     */
    final View mBackground;

    final Label mTitle;

    final IconButton mLeftIconButton;

    final TextButton mLeftTextButton;

    final IconButton mRightIconButton;

    final IconButton mRightSecondIconButton;

    final TextButton mRightTextButton;

    final Color mHandlebarColor;

    /**
     * Parameters map one to one onto fields in declaration order. The left and right sides can
     * each hold both an icon button and a text button at once, and this class does not choose
     * between them.
     */
    public NavigationBar(View background,
                         Label title,
                         IconButton leftIconButton,
                         TextButton leftTextButton,
                         IconButton rightIconButton,
                         IconButton rightSecondIconButton,
                         TextButton rightTextButton,
                         Color handlebarColor)
    {
        this.mBackground = background;
        this.mTitle = title;
        this.mLeftIconButton = leftIconButton;
        this.mLeftTextButton = leftTextButton;
        this.mRightIconButton = rightIconButton;
        this.mRightSecondIconButton = rightSecondIconButton;
        this.mRightTextButton = rightTextButton;
        this.mHandlebarColor = handlebarColor;
    }

    public View getBackground()
    {
        return mBackground;
    }

    public Label getTitle()
    {
        return mTitle;
    }

    public IconButton getLeftIconButton()
    {
        return mLeftIconButton;
    }

    public TextButton getLeftTextButton()
    {
        return mLeftTextButton;
    }

    public IconButton getRightIconButton()
    {
        return mRightIconButton;
    }

    public IconButton getRightSecondIconButton()
    {
        return mRightSecondIconButton;
    }

    public TextButton getRightTextButton()
    {
        return mRightTextButton;
    }

    public Color getHandlebarColor()
    {
        return mHandlebarColor;
    }

    @Override
    public boolean equals(Object obj)
    {
        if (!(obj instanceof NavigationBar)) {
            return false;
        }
        NavigationBar other = (NavigationBar) obj;
        // Each field goes through Objects.equals, which is true for two nulls and otherwise calls
        // the left value's equals. Nested buttons and labels therefore need their own equals for
        // two separately built bars to match.
        return Objects.equals(this.mBackground, other.mBackground) &&
                Objects.equals(this.mTitle, other.mTitle) &&
                Objects.equals(this.mLeftIconButton, other.mLeftIconButton) &&
                Objects.equals(this.mLeftTextButton, other.mLeftTextButton) &&
                Objects.equals(this.mRightIconButton, other.mRightIconButton) &&
                Objects.equals(this.mRightSecondIconButton, other.mRightSecondIconButton) &&
                Objects.equals(this.mRightTextButton, other.mRightTextButton) &&
                Objects.equals(this.mHandlebarColor, other.mHandlebarColor);
    }

    @Override
    public int hashCode()
    {
        // This uses the same 17 and 31 fold as the other value types in this package. With every
        // field null, the result is 17 multiplied by 31 eight times, with the int arithmetic
        // wrapping on overflow.
        int hashCode = 17;
        hashCode = hashCode * 31 + Objects.hashCode(mBackground);
        hashCode = hashCode * 31 + Objects.hashCode(mTitle);
        hashCode = hashCode * 31 + Objects.hashCode(mLeftIconButton);
        hashCode = hashCode * 31 + Objects.hashCode(mLeftTextButton);
        hashCode = hashCode * 31 + Objects.hashCode(mRightIconButton);
        hashCode = hashCode * 31 + Objects.hashCode(mRightSecondIconButton);
        hashCode = hashCode * 31 + Objects.hashCode(mRightTextButton);
        hashCode = hashCode * 31 + Objects.hashCode(mHandlebarColor);
        return hashCode;
    }

    @Override
    public String toString()
    {
        return "NavigationBar{" +
                "mBackground=" + mBackground + "," +
                "mTitle=" + mTitle + "," +
                "mLeftIconButton=" + mLeftIconButton + "," +
                "mLeftTextButton=" + mLeftTextButton + "," +
                "mRightIconButton=" + mRightIconButton + "," +
                "mRightSecondIconButton=" + mRightSecondIconButton + "," +
                "mRightTextButton=" + mRightTextButton + "," +
                "mHandlebarColor=" + mHandlebarColor +
                "}";
    }
}
