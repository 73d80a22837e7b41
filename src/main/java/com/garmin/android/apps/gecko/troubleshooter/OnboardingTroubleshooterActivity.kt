/*
 * Builds a device picker from the model names passed in the launch intent: onCreate wraps them in
 * a view model interface, binds that view model to the layout, and feeds its device list into a
 * RecyclerView adapter whose selection callback goes back to the view model. The activity finishes
 * when the application's troubleshooter state store emits. Back presses and the toolbar home
 * button are handed to the view model instead of finishing directly. URI events from the view
 * model are opened with an ACTION_VIEW intent.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.DividerItemDecoration
import app.databinding.OnboardingTroubleshooterBinding
import app.onboarding.TroubleshooterDeviceAdapter
import app.onboarding.TroubleshooterOnboardingLaunchViewModel
import app.startup.SkipLastItemDivider
import app.styling.ColorUtils
import com.garmin.android.apps.app.vm.TroubleshooterOnboardingLaunchViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.main.GeckoApplication

/**
 * Onboarding troubleshooter screen that lists the devices for the given models
 * and lets the user select one.
 */
class OnboardingTroubleshooterActivity : AppCompatActivity() {

    companion object {

        // Creates the intent that launches this activity with the given device models
        fun createIntent(aContext: Context, aModels: ArrayList<String>): Intent {
            // The extra key must match the one read in onCreate, or the models arrive as null
            // there and are replaced by an empty list.
            return Intent(aContext, OnboardingTroubleshooterActivity::class.java)
                .putStringArrayListExtra("troubleshooter.MODELS", aModels)
        }

    }

    private lateinit var mViewModel: TroubleshooterOnboardingLaunchViewModel
    private lateinit var mBinding: OnboardingTroubleshooterBinding
    /**
     * The callback is enabled from construction, so the system back action never finishes the
     * activity by itself. It reads mViewModel, which is safe only because the callback is
     * registered at the end of onCreate, after the view model is assigned.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            // Delegate back press to the view model
            mViewModel.close()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        val models = intent?.getStringArrayListExtra("troubleshooter.MODELS")
        // A missing extra falls back to an empty list, so create is never given null.
        val intf = TroubleshooterOnboardingLaunchViewModelIntf.create(models ?: arrayListOf())

        mViewModel = TroubleshooterOnboardingLaunchViewModel(intf)

        // getDrawable can return null, hence the safe call. The tint reads the view model's
        // background color, so the view model must be built first.
        val divider: Drawable? = AppCompatResources.getDrawable(applicationContext, R.drawable.divider_inset)
        divider?.setTint(ColorUtils.toArgb(mViewModel.backgroundColor))

        mBinding = OnboardingTroubleshooterBinding.inflate(layoutInflater).apply {
            setViewModel(this@OnboardingTroubleshooterActivity.mViewModel)
            lifecycleOwner = this@OnboardingTroubleshooterActivity
            val context = recyclerView.context
            // The tinted and possibly null divider is passed to the decoration for a vertical
            // list.
            val dividerItemDecoration = SkipLastItemDivider(context, DividerItemDecoration.VERTICAL, divider)
            recyclerView.addItemDecoration(dividerItemDecoration)
        }
        setContentView(mBinding.root)
        // Finish when the troubleshooter state store dispatches.
        (application as? GeckoApplication)?.let {
            it.troubleshooterCallbacks?.stateStore?.observe(this) {
                finish()
            }
        }


        val deviceListLiveData = mViewModel.deviceList

        // The adapter is seeded with the current list so rows show at once. Later changes arrive
        // through the observer below, with null mapped to an empty list.
        val deviceAdapter = TroubleshooterDeviceAdapter(
            deviceListLiveData.value ?: arrayListOf(),
            mViewModel::selectDevices
        )

        mBinding.recyclerView.adapter = deviceAdapter

        deviceListLiveData.observe(this) {
            deviceAdapter.setDevices(it ?: arrayListOf())
        }

        mViewModel.uriEvent.observe(this) {
            startActivity(Intent(Intent.ACTION_VIEW, it))
        }

        // Registering with this activity as owner ties the callback to its lifecycle.
        onBackPressedDispatcher.addCallback(this@OnboardingTroubleshooterActivity, backPressedCallback)
    }

    // Toolbar home button closes the troubleshooter
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Returning true consumes the event so the default home handling does not also run.
            mViewModel.executeCloseCommand()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        // The scrollbar color is read from the view model and applied on every resume, before
        // super.onResume.
        val scrollbarColor = mViewModel.scrollbarColor
        mBinding.recyclerView.setAndroidScrollbarColor(ColorUtils.toArgb(scrollbarColor))
        super.onResume()
    }

}
