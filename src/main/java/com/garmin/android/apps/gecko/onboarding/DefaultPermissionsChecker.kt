/*
 * Answers feature-support and permission-grant queries through a weakly held Context, so the
 * checker does not keep that Context alive. Support checks ask the PackageManager for system
 * features or for an activity that resolves an intent. Permission checks compare
 * checkSelfPermission against PERMISSION_GRANTED. Once the Context has been collected, every query
 * returns false, because each null-safe call leaves its comparison or flag false.
 */
package com.garmin.android.apps.gecko.onboarding

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import java.lang.ref.WeakReference

/**
 * Indicates which features the given platform supports, and which features have user permission
 * (and could potentially be deauthorized).
 */
class DefaultPermissionsChecker(private val mBluetoothAdapter: BluetoothAdapter?, aContext: Context) : AndroidPermissionsChecker
{
  private val mContext = WeakReference(aContext)
  //region =============== Bluetooth Stuff ===============
  override fun hasBluetoothPermissions(): Boolean
  {
    // Bluetooth permission is reported as the coarse location grant, so revoking location also
    // reads as no Bluetooth permission.
    return hasLocationPermissions()
  }

  override fun supportsBluetooth(): Boolean
  {
    var theSupportsBT = false
    val theContext = mContext.get()
    theContext?.packageManager?.apply {
      val theBTSupport =
          hasSystemFeature(PackageManager.FEATURE_BLUETOOTH)
      val theBTLESupport =
          hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
      // All three conditions must hold. For example, a device that reports classic Bluetooth but
      // not Bluetooth LE yields false even with an adapter present.
      theSupportsBT = theBTSupport && theBTLESupport && mBluetoothAdapter != null
    }
    return theSupportsBT
  }

  //endregion =============== Bluetooth Stuff ===============

  //region =============== Location Stuff ===============
  override fun hasLocationPermissions(): Boolean
  {
    val theHasLocationPermission =
        (mContext.get()?.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    return theHasLocationPermission
  }

  override fun supportsLocation(): Boolean
  {
    var theSupportsLocation = false
    val theContext = mContext.get()
    if (theContext != null)
    {
      theContext.packageManager?.apply()
      {
        theSupportsLocation = hasSystemFeature(PackageManager.FEATURE_LOCATION)
      }
    }
    return theSupportsLocation
  }

  //endregion =============== Location Stuff ===============

  //region =============== Contact Permissions Stuff ===============
  override fun hasReadContactsPermissions(): Boolean
  {
    val theReadContactsResult = mContext.get()?.checkSelfPermission(Manifest.permission.READ_CONTACTS)
    return (theReadContactsResult == PackageManager.PERMISSION_GRANTED)
  }

  //endregion =============== Contact Permissions Stuff ===============

  //region =============== Microphone Permissions Stuff ===============
  override fun hasRecordAudioPermissions(): Boolean
  {
    return (mContext.get()?.checkSelfPermission(Manifest.permission.RECORD_AUDIO) ==
        PackageManager.PERMISSION_GRANTED)
  }

  // True only when the PackageManager reports FEATURE_MICROPHONE; false when the Context is gone.
  override fun supportsMicrophone(): Boolean
  {
    var theSupportsMic = false
    val theContext = mContext.get()
    theContext?.packageManager?.apply()
    {
      if (theContext != null)
      {
        theSupportsMic = theContext.packageManager.hasSystemFeature(
            PackageManager.FEATURE_MICROPHONE)
      }
    }
    return theSupportsMic
  }
  //endregion =============== Microphone Permissions Stuff ===============

  //region =============== Calling Permissions Stuff ===============
  override fun supportsCalling(): Boolean
  {
    // Calling support is the telephony system feature, so devices without telephony report false.
    var theSupportsCalling = false
    val theContext = mContext.get()
    theContext?.packageManager?.apply()
    {
      if(theContext != null) theSupportsCalling = theContext.packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY)
    }
    return theSupportsCalling
  }

  override fun hasCallingPermissions(): Boolean
  {
    // With no Context this is false, which makes the result false on every branch below.
    val theCallPhonePermission = mContext.get()?.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED
    // From Android 8 on, we need to check the answer phone calls permission too.  Otherwise, we only
    // need to check the call phone permission.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    {
      // For example, CALL_PHONE granted but ANSWER_PHONE_CALLS denied returns false, and
      // CALL_PHONE denied returns false without the second check.
      if (theCallPhonePermission)
      {
        return mContext.get()?.checkSelfPermission(Manifest.permission.ANSWER_PHONE_CALLS) == PackageManager.PERMISSION_GRANTED
      }
      return false
    }
    else
    {
      return theCallPhonePermission
    }
  }
  //endregion =============== Calling Permissions Stuff ===============

  //region =============== Notification Listener Stuff ===============
  override fun hasNotificationListenerPermissions(): Boolean
  {
    mContext.get()?.apply()
    {
      // Granted when this app's package name is in the set of packages the system lists as enabled
      // notification listeners. This return leaves the whole function, so the false below is
      // reached only when there is no Context.
      return NotificationManagerCompat.getEnabledListenerPackages(this).contains(this.packageName)
    }
    return false
  }

  override fun supportsNotificationsListener(): Boolean
  {
    var theResolveInfo: ResolveInfo? = null
    mContext.get()?.apply()
    {
      // Support means some activity resolves the notification listener settings intent; flags 0
      // asks for no extra resolve options.
      theResolveInfo = this.packageManager?.resolveActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS), 0)
    }
    return theResolveInfo != null
  }
  //endregion =============== Notification Listener Stuff ===============

  //region =============== Save Media Permissions Stuff ===============
  override fun hasSaveMediaPermissions(): Boolean
  {
    // Media saving is judged only by the WRITE_EXTERNAL_STORAGE grant, with no API-level branch.
    return (mContext.get()?.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
        PackageManager.PERMISSION_GRANTED)
  }
  //endregion =============== Save Media Permissions Stuff ===============
}
