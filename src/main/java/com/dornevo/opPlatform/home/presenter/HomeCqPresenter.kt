/*
 * Drives the home screen by splitting the menu bundle into sections by each child's mark and
 * pushing them to the view. It also runs two network calls through the inherited requestNetwork.
 * The verify-order call opens the goods-receive screen on code 200, shows a dialog on 500 and
 * shows a toast otherwise. The badge call forwards its result to the view. The dialog is built
 * once and reused.
 */
package com.dornevo.opPlatform.home.presenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.goods_receive.activity.GoodsReceiveActivity
import com.dornevo.opPlatform.home.HomeCqService
import com.dornevo.opPlatform.home.iview.IHomeCqConstant
import com.dornevo.opPlatform.order.view.RefuseDialog
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService

class HomeCqPresenter(
    val sView: IHomeCqConstant.View,
    override val activity: FragmentActivity
) : BasePresenterImpl(activity), IHomeCqConstant.Presenter {

    private var refuseDialog: RefuseDialog? = null

    /**
     * Both services are created on their first use, not at construction.
     */
    private val mHomeService by lazy { ServiceGenerator.createService(HomeCqService::class.java) }
    private val mService by lazy { ServiceGenerator.createService(WebService::class.java) }

    /**
     * start() runs during construction; it is empty here, so nothing happens.
     */
    init {
        start()
    }

    override fun setArguments(args: Bundle?) {
        // Only children whose mark matches one of four keys are used and others are ignored. A
        // missing bundle or childList does nothing.
        args?.getParcelable<MenuBean>("data")?.apply {
            this.childList?.forEach { menu->
                when(menu.mark){
                    "home_often"->{//常用办公
                        // childList is cast to a non-null list, so these sections must carry a
                        // child list.
                        val list = menu.childList as MutableList<MenuBean>
                        sView.setMainAdapter(list)
                    }
                    "home_ams"->{
                        // The asset and business sections are made visible only when present, and
                        // nothing here hides them again.
                        sView.setAssetGpVisible(View.VISIBLE)
                        sView.setAssetAdapter(menu.childList as MutableList<MenuBean>)
                    }
                    "home_bus_service"->{// 业务办理菜单
                        val list = menu.childList as MutableList<MenuBean>

                        sView.setBizGpVisible(View.VISIBLE)
                        sView.setFunctionAdapter(list)
                    }
                    "home_carousel"->{//猜你喜欢(一般是商品推荐,代办等)
                        // The banner takes the menu's iconList, not its children.
                        sView.configBanner(menu.iconList as MutableList<String>)
                    }
                }
            }
        }

    }

    override fun start() { }
    override fun getVerifyOrderCount() {
        requestNetwork(
            mHomeService.verifyOrderCount(),
            onNext = {
                when(it.code){
                    200->{
                       activity.startActivity(Intent(activity,GoodsReceiveActivity::class.java))
                    }
                    500->{
                        initRefuseDialog()
                    }
                    else->{
                       // A null msg falls back to a fixed error text.
                       Toast.makeText(activity,it.msg?:"获取未收货订单失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        )
    }

    override fun getBadge() {
        requestNetwork(
            mService.getBacklogBadge(),
            onNext = {
                sView.setBadgeCount(it)
            }
        )
    }

    /**
     * The dialog is built on first use and kept in refuseDialog, so later 500 responses reuse the
     * same dialog and callback.
     */
    private fun initRefuseDialog(){
        if (refuseDialog==null){
            refuseDialog = RefuseDialog(activity)
            refuseDialog!!.setDsure(RefuseDialogCallback())
        }
        refuseDialog?.show()
    }

    inner class RefuseDialogCallback :RefuseDialog.DSure{
        override fun iKnow() {
            refuseDialog?.dismiss()
        }
    }
}
