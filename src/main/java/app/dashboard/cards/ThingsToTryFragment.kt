/*
 * Hosts the things-to-try card: inflates its binding, hands it the fragment-scoped view model, and
 * fills a vertical RecyclerView with that view model's adapter4. The view model observes the
 * fragment lifecycle from onCreateView until onDestroyView, which also detaches the adapter.
 */
package app.dashboard.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garmin.android.apps.gecko.databinding.FragmentThingsToTryCardBinding
import com.garmin.android.apps.gecko.dashboard.ThingsToTryCardVM
import java.lang.ref.WeakReference

class ThingsToTryFragment : Fragment() {

    companion object
    private val viewModel : ThingsToTryCardVM by viewModels()

    /**
     * Weak, so the fragment does not keep the binding alive itself; onDestroyView reads it only to
     * clear the adapter.
     */
    private var bindingRef = WeakReference<FragmentThingsToTryCardBinding>(null)

    override fun onCreateView(
        aInflater: LayoutInflater,
        aContainer: ViewGroup?,
        aSavedInstanceState: Bundle?
    ): View {
        super.onCreateView(aInflater, aContainer, aSavedInstanceState)
        val binding = FragmentThingsToTryCardBinding.inflate(aInflater, aContainer, false)
        binding.vm = viewModel
        binding.lifecycleOwner = this.viewLifecycleOwner
        this.lifecycle.addObserver(viewModel)
        binding.thingsToTryRecyclerView.layoutManager = LinearLayoutManager(this.activity)
        binding.thingsToTryRecyclerView.adapter = viewModel.adapter4
        bindingRef = WeakReference(binding)
        return binding.root
    }

    override fun onDestroyView() {
        // Detaches the adapter held by the view model, which outlives this view, so the
        // RecyclerView is no longer linked to it.
        bindingRef.get()?.thingsToTryRecyclerView?.adapter = null
        this.lifecycle.removeObserver(viewModel)
        super.onDestroyView()
    }
}
