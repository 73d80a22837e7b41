/*
 * Hosts the connection troubleshooter screen: it binds the layout to
 * TroubleshooterConnectionLaunchViewModel, turns the close-button state into the action bar's up
 * indicator and keeps a device adapter in step with the view model's device list. Back presses
 * call viewModel.close(), while the up button runs executeCloseCommand().
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import app.databinding.ConnectionTroubleshooterBinding
import app.onboarding.TroubleshooterConnectionLaunchViewModel
import app.onboarding.TroubleshooterDeviceAdapter
import app.startup.getDrawableByName
import com.garmin.android.apps.app.vm.TroubleshooterDeviceState

class ConnectionTroubleshooterActivity : AppCompatActivity() {
    private lateinit var mBinding: ConnectionTroubleshooterBinding

    private val viewModel: TroubleshooterConnectionLaunchViewModel by viewModels()

    /**
     * Enabled from the start, so system back never finishes the activity by default; closing is
     * left to viewModel.close().
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ConnectionTroubleshooterBinding.inflate(layoutInflater)
        mBinding.setViewModel(viewModel)
        mBinding.lifecycleOwner = this
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)

        // Each non-null close-button state clears the title and sets the up arrow's visibility and
        // its drawable, which is looked up by resource name.
        viewModel.closeButton.observe(this@ConnectionTroubleshooterActivity) {
            it?.let {
                supportActionBar?.apply {
                    setTitle(null)
                    setDisplayHomeAsUpEnabled(it.isVisible)
                    setHomeAsUpIndicator(this@ConnectionTroubleshooterActivity.getDrawableByName(it.resource))
                }
            }
        }

        // Seeded with the current list, or with an empty one if none is set yet, and given
        // selectDevice as its callback.
        val adapter = TroubleshooterDeviceAdapter(viewModel.deviceList.value ?: arrayListOf<TroubleshooterDeviceState>(), this@ConnectionTroubleshooterActivity.viewModel::selectDevice)
        this@ConnectionTroubleshooterActivity.mBinding.deviceList.adapter = adapter

        viewModel.deviceList.observe(this@ConnectionTroubleshooterActivity) {
            adapter.setDevices(it ?: arrayListOf<TroubleshooterDeviceState>())
        }

        // Registered against this activity, so the dispatcher drops it when the activity is
        // destroyed.
        onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            viewModel.executeCloseCommand()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
