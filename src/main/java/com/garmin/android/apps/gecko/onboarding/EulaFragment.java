/*
 * Shows the EULA screen by binding an EulaObservable that wraps a new EulaViewModelIntf, the host
 * activity and the fragment arguments. Every back press is consumed and forwarded to the
 * observable's back command.
 */
package com.garmin.android.apps.gecko.onboarding;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import app.databinding.FragmentEulaBinding;

import com.garmin.android.apps.app.vm.EulaViewModelIntf;

public class EulaFragment extends Fragment implements BackHandler {

   private EulaViewModelIntf eulaViewModel;
   private EulaObservable eulaPresenter;

   /**
    * Retrieves a new instance of EulaFragment
    *
    * @return new EulaFragment instance
    */

   public static EulaFragment newInstance() {
      return new EulaFragment();
   }

   @Override
   public boolean consumeBackPress() {
      // This depends on onCreateView having set eulaPresenter and on the LiveData already holding
      // a command.
      eulaPresenter.getBackCommandLiveData().getValue().execute();
      return true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      final FragmentEulaBinding binding = FragmentEulaBinding.inflate(inflater, container, false);

      //create viewModel and setup EulaPresenter with viewModel reference
      eulaViewModel = EulaViewModelIntf.create();
      eulaPresenter = new EulaObservable(eulaViewModel, getActivity(), getArguments());

      binding.setViewModel(eulaPresenter);

      return binding.getRoot();
   }
}
