/*
 * Wires an InspectTaskInfoFragment to the activity-scoped InspectTaskBeanViewModel and pushes
 * every InspectTaskBean update into the fragment's setInfo. Construction does all the wiring at
 * once, and the instance registers itself as a lifecycle observer so that unbind drops its
 * fragment reference on ON_DESTROY.
 */
package com.dornevo.opPlatform.asset_inspect.fragment;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean;
import com.zl.weilu.saber.api.UnBinder;
import com.zl.weilu.saber.viewmodel.InspectTaskBeanViewModel;

public class InspectTaskInfoFragment_Providers implements UnBinder, LifecycleObserver {

	private InspectTaskInfoFragment target;

	public InspectTaskInfoFragment_Providers(InspectTaskInfoFragment target) {
		this.target = target;

		init();
	}

	private void init() {
		target.getLifecycle().addObserver(this);
		// Scoping the provider to the activity gives every fragment of that activity the same
		// ViewModel instance and the same task data.
		target.mViewModel = new ViewModelProvider(target.requireActivity()).get(InspectTaskBeanViewModel.class);
		// Observing with the view lifecycle owner requires the fragment's view to exist already,
		// so this must be constructed after the view is created; updates stop once the view is
		// destroyed.
		target.mViewModel.getInspectTaskBean().observe(target.getViewLifecycleOwner(), new Observer<InspectTaskBean>() {
            @Override
            public void onChanged(InspectTaskBean inspectTaskBean) {
                target.setInfo(inspectTaskBean);
            }
        });
	}

	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void unbind() {
		// A second ON_DESTROY or a manual call after unbinding does nothing.
		if (target == null) return;
		target = null;
	}
}
