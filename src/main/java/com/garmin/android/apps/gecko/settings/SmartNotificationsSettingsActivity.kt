/*
 * Settings screen that slides in from the end edge, binds its layout to a view model wrapping the
 * shared settings singleton, and lists notification categories. After the content is set, it
 * observes the view model's back command to leave the screen. It then builds the list from the
 * handler's categories, filtered by the application's visibility check.
 */
package com.garmin.android.apps.gecko.settings

import android.os.Bundle
import android.transition.Slide
import android.view.Gravity
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garmin.android.apps.app.spkvm.SmartNotificationsSettingsViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.ActivitySmartNotificationsSettingsBinding
import app.bluetooth.SmartNotificationHandler
import com.garmin.android.apps.gecko.main.GeckoApplication
import com.garmin.android.apps.gecko.util.Divider

class SmartNotificationsSettingsActivity : AppCompatActivity() {

    /**
     * Created on first access; the !! throws if the singleton has not been created yet.
     */
    private val mViewModel: SmartNotificationsSettingsVM by lazy {
        SmartNotificationsSettingsVM(
            SmartNotificationsSettingsViewModelIntf.getSingleton()!!
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window.run {

            // Must be requested before setContentView below, because window features cannot be
            // added once content is set.
            requestFeature(Window.FEATURE_CONTENT_TRANSITIONS)
            enterTransition = Slide(Gravity.END).apply {
                // Leaving the system bar backgrounds out of the slide keeps them still while the
                // content moves.
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
            returnTransition = Slide(Gravity.END).apply {
                excludeTarget(android.R.id.statusBarBackground, true)
                excludeTarget(android.R.id.navigationBarBackground, true)
            }
        }

        val binding = DataBindingUtil.setContentView<ActivitySmartNotificationsSettingsBinding>(
            this,
            R.layout.activity_smart_notifications_settings
        )
        binding.viewModel = mViewModel
        // Lets bound LiveData in the layout update while this activity is active.
        binding.setLifecycleOwner(this)

        subscribeToTransitionChanges()
        setupRecyclerView()
    }

    private fun subscribeToTransitionChanges() {
        mViewModel.backCommand.observe(this, Observer {
            // Each value the view model posts triggers the default back handling.
            super.onBackPressed()
        })
    }

    private fun setupRecyclerView() {
        val linearLayoutManager =
            LinearLayoutManager(findViewById<RecyclerView>(R.id.smart_notif_settings_recycler_view).context)
        findViewById<RecyclerView>(R.id.smart_notif_settings_recycler_view).layoutManager = linearLayoutManager

        findViewById<RecyclerView>(R.id.smart_notif_settings_recycler_view).addItemDecoration(
            Divider(
                findViewById<RecyclerView>(R.id.smart_notif_settings_recycler_view).context,
                linearLayoutManager.orientation,
                getDrawable(R.drawable.divider_notification_settings)
            )
        )

        val geckoApplication = this.application as GeckoApplication

        val smartNotifCategories =
            SmartNotificationHandler.allCategories
        // Only categories whose key passes isCategoryVisible reach the adapter; the full list from
        // SmartNotificationHandler stays unchanged.
        val visibleSmartNotifCategories = smartNotifCategories.filter { snc ->
            geckoApplication.smartNotificationSettings.isCategoryVisible(snc.key)
        }

        findViewById<RecyclerView>(R.id.smart_notif_settings_recycler_view).adapter =
            NotificationCategoryAdapter(
                geckoApplication.smartNotificationSettings,
                visibleSmartNotifCategories
            )
    }
}
