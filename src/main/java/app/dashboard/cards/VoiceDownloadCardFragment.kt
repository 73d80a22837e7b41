/*
 * Inflates the voice download card, binds it to an activity-scoped view model and registers that
 * view model as an observer of this fragment's lifecycle. The view model therefore gets lifecycle
 * events as well as feeding the bound layout.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.garmin.android.apps.gecko.databinding.FragmentVoiceDownloadCardBinding
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.dashboard.VoiceDownloadCardVM

class VoiceDownloadCardFragment : Fragment() {

    private val viewModel: VoiceDownloadCardVM by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returns no view when detached, because the activity-scoped view model needs an activity.
        activity ?: return null

        val binding: FragmentVoiceDownloadCardBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_voice_download_card,
            container,
            false
        )

        // The layout reads all card state through its vm variable.
        binding.setVm(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner

        // Observes the fragment's lifecycle, not the view's, so events continue until the fragment
        // itself is destroyed.
        lifecycle.addObserver(viewModel)
        return binding.root
    }

    companion object
}
