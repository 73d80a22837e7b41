/*
 * Holds one snapshot of the share screen's display state: the save, share, delete and
 * open-externally buttons, plus the export warning and vault reminder labels. Native getViewState
 * calls return it, and Java reads it through plain getters. Equality, hashing and the string form
 * are all built from the six component objects, taken in the same fixed order.
 */
package com.garmin.android.apps.app.vm;

import androidx.annotation.Keep;

import com.garmin.android.lib.userinterface.Label;
import com.garmin.android.lib.userinterface.IconTextButton;
import com.garmin.android.lib.userinterface.TextButton;

/**
 * Immutable class holding video edit share view state.
 */
@Keep
public final class VideoEditShareViewState {
  /**
   * Save video button view model.
   */
  final TextButton mSaveButton;

  /**
   * Share button view model.
   */
  final IconTextButton mShareButton;

  /**
   * Delete button view model.
   */
  final TextButton mDeleteButton;

  /**
   * Open externally button view model.
   */
  final TextButton mOpenExternallyButton;

  /**
   * Export warning label view model.
   */
  final Label mExportWarningLabel;

  /**
   * Vault update reminder label view model.
   */
  final Label mVaultUpdateReminderLabel;

  /**
   * Stores the given references as they are, with no null checks. Callers must pass six non-null
   * components, because equals, hashCode and toString call methods on each of them.
   */
  public VideoEditShareViewState(final TextButton pSaveButton,
      final IconTextButton pShareButton, final TextButton pDeleteButton,
      final TextButton pOpenExternallyButton,
      final Label pExportWarningLabel,
      final Label pVaultUpdateReminderLabel) {
    this.mSaveButton = pSaveButton;
    this.mShareButton = pShareButton;
    this.mDeleteButton = pDeleteButton;
    this.mOpenExternallyButton = pOpenExternallyButton;
    this.mExportWarningLabel = pExportWarningLabel;
    this.mVaultUpdateReminderLabel = pVaultUpdateReminderLabel;
  }

  @Override
  public boolean equals(Object other) {
    // A null argument or another type fails the instanceof test, so it returns false rather than
    // throwing.
    if (!(other instanceof VideoEditShareViewState))
      return false;
    VideoEditShareViewState o = (VideoEditShareViewState) other;
    // Compares the fields one after another and stops at the first mismatch. A null field in this
    // object would throw NullPointerException here.
    return this.mSaveButton.equals(o.mSaveButton)
        && this.mShareButton.equals(o.mShareButton)
        && this.mDeleteButton.equals(o.mDeleteButton)
        && this.mOpenExternallyButton.equals(o.mOpenExternallyButton)
        && this.mExportWarningLabel.equals(o.mExportWarningLabel)
        && this.mVaultUpdateReminderLabel.equals(o.mVaultUpdateReminderLabel);
  }

  public TextButton getDeleteButton() {
    return mDeleteButton;
  }

  public Label getExportWarningLabel() {
    return mExportWarningLabel;
  }

  public TextButton getOpenExternallyButton() {
    return mOpenExternallyButton;
  }

  public TextButton getSaveButton() {
    return mSaveButton;
  }

  public IconTextButton getShareButton() {
    return mShareButton;
  }

  public Label getVaultUpdateReminderLabel() {
    return mVaultUpdateReminderLabel;
  }

  @Override
  public int hashCode() {
    // Starts from 17 and folds in each field's hash by multiplying by 31, so the result depends on
    // field order. For example, if all six component hashes were 0, the result would be 17 times
    // 31 to the sixth power, which is 15087562577. In int arithmetic this wraps to -2092306607.
    int __theResult = 17;
    __theResult = __theResult * 31 + this.mSaveButton.hashCode();
    __theResult = __theResult * 31 + this.mShareButton.hashCode();
    __theResult = __theResult * 31 + this.mDeleteButton.hashCode();
    __theResult = __theResult * 31 + this.mOpenExternallyButton.hashCode();
    __theResult = __theResult * 31 + this.mExportWarningLabel.hashCode();
    __theResult = __theResult * 31 + this.mVaultUpdateReminderLabel.hashCode();
    return __theResult;
  }

  @Override
  public String toString() {
    // Relies on each component's own toString. A null field would print as "null" here and would
    // not throw.
    return "VideoEditShareViewState{" + "mSaveButton=" + this.mSaveButton
        + "," + "mShareButton=" + this.mShareButton + "," + "mDeleteButton="
        + this.mDeleteButton + "," + "mOpenExternallyButton="
        + this.mOpenExternallyButton + "," + "mExportWarningLabel="
        + this.mExportWarningLabel + "," + "mVaultUpdateReminderLabel="
        + this.mVaultUpdateReminderLabel + "}";
  }
}
