/*
 * Shows a troubleshooter step whose content is up to six attachment fragments placed in fixed
 * frames. While started, the activity observes the view model's list of attachment types. On each
 * change it rebuilds all six slots in one transaction and records each slot's index in the view
 * model's resultCodeCounts map under that slot's tag. The view model is shared with the data-bound
 * layout and is also registered as a lifecycle observer. The activity finishes when the
 * application's troubleshooter state store emits, or when it stops while not already finishing,
 * and back presses call the view model's close handler.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.databinding.TroubleshooterBinding
import com.garmin.android.apps.app.service.PermissionType
import com.garmin.android.apps.app.trouble.TroubleshooterAttachment
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.AppRestarter
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.lib.base.system.SystemLog

class TroubleshooterActivity : AppCompatActivity() {

    /**
     * viewModels gives a lazy scoped to this activity, so every requireViewModel call returns the
     * same instance, created on first access in onCreate.
     */
    private val viewModelLazy = viewModels<TroubleshooterViewModel>()
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            requireViewModel().onCloseClicked()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TroubleshooterBinding>(
            this,
            R.layout.activity_troubleshooter
        )

        binding.lifecycleOwner = this
        binding.viewModel = requireViewModel()

        // The view model receives this activity's lifecycle events in addition to being bound to
        // the layout.
        lifecycle.addObserver(requireViewModel())

        // Finish when the troubleshooter state store dispatches.
        (application as? GeckoApplication)?.let {
            it.troubleshooterCallbacks?.stateStore?.observe(this) {
                finish()
            }
        }
        onBackPressedDispatcher.addCallback(this@TroubleshooterActivity, backPressedCallback)
    }

    private fun requireViewModel(): TroubleshooterViewModel {
        return viewModelLazy.value
    }

    private fun bindAttachmentFragment(
        fragmentTransaction: FragmentTransaction,
        attachments: List<TroubleshooterAttachment>,
        index: Int,
        id: Int,
        tag: String
    ) {
        // Looks up whatever fragment currently holds this slot's tag, so a new list replaces it
        // instead of stacking a second fragment in the frame.
        val simpleVisitDurationHintFragment = supportFragmentManager.findFragmentByTag(tag)
        if (simpleVisitDurationHintFragment != null) {
            //Clear Previous instance
            fragmentTransaction.remove(simpleVisitDurationHintFragment)
        }
        //If we have an attachment for the given position, show it.
        if (attachments.size > index) {
            // With a list of three attachments, slots 0 to 2 get new fragments and slots 3 to 5
            // are only cleared. Attachments beyond index 5 are never shown.
            val attachmentType = attachments[index]
            fragmentTransaction.add(id, createFragment(attachmentType), tag)
        }
        // The index is written for every slot whether or not it received a fragment, so after
        // showAttachments all six tags are keys in the map.
        requireViewModel().resultCodeCounts[tag] = index
    }

    /**
     * The when has no else branch, so it must cover every TroubleshooterAttachment value. The
     * three input types all map to the same fragment class.
     */
    private fun createFragment(attachmentType: TroubleshooterAttachment): Fragment {
        return when (attachmentType) {
            TroubleshooterAttachment.STATICHEADERIMAGE -> TroubleshooterStaticHeaderFragment.newInstance()
            TroubleshooterAttachment.DYNAMICHEADERIMAGE -> TroubleshooterDynamicHeaderImageFragment.create()
            TroubleshooterAttachment.TEXT -> TroubleshooterZeroFragment.newInstance()
            TroubleshooterAttachment.ONEINPUT -> TroubleshooterSimpleInputFragment()
            TroubleshooterAttachment.TWOINPUT -> TroubleshooterSimpleInputFragment()
            TroubleshooterAttachment.THREEINPUT -> TroubleshooterSimpleInputFragment()
            TroubleshooterAttachment.PROGRESS -> TroubleshooterProgressFragment.newInstance()
            TroubleshooterAttachment.RESTARTAPP -> TroubleshooterRestartFragment.newInstance()
            TroubleshooterAttachment.BLUETOOTH -> TroubleshooterBluetoothFragment.newInstance()
            TroubleshooterAttachment.AUDIOOUTPUT -> TroubleshooterAudioOutputFragment.newInstance()
            TroubleshooterAttachment.TOGGLEWIFI -> ToggleWifiInputFragment.newInstance()
            TroubleshooterAttachment.WIFISETTING -> TroubleshooterFragment.create()
            TroubleshooterAttachment.BLUETOOTHUNAUTHORIZED -> PermissionInputFragment.newInstance(
                PermissionType.BLUETOOTH
            )
            TroubleshooterAttachment.WIFIPERMISSION -> PermissionInputFragment.newInstance(
                PermissionType.WIFI
            )
        }
    }

    private fun showAttachments(list: List<TroubleshooterAttachment>) {
        val transaction = supportFragmentManager.beginTransaction()
        // Clearing first drops entries left from the previous list; the six calls below then
        // refill the map.
        requireViewModel().resultCodeCounts.clear()
        bindAttachmentFragment(
            transaction,
            list,
            0,
            R.id.troubleshooterAttachmentFrame_0,
            "TroubleshooterAttachment0"
        )
        bindAttachmentFragment(
            transaction,
            list,
            1,
            R.id.troubleshooterAttachmentFrame_1,
            "TroubleshooterAttachment1"
        )
        bindAttachmentFragment(
            transaction,
            list,
            2,
            R.id.troubleshooterAttachmentFrame_2,
            "TroubleshooterAttachment2"
        )
        bindAttachmentFragment(
            transaction,
            list,
            3,
            R.id.troubleshooterAttachmentFrame_3,
            "TroubleshooterAttachment3"
        )
        bindAttachmentFragment(
            transaction,
            list,
            4,
            R.id.troubleshooterAttachmentFrame_4,
            "TroubleshooterAttachment4"
        )
        bindAttachmentFragment(
            transaction,
            list,
            5,
            R.id.troubleshooterAttachmentFrame_5,
            "TroubleshooterAttachment5"
        )
        // All removals and additions for the six slots are committed together as one asynchronous
        // transaction.
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .commit()
    }

    private fun observeAttachments() {
        // Using this activity as owner delivers updates only while it is started. A null list is
        // ignored and leaves the current fragments in place.
        requireViewModel().attachmentTypes.observe(this) {
            it?.run { showAttachments(it) }
        }
    }

    override fun onStart() {
        super.onStart()

        // Observation starts here rather than in onCreate, so attachments are bound only once the
        // activity is visible and its layout exists.
        observeAttachments()
    }

    override fun onStop() {
        super.onStop()

        // Finish self unless already finishing
        if (!isFinishing) {
            // The isFinishing check avoids calling finish again when the stop follows an earlier
            // finish. As a result, any stop ends this activity instead of keeping it in the back
            // stack.
            SystemLog.d(TroubleshooterActivity::class.java.simpleName, "calling finish()")
            finish()
        }
    }

    /**
     * Callback for restart button click.
     *
     * @param view the clicked view
     */
    fun restartApp(view: View) {
        // Only the second restart button triggers a restart. Clicks from any other view wired to
        // this handler do nothing.
        if (view.id == R.id.troubleshooterRestartSecondButton) {
            AppRestarter(this).restart()
        }
    }
}
