package com.garmin.android.apps.gecko.troubleshooter

import android.content.Context
import android.os.Bundle
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.gecko.main.AbstractPermissionRequester
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.main.SupportFragmentPermissionRequester
import com.garmin.android.lib.base.getSerializableCompat
import com.garmin.android.lib.base.system.SystemLog

/**
 * Troubleshooting card for resolving a permission denial
 */
class PermissionInputFragment: BaseTroubleshooterInputFragment() {

    private lateinit var permissionRequester: AbstractPermissionRequester

    companion object {
        private val TAG = PermissionInputFragment::class.java.simpleName

        // Key for the fragment arguments
        private const val PERMISSION_TYPE = "PERMISSION_TYPE"

        /**
         * Creates a [PermissionInputFragment] that requests a permission
         * which is in a denied state.
         *
         * @param permissionType         the permission that is in a denied state
         * @return InputFragment    fragment instance for permission problems
         */
        fun newInstance(permissionType: PermissionType): PermissionInputFragment {

            // Keeping the permission type in the arguments lets a recreated fragment read it back.
            val bundle = Bundle().apply {
                // Initialize values on the bundle.
                putSerializable(PERMISSION_TYPE, permissionType)
            }

            return PermissionInputFragment().apply {
                arguments = bundle
            }
        }
    }

    /**
     * The requester is built at attach time, so it exists before any button can be clicked. The
     * cast requires the application to be a GeckoApplication.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val permissionsChecker = (requireActivity().application as GeckoApplication).androidPermissionsChecker
        this.permissionRequester = SupportFragmentPermissionRequester(this, permissionsChecker)
    }

    /**
     * Every input index requests the same permission; the index is not used.
     */
    override fun onInputSelected(index: Int) {

        // A missing argument is logged instead of thrown, and no request is made.
        requireArguments().getSerializableCompat(PERMISSION_TYPE, PermissionType::class.java)?.also {
            permissionRequester.requestPermission(it)
        } ?: SystemLog.error(TAG, "Permission type not found!")
    }
}
