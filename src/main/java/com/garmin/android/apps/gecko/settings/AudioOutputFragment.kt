/*
 * Shows the audio output routes in a bottom sheet, backed by an AudioOutputVM built around the
 * low-level singleton view model. onCreateView creates or reuses that VM and binds it to the
 * layout. It then subscribes to the VM's done event and route list, and fills a recycler adapter
 * that sends row selections back to the VM. Closing the sheet notifies each registered Listener
 * before the dialog is torn down.
 */
package com.garmin.android.apps.gecko.settings

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.garmin.android.apps.app.spk.AudioRoute
import com.garmin.android.apps.app.spkvm.AudioOutputViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentAudioOutputBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.concurrent.CopyOnWriteArrayList

class AudioOutputFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onAudioOutputFragmentClosed()
    }

    private val mListeners: CopyOnWriteArrayList<Listener> = CopyOnWriteArrayList<Listener>()

    private lateinit var mVM: AudioOutputVM
    private lateinit var mAdapter: AudioOutputRecyclerAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The !! throws if no singleton is available, so the sheet cannot open without one.
        val vm = AudioOutputViewModelIntf.getSingleton()!!
        // Kept in the fragment's store: a recreated view reuses it, and onCleared releases the
        // singleton when the sheet is destroyed.
        val factory = viewModelFactory { initializer { AudioOutputVM(vm) } }
        mVM = ViewModelProvider(this, factory)[AudioOutputVM::class.java]

        val binding: FragmentAudioOutputBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_audio_output,
                container,
                false
            )

        binding.vm = mVM
        binding.lifecycleOwner = viewLifecycleOwner

        // Register VM as lifecycle observer.
        lifecycle.addObserver(mVM)

        // This runs before mAdapter is set. That works because observers tied to the view
        // lifecycle only receive values once it is started, which happens after onCreateView
        // returns.
        subscribeToChanges()

        // The route list may not have been posted yet. Starting with an empty list is fine,
        // because the routes observer replaces it when a value arrives.
        val routes = mVM.routes().value ?: emptyList()
        mAdapter = AudioOutputRecyclerAdapter(routes, mVM::onAudioRouteSelected)

        binding.outputRecyclerView.adapter = mAdapter
        binding.outputRecyclerView.setHasFixedSize(true)

        return binding.root
    }

    private fun subscribeToChanges() {
        val owner = viewLifecycleOwner

        mVM.doneCommand.observe(owner, Observer<Void> {
            dismiss()
        })

        mVM.routes().observe(owner, Observer<List<AudioRoute>> { routes ->
            this.mAdapter.update(routes)
        })
    }

    /**
     * Listeners hear about the close before the base dismissal runs. The copy-on-write list lets a
     * listener remove itself during this loop without breaking the iteration.
     */
    override fun onDismiss(dialog: DialogInterface) {
        for (listener in mListeners) {
            listener.onAudioOutputFragmentClosed()
        }
        super.onDismiss(dialog)
    }
    fun addListener(aListener: Listener) {
        mListeners.add(aListener)
    }

    fun removeListener(aListener: Listener) {
        mListeners.remove(aListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance() = AudioOutputFragment()
    }
}
