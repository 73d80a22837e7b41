package com.garmin.android.apps.gecko.onboarding

import com.garmin.android.apps.app.vm.CameraSetupViewModelDelegateIntf
import java.lang.ref.WeakReference

/**
 * Concrete native delegate for the CameraSetupViewModel. Getting delegate
 * callbacks from the native screen model will forward all calls on to the
 * registered observer if any has been set.
 */
class CameraSetupViewModelDelegate : CameraSetupViewModelDelegateIntf()
{
  /**
   * Held weakly so the native model never keeps the observer alive; callbacks arriving after it is
   * collected are dropped.
   */
  private var mObserver: WeakReference<ObserverIntf?> = WeakReference(null)

  /**
   * Replaces any earlier observer; passing null stops all forwarding.
   */
  fun setObserver(aObserverIntf: ObserverIntf?)
  {
    mObserver = WeakReference(aObserverIntf)
  }

  override fun cameraSetupPropertiesChanged()
  {
    mObserver.get()?.oncameraSetupPropertiesChanged()
  }

  override fun openDeviceWiFiSettings(aSSID: String, aDeviceName: String)
  {
    mObserver.get()?.openDeviceWiFiSettings(aSSID, aDeviceName)
  }

  override fun locationServicesDisabled()
  {
    mObserver.get()?.locationServicesDisabled()
  }

  override fun cameraSetupDismiss()
  {
    mObserver.get()?.cameraSetupDismiss()
  }

  override fun showNameOptions()
  {
    mObserver.get()?.showNameOptions()
  }

  interface ObserverIntf
  {
    fun oncameraSetupPropertiesChanged()
    fun openDeviceWiFiSettings(aDeviceSSID: String, aDeviceName: String)
    fun locationServicesDisabled()
    fun cameraSetupDismiss()
    fun showNameOptions()
  }
}
