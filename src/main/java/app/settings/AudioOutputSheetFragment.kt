/*
 * Shows the audio-route picker as a bottom sheet. When the view is created, it wraps the native
 * audio-output singleton in an AudioOutputViewModel kept in this fragment's ViewModel store, binds
 * it to the layout, and builds a route adapter whose row choices go to onAudioRouteSelected. Later
 * route lists are pushed into the adapter, and any events emission dismisses the sheet. Each
 * dismissal notifies every registered DismissListener in the order they were added.
 */
package app.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.databinding.FragmentAudioOutputBinding
import com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf
import com.garmin.android.apps.gecko.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A modal bottom sheet that allows a user to select an audio output device.
 */
class AudioOutputSheetFragment : BottomSheetDialogFragment() {

    /**
     * Copy-on-write, so onDismiss iterates a snapshot: a listener that removes itself or adds
     * another while being notified causes no ConcurrentModificationException.
     */
    private val dismissListeners = CopyOnWriteArrayList<DismissListener>()

    companion object {

        fun create(): AudioOutputSheetFragment {
            return AudioOutputSheetFragment()
        }
    }

    private lateinit var mVM: AudioOutputViewModel

    private lateinit var mAdapter: AudioRouteAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Throws NullPointerException if the native singleton is not available.
        val viewModelIntf = AudioOutputViewModelIntf.getSingleton()!!
        // Kept in the fragment's store: a recreated view reuses it, and onCleared releases the
        // singleton when the sheet is destroyed.
        val factory = viewModelFactory { initializer { AudioOutputViewModel(viewModelIntf) } }
        mVM = ViewModelProvider(this, factory)[AudioOutputViewModel::class.java]
        val binding = DataBindingUtil.inflate<FragmentAudioOutputBinding>(
            inflater,
            R.layout.fragment_audio_output, container, false,
        )
        binding.viewModel = mVM
        binding.lifecycleOwner = viewLifecycleOwner
        // Observers are added before mAdapter is assigned; this works because LiveData only
        // delivers to viewLifecycleOwner once it is started, after onCreateView has returned.
        observeViewModel()

        // The adapter starts from whatever routes the view model already holds, or an empty list
        // if none is set, and the title label's style supplies the row text colour.
        val routes = mVM.routes.value ?: emptyList()
        val textStyle = mVM.titleLabel.value?.style
        val checkBox = mVM.routeCheckbox.value
        mAdapter = AudioRouteAdapter(routes, mOnAudioOutputSelectedListener = mVM::onAudioRouteSelected,
            mTextStyle = textStyle, mRouteCheckbox = checkBox)

        binding.routeList.adapter = mAdapter
        binding.routeList.setHasFixedSize(true)

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        for (listener in dismissListeners) {
            listener.onDismissed()
        }
    }

    private fun observeViewModel() {
        mVM.events.observe(viewLifecycleOwner) {
            dismiss()
        }
        mVM.routes.observe(viewLifecycleOwner) {
            mAdapter.setRoutes(it)
        }
    }

    fun addDismissListener(aListener: DismissListener) {
        dismissListeners.add(aListener)
    }

    fun removeDismissListener(aListener: DismissListener) {
        dismissListeners.remove(aListener)
    }

    interface DismissListener {
        fun onDismissed()
    }
}
