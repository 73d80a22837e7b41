/*
 * Wraps a native friendly-name option for data binding. The getters read the idle background, idle
 * name label, divider and id from the current item. viewState swaps in a new item and calls
 * notifyChange, so bound views re-read every getter.
 */
package com.garmin.android.apps.gecko.onboarding

import androidx.databinding.BaseObservable
import com.garmin.android.apps.app.vm.FriendlyNameOption
import com.garmin.android.lib.userinterface.Label
import com.garmin.android.lib.userinterface.View

class FriendlyNameOptionBinder(aOption: FriendlyNameOption) : BaseObservable()
{
  private var mNativeItem: FriendlyNameOption = aOption
  init
  {
    this.notifyChange()
  }

  fun viewState(aOption: FriendlyNameOption)
  {
    mNativeItem = aOption
    notifyChange()
  }

  fun getBackgroundView(): View
  {
    return mNativeItem.background.idle
  }

  fun getName(): Label
  {
    return mNativeItem.nameLabel.idle
  }

  fun getDivider(): View
  {
    return mNativeItem.divider
  }

  fun getId(): Int
  {
    return mNativeItem.id
  }

  fun nativeItem(): FriendlyNameOption
  {
    return mNativeItem
  }
}
