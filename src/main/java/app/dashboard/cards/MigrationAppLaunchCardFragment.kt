/*
 * Shows the app-migration card through data binding and serves as that card's action handler. The
 * view model receives this fragment as its callback. A reset action launches the other app through
 * the application's component, while show and hide do nothing.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.databinding.AppMigrationCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.AppMigrationCardVM
import com.garmin.android.apps.gecko.main.GeckoApplication

class MigrationAppLaunchCardFragment : Fragment(), CardActions {
    /**
     * Scoped to this fragment's own ViewModelStore rather than to the activity's.
     */
    private val viewModel: AppMigrationCardVM by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        if (activity == null) return null

        return DataBindingUtil.inflate<AppMigrationCardBinding>(
                inflater, R.layout.fragment_migration_app_launch_card, container, false
        ).let {
            viewModel.setCallback(this)
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
            it.root
        }
    }

    override fun onShow() {

    }

    override fun onReset() {
        // Returns without doing anything when the fragment is detached or the application is not a
        // GeckoApplication.
        val application = activity?.application as? GeckoApplication ?: return
        application.appComponent.launchDezlApp()
    }

    override fun onHide() {

    }

    companion object
}
