// Stand-in for the class Saber's annotation processor generates (com.zl.weilu.saber.viewmodel): a ViewModel holding the inspect task as LiveData.
package com.zl.weilu.saber.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dornevo.opPlatform.asset_inspect.bean.InspectTaskBean;

public class InspectTaskBeanViewModel extends ViewModel {
    private MutableLiveData<InspectTaskBean> mInspectTaskBean;

    public MutableLiveData<InspectTaskBean> getInspectTaskBean() {
        if (mInspectTaskBean == null) {
            mInspectTaskBean = new MutableLiveData<>();
        }
        return mInspectTaskBean;
    }

    public InspectTaskBean getInspectTaskBeanValue() {
        return getInspectTaskBean().getValue();
    }

    public void setInspectTaskBean(InspectTaskBean inspectTaskBean) {
        getInspectTaskBean().setValue(inspectTaskBean);
    }

    public void postInspectTaskBean(InspectTaskBean inspectTaskBean) {
        getInspectTaskBean().postValue(inspectTaskBean);
    }
}
