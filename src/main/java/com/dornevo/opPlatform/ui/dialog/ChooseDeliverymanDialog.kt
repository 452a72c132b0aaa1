/*
 * A centred dialog for choosing one delivery person and handing that choice to a submit callback.
 * Tapping the name field loads the list from the web service the first time and shows it in a
 * drop-down popup over a dimmed background. Picking a row stores it in currentUserBean, writes its
 * realName into the field and closes the popup. The submit button passes currentUserBean to DSure.
 * Dismissing the dialog cancels any pending request and clears the list and selection, so the next
 * name tap fetches again.
 */
package com.dornevo.opPlatform.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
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

class ChooseDeliverymanDialog constructor(
    private val context: Activity,
    theme: Int
) : Dialog(context, theme) {

    /**
     * While true, submit is refused until a person is chosen; when false, submit may pass null.
     */
    private var isBank = true
    var disposable: Disposable? = null //网络请求封装
    private lateinit var dSure: DSure
    var currentUserBean: DeliveryPeopleData? = null
    /**
     * An empty list is the signal for the name-field click to fetch rather than show the popup.
     */
    private var deliveryPeopleInfos: List<DeliveryPeopleData> = listOf()

    constructor(context: Activity) : this(context, R.style.softInputDialog)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before the next steps, because they look up views with
        // findViewById.
        ScreenUtils.setCustomDensity(context)
        //加载布局
        setContentView(R.layout.dialog_choose_deliveryman)
        initDialogStyle()
        setListener()
        screenMatch()
    }

    fun setDsure(dSure: DSure) {
        this.dSure = dSure
    }


    /**
     * 请求popup window 数据
     */
    private fun requestDeliveryPeople() {
        // Called only when the cached list is empty. The result is delivered on the main thread,
        // so the adapter and views can be touched directly.
        disposable = webService.findDisUserList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    //加载失败的处理
                    LogUtil.d(TConfig.ECHO, "请求银行列表失败：$it")
                },
                onNext = {//结束的处理
                    LogUtil.d(TConfig.ECHO, "请求银行列表成功： $it")
                    if (it.code == 200) {
                        // A 200 response with null data returns here and leaves the list empty, so
                        // the next tap requests again.
                        val companyList = it.data ?: return@subscribeBy
                        deliveryPeopleInfos = companyList
                        adapter.data = deliveryPeopleInfos
                        adapter.notifyDataSetChanged()
                        //只有一个配送人员时直接默认选中
                        if (companyList.size == 1) {
                            currentUserBean = companyList[0]
                            findViewById<TextView>(R.id.tv_delivery_name).text =
                                currentUserBean?.realName ?: ""
                            adapter.selectionPos = 0
                            adapter.notifyDataSetChanged()
                            showPopupWindow()
                        }
                    } else {
                        // Falls back to a fixed message when the server's msg is null or blank.
                        val errorMsg = if (it.msg.isNullOrBlank()) {
                            "请求数据失败,未知错误原因"
                        } else {
                            it.msg
                        }
                        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                    }
                }
            )
    }

    /**
     * Row-click callback handed to the adapter. It keeps the adapter's highlighted position in
     * step with currentUserBean.
     */
    inner class ChooseUserClick : BasePopupRecyclerviewWithSelectedAdapter.OnClickCallback<DeliveryPeopleData> {
        override fun onItemClick(view: View, position: Int, b: DeliveryPeopleData) {
            LogUtil.d(TConfig.ECHO, "选择人员position:$position")
            currentUserBean = b
            findViewById<TextView>(R.id.tv_delivery_name).text = currentUserBean?.realName ?: ""
            adapter.selectionPos = position
            adapter.notifyDataSetChanged()
            mCirclePop.dismiss()
        }
    }

    val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    /**
     * 创建PopupWindow
     */
    private val mCirclePop: EasyPopup by lazy {
        // Created on first use, so its width is read from the name field only then and stays fixed
        // afterwards. -2 as the height is the platform's WRAP_CONTENT value.
        EasyPopup.create()
            .setContentView(context, R.layout.layout_popup_window_recycler_view, findViewById<TextView>(R.id.tv_delivery_name).width, -2)
            .setFocusAndOutsideEnable(true)
            .apply()
    }

    fun setIsBank(isBank: Boolean) {
        this.isBank = isBank
    }


    var recyclerView_popup_window: RecyclerView? = null
    /**
     * Makes sure the divider, layout manager and adapter are attached only once. Adding the
     * divider on every show would stack the decorations.
     */
    var isFirstShowPop = true
    var userName: String? = null

    /**
     * 显示弹窗
     */
    fun showPopupWindow() {
        // The dimming view is made visible with each show and hidden again by the dismiss listener
        // registered below.
        mCirclePop.showAsDropDown(findViewById<TextView>(R.id.tv_delivery_name), 0, 0)
        findViewById<View>(R.id.view_alpha_bg).visibility = View.VISIBLE
        // The popup's RecyclerView is looked up and its dismiss listener is set only on the first
        // show.
        if (recyclerView_popup_window == null) {
            recyclerView_popup_window = mCirclePop.findViewById(R.id.recyclerView_popup_window)
            mCirclePop.setOnDismissListener {
                findViewById<View>(R.id.view_alpha_bg).visibility = View.GONE
            }
        }
        if (isFirstShowPop) {
            isFirstShowPop = false
            val divider: LinearDividerItemDecoration = LinearDividerItemDecoration(
                context, RecyclerView.VERTICAL,
                context.resources.getDimension(R.dimen.adapter_choose_company_list_divider_height)
                    .toInt(),
                ContextCompat.getColor(context, R.color.color_choose_repair_company_divider),
                false, false
            )
            recyclerView_popup_window?.addItemDecoration(divider)
            recyclerView_popup_window?.layoutManager = LinearLayoutManager(context)
            recyclerView_popup_window?.adapter = adapter
        }
    }

    /**
     * Starts with whatever deliveryPeopleInfos holds when first used. Later loads replace
     * adapter.data instead of building a new adapter.
     */
    private val adapter: BasePopupRecyclerviewWithSelectedAdapter<DeliveryPeopleData> by lazy {
        BasePopupRecyclerviewWithSelectedAdapter(deliveryPeopleInfos, ChooseUserClick())
    }

    /**
     * 设置dialog样式
     */
    private fun initDialogStyle() {
        val window: Window? = window
        if (window != null) {
            val layoutParams: WindowManager.LayoutParams = window.attributes
            val point: Point = Point()
            // 将dialog的宽设置为屏幕的宽减去两边边界留白的位置
            window.windowManager.defaultDisplay.getSize(point)
            // The width is the screen width minus 120 px, leaving 60 px on each side. For example,
            // 1080 gives 960.
            layoutParams.width = point.x - 120
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
            window.setBackgroundDrawableResource(R.drawable.section_white_bg_item_with_corner_10dp)
            window.setGravity(Gravity.CENTER)
            setCanceledOnTouchOutside(false)
        }
    }

    private fun setListener() {
        findViewById<ImageView>(R.id.image_cancel).setOnClickListener {
            dismiss()
        }
        //显示配送人员选择
        findViewById<TextView>(R.id.tv_delivery_name).setOnClickListener {
            if (deliveryPeopleInfos.isNotEmpty()) {
                showPopupWindow()
            } else {
                requestDeliveryPeople()
            }
        }

        // Submitting does not dismiss the dialog, and nothing happens if setDsure was never
        // called.
        findViewById<TextView>(R.id.btn_dialog_submit).setOnClickListener {
            if (isBank && currentUserBean == null) {
                Toast.makeText(context, "请选择配送人员", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (::dSure.isInitialized) {
                dSure.submitClick(currentUserBean)
            }
        }
    }

    private fun clearData() {
        // Resets the list so that the next name tap fetches a fresh one. selectionPos -1 clears
        // the highlight.
        deliveryPeopleInfos = mutableListOf()
        adapter.data = deliveryPeopleInfos
        adapter.selectionPos = -1
        adapter.notifyDataSetChanged()
        currentUserBean = null
        findViewById<TextView>(R.id.tv_delivery_name).text = ""
    }

    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable?.dispose()
        }
    }

    /**
     * Cleanup runs only while the dialog is showing, so repeated dismiss calls do nothing.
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
     * 预留的屏幕适配处理
     */
    private fun screenMatch() {
    }

    /**
     * 提交回调
     */
    fun interface DSure {
        /**
         * Receives currentUserBean, which can be null only when isBank is false.
         */
        fun submitClick(userInfo: DeliveryPeopleData?)
    }
}
