/*
 * Immutable value describing one text input field: visibility and enabled flags, hint and
 * prefilled text, a line limit, the input kind, capitalization, submit label, and two
 * TextInputStyle values named default and editing. The constructor stores all ten arguments
 * without checks, so strings may be null and the line limit may be any int. equals, hashCode and
 * toString each cover all ten fields in declaration order, and the two styles are compared through
 * TextInputStyle's own equals, so inputs built from equal parts are interchangeable as map or set
 * keys.
 */
package com.garmin.android.lib.userinterface;

import androidx.annotation.Keep;

import java.util.Objects;

/**
 * State of a text input field.
 */
@Keep
public final class TextInput
{
    final boolean mIsVisible;

    final boolean mIsEnabled;

    final String mHintText;

    final String mPrefilledValue;

    /**
     * No bounds are enforced; 0 or a negative count is stored and compared exactly as given.
     */
    final int mMaxLines;

    final TextInputType mType;

    final TextCapitalization mCapitalization;

    final SubmitLabel mSubmitLabel;

    final TextInputStyle mDefaultStyle;

    /**
     * Compared separately from mDefaultStyle, so two inputs that differ only in this style are
     * unequal.
     */
    final TextInputStyle mEditingStyle;

    public TextInput(boolean isVisible,
                     boolean isEnabled,
                     String hintText,
                     String prefilledValue,
                     int maxLines,
                     TextInputType type,
                     TextCapitalization capitalization,
                     SubmitLabel submitLabel,
                     TextInputStyle defaultStyle,
                     TextInputStyle editingStyle)
    {
        // Arguments are kept as references, so the input shares the caller's style objects and
        // strings.
        this.mIsVisible = isVisible;
        this.mIsEnabled = isEnabled;
        this.mHintText = hintText;
        this.mPrefilledValue = prefilledValue;
        this.mMaxLines = maxLines;
        this.mType = type;
        this.mCapitalization = capitalization;
        this.mSubmitLabel = submitLabel;
        this.mDefaultStyle = defaultStyle;
        this.mEditingStyle = editingStyle;
    }

    public boolean getIsVisible()
    {
        return mIsVisible;
    }

    public boolean getIsEnabled()
    {
        return mIsEnabled;
    }

    public String getHintText()
    {
        return mHintText;
    }

    public String getPrefilledValue()
    {
        return mPrefilledValue;
    }

    public int getMaxLines()
    {
        return mMaxLines;
    }

    public TextInputType getType()
    {
        return mType;
    }

    public TextCapitalization getCapitalization()
    {
        return mCapitalization;
    }

    public SubmitLabel getSubmitLabel()
    {
        return mSubmitLabel;
    }

    public TextInputStyle getDefaultStyle()
    {
        return mDefaultStyle;
    }

    public TextInputStyle getEditingStyle()
    {
        return mEditingStyle;
    }

    @Override
    public boolean equals(Object obj)
    {
        // A null argument fails instanceof, so the method returns false instead of throwing.
        if (!(obj instanceof TextInput)) {
            return false;
        }
        TextInput other = (TextInput) obj;
        // Enum fields go through Objects.equals, which for enum constants reduces to identity and
        // treats two nulls as equal.
        return this.mIsVisible == other.mIsVisible &&
                this.mIsEnabled == other.mIsEnabled &&
                Objects.equals(this.mHintText, other.mHintText) &&
                Objects.equals(this.mPrefilledValue, other.mPrefilledValue) &&
                this.mMaxLines == other.mMaxLines &&
                Objects.equals(this.mType, other.mType) &&
                Objects.equals(this.mCapitalization, other.mCapitalization) &&
                Objects.equals(this.mSubmitLabel, other.mSubmitLabel) &&
                Objects.equals(this.mDefaultStyle, other.mDefaultStyle) &&
                Objects.equals(this.mEditingStyle, other.mEditingStyle);
    }

    @Override
    public int hashCode()
    {
        // With visible and enabled both true: 17*31+1 = 528, then 528*31+1 = 16369; a null hint
        // text then gives 16369*31+0 = 507439.
        int hashCode = 17;
        hashCode = hashCode * 31 + (mIsVisible ? 1 : 0);
        hashCode = hashCode * 31 + (mIsEnabled ? 1 : 0);
        hashCode = hashCode * 31 + Objects.hashCode(mHintText);
        hashCode = hashCode * 31 + Objects.hashCode(mPrefilledValue);
        // The int is added as is, so a limit of 3 adds 3 after the running value is multiplied by
        // 31.
        hashCode = hashCode * 31 + mMaxLines;
        hashCode = hashCode * 31 + Objects.hashCode(mType);
        hashCode = hashCode * 31 + Objects.hashCode(mCapitalization);
        hashCode = hashCode * 31 + Objects.hashCode(mSubmitLabel);
        hashCode = hashCode * 31 + Objects.hashCode(mDefaultStyle);
        hashCode = hashCode * 31 + Objects.hashCode(mEditingStyle);
        return hashCode;
    }

    @Override
    public String toString()
    {
        // Nulls print as null; strings are inserted unquoted.
        return "TextInput{" +
                "mIsVisible=" + mIsVisible + "," +
                "mIsEnabled=" + mIsEnabled + "," +
                "mHintText=" + mHintText + "," +
                "mPrefilledValue=" + mPrefilledValue + "," +
                "mMaxLines=" + mMaxLines + "," +
                "mType=" + mType + "," +
                "mCapitalization=" + mCapitalization + "," +
                "mSubmitLabel=" + mSubmitLabel + "," +
                "mDefaultStyle=" + mDefaultStyle + "," +
                "mEditingStyle=" + mEditingStyle +
                "}";
    }
}
