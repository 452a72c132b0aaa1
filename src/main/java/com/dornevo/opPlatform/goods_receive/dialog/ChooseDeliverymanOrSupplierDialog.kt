/*
 * Lets the user pick one delivery person from a server-loaded list inside a centered dialog, then
 * hands the choice to a DSure callback on submit. Tapping the name field fetches the list for the
 * current roleCode when none is cached. It then fills the shared adapter and opens a dropdown
 * popup under the field. Picking a row stores currentUserBean, writes the name into the field and
 * closes the popup. Dismissing the dialog cancels any pending request and empties the list and
 * selection, so the next open fetches again. The setters that touch views work only after onCreate
 * has set the content view.
 */
package com.dornevo.opPlatform.goods_receive.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.DeliveryPeopleData
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.ScreenUtils
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.adapter.BasePopupRecyclerviewWithSelectedAdapter
import com.zyyoona7.popup.EasyPopup
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ChooseDeliverymanOrSupplierDialog : Dialog {
    private var dSure: DSure? = null
    val activity: Activity
    var recyclerView_popup_window: RecyclerView? = null

    /**
     * When true, submit is refused until a person is chosen; when false, submit may pass null.
     */
    private var isBank = true
    /**
     * Created on the first showPopupWindow call and takes the name field's width at that moment,
     * so the popup matches the laid-out field; the same popup is reused for later shows.
     */
    private val mCirclePop by lazy {
        EasyPopup.create()
            .setContentView(this.activity, R.layout.layout_popup_window_recycler_view,
                findViewById<TextView>(R.id.tv_delivery_name).width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    private var deliveryPeopleInfos: List<DeliveryPeopleData> = emptyList()

    /**
     * Built once with the list current at first access; later loads swap its data property instead
     * of creating a new adapter.
     */
    private val adapter: BasePopupRecyclerviewWithSelectedAdapter<DeliveryPeopleData> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(deliveryPeopleInfos, ChooseUserClick())
    }

    var currentUserBean: DeliveryPeopleData? = null
    var disposable: Disposable? = null
    val webService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Guards the one-time RecyclerView setup in showPopupWindow; it is never reset, because the
     * popup and its RecyclerView are reused.
     */
    var isFirstShowPop = true
    var userName:String? = null

    private var roleCode = ""

    constructor(activity: Activity) : this(activity, R.style.softInputDialog)
    constructor(activity: Activity, theme: Int) : super(activity, theme) {
        this.activity = activity
    }

    @SuppressLint("InflateParams", "CutPasteId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenUtils.setCustomDensity(activity)
        setContentView(R.layout.dialog_choose_deliveryman)

        initDialogStyle()
        setListener()
        screenMatch()
    }

    /**
     * Runs on dismiss: swaps in a new empty list, sets the adapter's selection index to -1 and
     * blanks the field, so the next open refetches and bank-mode submit sees no choice.
     */
    private fun clearData() {
        deliveryPeopleInfos = ArrayList<DeliveryPeopleData>()
        adapter?.data = deliveryPeopleInfos
        adapter?.selectionPos = -1
        adapter?.notifyDataSetChanged()
        currentUserBean = null
        findViewById<TextView>(R.id.tv_delivery_name).text = ""
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }

    fun setIsBank(isBank: Boolean) {
        this.isBank = isBank
    }

    fun setTitle(str: String) {
        findViewById<TextView>(R.id.tv_title).text = str
    }

    fun setHint(str: String) {
        findViewById<TextView>(R.id.tv_delivery_name).hint = str
    }

    /**
     * 设置角色代码
     */
    fun setRoleCode(roleCode:String) {
        this.roleCode = roleCode
    }

    /**
     * Cancels any earlier call first so only one response updates the list. On code 200 with
     * non-null data the list is replaced, and the popup opens if it has rows; null data changes
     * nothing. Any other code toasts the server message, or a fixed fallback when that is blank,
     * while network errors are only logged.
     */
    private fun requestDeliveryPeople() {
        val observable = webService.getDeliveryMan(roleCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        clearSubscribeReq()
        disposable = observable.subscribeBy(
            onError = {
                LogUtil.d(TConfig.ECHO, "请求派发人员失败：$it")
            },
            onNext = {
                LogUtil.d(TConfig.ECHO, "请求派发人员成功： $it")
                if (it.code == 200) {
                    val respRecords: List<DeliveryPeopleData>? = it.data
                    respRecords?.let {
                        deliveryPeopleInfos = it
                        adapter.data = deliveryPeopleInfos
                        adapter.notifyDataSetChanged()
                        if (deliveryPeopleInfos.isNotEmpty()) {
                            showPopupWindow()
                        }
                    }
                } else {
                    Toast.makeText(this.activity, if (it.msg.isNullOrBlank()) "请求数据失败,未知错误原因" else it.msg, Toast.LENGTH_SHORT).show()
                }
            }
        )
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener {
            dismiss()
        }

        // With no cached rows a fetch runs and opens the popup itself on success; otherwise the
        // cached list is shown without a new request.
        findViewById<TextView>(R.id.tv_delivery_name).setOnClickListener{
            if (deliveryPeopleInfos.isNullOrEmpty()) {
                requestDeliveryPeople()
            } else {
                showPopupWindow()
            }
        }

        findViewById<TextView>(R.id.btn_dialog_submit).setOnClickListener {
            // Toasts and stops only when isBank is set and nothing is selected.
            if (isBank && currentUserBean == null) {
                Toast.makeText(activity, "请选择运配送人员", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            dSure?.submitClick(currentUserBean)
        }

    }

    /**
     * 显示选择配送人员的PopupWindow，已选中项高亮
     */
    fun showPopupWindow() {
        // Anchored directly under the name field with no offset; the dimming view shown next is
        // hidden again by the dismiss listener set below.
        mCirclePop.showAsDropDown(findViewById<TextView>(R.id.tv_delivery_name), 0, 0)
        findViewById<View>(R.id.view_alpha_bg).visibility = View.VISIBLE
        // The RecyclerView sits in the popup's content view, so it can be looked up only once
        // mCirclePop exists; the dismiss listener is attached on that same first pass.
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window = mCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_window).also {
                mCirclePop.setOnDismissListener {
                    findViewById<View>(R.id.view_alpha_bg).visibility = View.GONE
                }
            }
        }

        // Adding the divider decoration on every show would stack dividers, so decoration, layout
        // manager and adapter are set only once.
        if (isFirstShowPop) {
            isFirstShowPop = false
            val defaultDividerHeight = activity.resources.getDimension(R.dimen.adapter_choose_company_list_divider_height).toInt()
            val color = ContextCompat.getColor(activity, R.color.color_choose_repair_company_divider)
            val itemDecoration = LinearDividerItemDecoration(this.activity, LinearLayoutManager.VERTICAL, defaultDividerHeight, color, false, false)
            recyclerView_popup_window?.addItemDecoration(itemDecoration)
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(activity)
            recyclerView_popup_window?.adapter = adapter
        }
    }


    private fun initDialogStyle() {
        val window = window
        if (window != null) {
            val layoutParams = window.attributes
            val point = Point()
            val display = window.windowManager
            display.defaultDisplay.getSize(point)
            // Width is the screen width less 120 pixels, e.g. 1080 gives 960, and the height wraps
            // the content.
            layoutParams.width = point.x - 120
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            window.setGravity(Gravity.CENTER)
            this.setCanceledOnTouchOutside(false)
        }
    }

    interface DSure {
        /**
         * userInfo is null only when isBank is false and no person was picked.
         */
        fun submitClick(userInfo:DeliveryPeopleData?)
    }

    private fun clearSubscribeReq(){
        disposable?.apply {
            if (!disposable!!.isDisposed)
                disposable!!.dispose()
        }
    }

    private fun screenMatch() {
    }

    /**
     * Acts only while showing, cancelling the pending request and clearing data before the window
     * closes; any exception raised here is swallowed.
     */
    override fun dismiss() {
        try {
            if (isShowing) {
                clearSubscribeReq()
                clearData()
                super.dismiss()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Inner so it can update the dialog's selection, field text and popup directly; a null
     * realName shows as an empty field.
     */
    inner class ChooseUserClick : BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<DeliveryPeopleData> {
        override fun onItemClick(v: View, position: Int, b: DeliveryPeopleData) {
            LogUtil.d(TConfig.ECHO, "选择人员position:$position")
            currentUserBean = b
            findViewById<TextView>(R.id.tv_delivery_name).text = currentUserBean?.realName?:""
            adapter.selectionPos = position
            adapter.notifyDataSetChanged()
            mCirclePop?.dismiss()
        }
    }
}
