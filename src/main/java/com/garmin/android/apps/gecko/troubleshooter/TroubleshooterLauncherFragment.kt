/*
 * Shows a list of troubleshooting problems for a topic and an optional device. newInstance stores
 * both values in the arguments bundle, and onCreateView reads them back. onCreateView then builds
 * the platform model through TroubleshooterLauncherViewModelIntf.create, wraps it in
 * TroubleshooterLauncherVM, and binds it to the layout and a problem adapter. onViewCreated
 * subscribes to the model's close, back and problem-list streams, and it depends on the lateinit
 * fields that onCreateView has already set.
 */
package com.garmin.android.apps.gecko.troubleshooter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import com.garmin.android.apps.app.vm.TroubleshooterLauncherViewModelIntf
import com.garmin.android.apps.gecko.R
import com.garmin.android.apps.gecko.databinding.FragmentTroubleshooterLauncherBinding
import app.onboarding.TroubleshooterProblemAdapter
import app.startup.SkipLastItemDivider
import com.garmin.android.lib.userinterface.helper.ColorHelper

class TroubleshooterLauncherFragment : Fragment() {

    companion object {
        /**
         * New instance of the troubleshooter launcher fragment
         * @param aTopic String
         * @param aDeviceId String
         * @return TroubleshooterLauncherFragment
         */
        fun newInstance(aTopic: String, aDeviceId: String?): TroubleshooterLauncherFragment {
            // These keys must match the ones read in onCreateView. A null device id is stored as
            // it is.
            val args = Bundle().apply {
                putString("troubleshooterLauncher.TOPIC", aTopic)
                putString("troubleshooterLauncher.DEVICE_ID", aDeviceId)
            }
            return TroubleshooterLauncherFragment().apply {
                arguments = args
            }
        }
    }

    private lateinit var viewModel: TroubleshooterLauncherVM
    private lateinit var problemAdapter: TroubleshooterProblemAdapter


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // A missing topic falls back to "general", and the device id stays null when it is absent.
        val topic = arguments?.getString("troubleshooterLauncher.TOPIC") ?: "general"
        val deviceId = arguments?.getString("troubleshooterLauncher.DEVICE_ID")

        // The non-null assertion makes onCreateView throw NullPointerException if create returns
        // null.
        val viewModelIntf = TroubleshooterLauncherViewModelIntf.create(
            topic,
            deviceId
        )!!
        viewModel = TroubleshooterLauncherVM(viewModelIntf)
        val binding: FragmentTroubleshooterLauncherBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_troubleshooter_launcher,
            container,
            false
        )
        binding.vm = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        // Receives view lifecycle events, so it is dropped with this view.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // setup list of issues
        val problemList = viewModel.problemListData.value ?: listOf()
        // The adapter starts with whatever list the model holds now, or an empty list if none is
        // set. Tapping a row calls selectProblem on the model.
        problemAdapter = TroubleshooterProblemAdapter(problemList, viewModel::selectProblem)
        binding.recycler.adapter = problemAdapter

        // add divider between items
        val divider = requireContext().getDrawable(R.drawable.divider_inset)
        // getDrawable can return null. In that case no tint is applied and the null drawable is
        // passed to the decoration. The tint colour comes from the model's separatorColor.
        divider?.setTint(ColorHelper.convertColorToInt(viewModel.separatorColor))
        val dividerItemDecoration = SkipLastItemDivider(
            binding.recycler.context,
            DividerItemDecoration.VERTICAL,
            divider
        )
        binding.recycler.addItemDecoration(dividerItemDecoration)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // close event: go back to the previous screen
        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Going through the dispatcher lets any registered back callbacks run before the
            // activity's default back handling.
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // back event: finish the activity
        viewModel.backEvent.observe(viewLifecycleOwner) {
            activity?.finish()
        }

        // refresh the adapter when the problem list changes
        viewModel.problemListData.observe(viewLifecycleOwner) { problems ->
            problemAdapter.setProblems(problems)
        }
    }
}
