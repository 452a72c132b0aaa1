/*
 * Binds an InspectTaskDetailsActivity to its view model. The constructor registers this object as
 * a lifecycle observer, then sets the activity's mViewModel to an InspectTaskBeanViewModel scoped
 * to that activity. On ON_DESTROY it clears its own reference to the activity.
 */
package com.dornevo.opPlatform.asset_inspect.activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModelProvider;

import com.zl.weilu.saber.api.UnBinder;
import com.zl.weilu.saber.viewmodel.InspectTaskBeanViewModel;

public class InspectTaskDetailsActivity_Providers implements UnBinder, LifecycleObserver {
    private InspectTaskDetailsActivity target;

    public InspectTaskDetailsActivity_Providers(InspectTaskDetailsActivity target){
        this.target = target;
        init();
    }

    private void init(){
        target.getLifecycle().addObserver(this);
        target.mViewModel = new ViewModelProvider(target).get(InspectTaskBeanViewModel.class);
    }
    @Override
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void unbind() {
        // After the first call, further calls do nothing.
        if (target == null) return;
        target = null;
    }
}
