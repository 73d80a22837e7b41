/*
 * Troubleshooter attachment whose button asks for the location permission through a requester
 * bound to this fragment, and which passes the fragment's permission results back to that
 * requester.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester

/**
 * [Fragment] derivate that displays unauthorized bluetooth attachment within troubleshooter.
 */
class BluetoothUnauthorizedFragment : InputAttachmentFragmentBase() {

    companion object {

        @JvmStatic
        fun newInstance() : BluetoothUnauthorizedFragment {
            return BluetoothUnauthorizedFragment()
        }
    }

    private lateinit var mPermissionsRequester: AbstractPermissionRequester

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View? {
        // The requester is built here, before the base class inflates the view, so the lateinit
        // field exists before any button press or permission result reads it.
        val androidPermissionsChecker = (requireActivity().application as GeckoApplication).androidPermissionsChecker
        mPermissionsRequester = SupportFragmentPermissionRequester(this, androidPermissionsChecker)

        return super.onCreateView(aInflater, aContainer, aSavedInstanceState)
    }

    override fun onRequestPermissionsResult(
        aRequestCode: Int,
        aPermissions: Array<out String>,
        aGrantResults: IntArray
    ) {
        super.onRequestPermissionsResult(aRequestCode, aPermissions, aGrantResults)
        // Pairs each permission with whether its result was granted, by position: [A, B] with
        // [GRANTED, DENIED] gives {A=true, B=false}; zip stops at the shorter array.
        mPermissionsRequester.onPermissionsResult(aPermissions.zip(aGrantResults.map { it == android.content.pm.PackageManager.PERMISSION_GRANTED }).toMap())
    }

    override fun handleButtonPress(aIndex: Int) {
        mPermissionsRequester.requestPermission(PermissionType.LOCATION)
    }
}
