/*
 * Collects an after-sales maintenance bill (repair time, fault cause, repair content, call-out
 * fee, up to five photos in each of two grids, and two lists of cost items) and submits it through
 * InputMaintenanceBillPresenter. The total is kept as a running sum: fee edits and cost rows added
 * or deleted each adjust it through setTotalMoney, and setMoney then shows it with the payable
 * amount. Photos go from the picker into onActivityResult, then to the upload presenter, then back
 * to uploadResult; the grid that receives each photo is chosen by the shared isBeforePicture flag.
 * Deletions go through the upload presenter and come back by id in deleteFileSuccess. On success
 * the screen posts a refresh event and closes.
 */
package com.dornevo.opPlatform.repair.activity

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import cn.talrator.merchant.library.mvp.presenter.PowerPresenter
import cn.talrator.merchant.library.mvp.view.MvpView
import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.talrator.kotlin.extensions.getFormatPrice
import com.talrator.kotlin.sam.callBack
import com.talrator.kotlin.sam.doAfterTextChanged
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.base.iview.IUploadView
import com.dornevo.opPlatform.base.presenter.BaseUploadPresenter
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.GridAverageGapItemNoTopDecoration
import com.dornevo.opPlatform.common.tools.ArithmeticUtils
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.repair.R
import com.dornevo.opPlatform.repair.adapter.MaintenanceBillCostAdapter
import com.dornevo.opPlatform.repair.adapter.PlaceRepairImageRecyclerviewAdapter
import com.dornevo.opPlatform.repair.bean.CostBean
import com.dornevo.opPlatform.repair.bean.CostDetailInfo
import com.dornevo.opPlatform.repair.bean.MaintenanceBillInfo
import com.dornevo.opPlatform.repair.bean.RepairBill
import com.dornevo.opPlatform.repair.databinding.ActivityInputMaintenanceBillBinding
import com.dornevo.opPlatform.repair.dialog.AddCostDialog
import com.dornevo.opPlatform.repair.ivew.IInputMaintenanceBillView
import com.dornevo.opPlatform.repair.presenter.InputMaintenanceBillPresenter
import com.dornevo.opPlatform.service.tools.formatLongDate
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.service.tools.startPhotoViewPage
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.yuyh.library.imgsel.ISNav
import org.simple.eventbus.EventBus
import java.util.Calendar

/**
 * Implements both view interfaces so the two child presenters registered in createPresenter can
 * call back into this screen.
 */
class InputMaintenanceBillActivity : BaseOpPlatformActivity<ActivityInputMaintenanceBillBinding, MvpView, PowerPresenter>(), IInputMaintenanceBillView, IUploadView {
    /**
     * Read from the launching intent in initView; it becomes -1 when the extra is absent, and
     * getBill sends it as a string.
     */
    private var templateId: Int = 0
    private var status: Int = 0
    private var repairId: String = ""
    /**
     * Both presenters are assigned in createPresenter, so they exist before any listener or
     * callback can use them.
     */
    private lateinit var mUploadPresenter: BaseUploadPresenter
    private lateinit var mRepairPresenter: InputMaintenanceBillPresenter

    /**
     * Passed to the picker by both grids; which grid receives the uploaded photo depends on
     * isBeforePicture, not on this code.
     */
    internal var REQUEST_BFRORE_CODE = 0

    override fun onCreateBinding(inflater: LayoutInflater): ActivityInputMaintenanceBillBinding {
        return ActivityInputMaintenanceBillBinding.inflate(inflater)
    }

    /**
     * Builds the child presenters inside apply, which sets the lateinit fields as a side effect,
     * then registers both with the PowerPresenter.
     */
    override fun createPresenter(): PowerPresenter {
        return PowerPresenter(this).apply {
            mUploadPresenter = BaseUploadPresenter()
            mRepairPresenter = InputMaintenanceBillPresenter()
            requestPresenter(mUploadPresenter, mRepairPresenter)
        }
    }

    override fun statusBarColor() = R.color.color_F9F9F9

    override fun getTitleName() = "填写售后维修单"

    override fun getTitleLayout() = binding.layoutTop

    override fun initView() {
        templateId = intent.getIntExtra("templateId", -1)
        repairId = intent.getStringExtra("repairId") ?: ""
        status = intent.getIntExtra("status", -1)

        binding.layoutTop.tvMore.text = "提交"

        binding.rvBeforePicture.apply {
            isNestedScrollingEnabled = false
            // Five columns match the five-image cap that addClick enforces for each grid.
            layoutManager = GridLayoutManager(this@InputMaintenanceBillActivity, 5)//创建布局管理
            addItemDecoration(GridAverageGapItemNoTopDecoration(12f
                    , 12f
                    , 0f))
            // The first access here creates the lazy adapter, bound to beforeImageList.
            adapter = beforeImageAdapter
        }
        binding.rvAfterPicture.apply {
            isNestedScrollingEnabled = false
            layoutManager = GridLayoutManager(this@InputMaintenanceBillActivity, 5)//创建布局管理
            addItemDecoration(GridAverageGapItemNoTopDecoration(12f
                    , 12f
                    , 0f))
            adapter = afterImageAdapter
        }
        binding.rvRepairMoney.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@InputMaintenanceBillActivity, LinearLayoutManager.VERTICAL, false)
            adapter = costAdapter
        }
        binding.rvEquipmentMoney.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@InputMaintenanceBillActivity, LinearLayoutManager.VERTICAL, false)
            adapter = eqptAdapter
        }

    }

    override fun setListener() {
        binding.layoutTop.imageBack.setOnClickListener { finish() }
        binding.layoutTop.tvMore.setOnClickListener { submit() }
        // Passing isServiceMoney makes setTotalMoney replace the previous fee in the total instead
        // of adding to it; a null amount counts as 0.0.
        binding.etServiceMoney.doAfterTextChanged {
            setTotalMoney(binding.etServiceMoney.amount ?: 0.0, isServiceMoney = true)
            setMoney()
        }
        // initDateDialog configures the dialog window only on its first call, and pvTime is built
        // lazily on first access.
        binding.tvRepairTime.setOnClickListener {
            initDateDialog()
            pvTime.show()
        }
        binding.layoutTop.imageBackIcon.setOnClickListener {
            finish()
        }
        binding.tvRepairAddLabel.setOnClickListener {
            showCostDialog(false)
        }
        binding.tvEquipmentAddLabel.setOnClickListener {
            showCostDialog(true)
        }
        // Sets currPaulState to 0 for rb_over and 1 for rb_in, which only changes
        // getActualPayable, then redraws both amounts.
        binding.rgSelType.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rb_over -> {
                    currPaulState = 0
                    setMoney()
                }
                R.id.rb_in -> {
                    currPaulState = 1
                    setMoney()
                }
            }
        }
    }

    /**
     * Builds one dialog and reuses it; the constructor flag reflects only the first call, so
     * setIsEquip is applied on every show.
     */
    private fun showCostDialog(isEquip: Boolean) {
        if (addCostDialog == null) {
            addCostDialog = AddCostDialog(this, isEquip)
                    .setSubmitClick { name, cost, isEqpt ->
                        if (isEqpt) {
                            eqptDataList.add(CostBean(name, cost.toString()))
                            eqptAdapter.notifyDataSetChanged()
                        } else {
                            costDataList.add(CostBean(name, cost.toString()))
                            costAdapter.notifyDataSetChanged()
                        }
                        // Every new item adds to the running total whichever list it joins; the
                        // cost is stored as Double.toString and parsed back in
                        // getServiceCostDetails.
                        setTotalMoney(cost)
                        setMoney()
                        addCostDialog?.dismiss()
                    }
        }
        addCostDialog?.show()
        addCostDialog?.setIsEquip(isEquip)
    }

    /**
     * Checks the fields in form order and stops at the first empty one with a toast; photos and
     * cost items are optional.
     */
    private fun submit() {
        val maintenanceDate = binding.tvRepairTime.text.toString().trim()
        if (maintenanceDate.isEmpty()) {
            showToast("请选择维修时间")
            return
        }
        val faultCauseStr = binding.etFailureCause.text.toString().trim()
        if (faultCauseStr.isEmpty()) {
            showToast("请输入故障原因")
            return
        }
        val repairContent = binding.etRepairContent.text.toString().trim()
        if (repairContent.isEmpty()) {
            showToast("请输入维修内容")
            return
        }
        val serviceMoney = binding.etServiceMoney.amount
        if (serviceMoney == null) {
            showToast("请输入上门服务费")
            return
        }

        // The local serviceMoney from the field shadows the serviceMoney property, and the local
        // value is what gets sent.
        var bill = getBill(maintenanceDate, faultCauseStr, repairContent, serviceMoney)
        mRepairPresenter.commitMaintenanceBill(bill)
    }

    /**
     * Posts an empty string under the tag "refreshData" so EventBus subscribers on that tag
     * reload, then closes the screen.
     */
    override fun commitBillSuccess(msg: String) {
        showToast(msg)
        EventBus.getDefault().post("", "refreshData")
        finish()
    }

    /**
     * Total includes the fee and every cost row; for example, a fee of 50 with repair items 30 and
     * 20 gives 100, and the payable is 100 under rb_over and 0 under rb_in.
     */
    private fun getBill(maintenanceDate: String, faultCauseStr: String, repairContent: String, serviceMoney: Double): RepairBill {
        var billInfo = MaintenanceBillInfo(repairId,
                currPaulState,
                maintenanceDate,
                faultCauseStr,
                repairContent,
                getImages(beforeImageList),
                getImages(afterImageList),
                serviceMoney,
                totalMoney,
                getActualPayable(totalMoney),
                getServiceCostDetails())
        // userId and realName are read lazily from the login cache the first time a bill is built.
        return RepairBill(templateId.toString(), userId, status, realName, billInfo)
    }

    private val getCache = CacheGet()

    /**
     * Repair rows get type 1 and equipment rows type 2, each with quantity 1; repair rows come
     * first in the list.
     */
    private fun getServiceCostDetails(): MutableList<CostDetailInfo> {
        var costDetails = mutableListOf<CostDetailInfo>()
        costDataList.forEach {
            costDetails.add(CostDetailInfo(1, it.itemName, 1, it.cost.toDouble()))
        }
        eqptDataList.forEach {
            costDetails.add(CostDetailInfo(2, it.itemName, 1, it.cost.toDouble()))
        }
        return costDetails
    }

    /**
     * Joins localPath values with commas and no trailing separator, so paths a and b give "a,b",
     * and an empty list gives an empty string.
     */
    private fun getImages(imageList: MutableList<ImageBean>): String {
        var sb = StringBuilder()
        var isFirst = true
        imageList.forEach {
            if (isFirst) {
                isFirst = false
            } else {
                sb.append(",")
            }
            sb.append(it.localPath)
        }
        return sb.toString()
    }

    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy { getCache.getCacheIntegerG(this, Config.configLoginSpName, Config.userId) }
    private val realName by lazy { getCache.getCacheStringG(this, Config.configLoginSpName, Config.realName) }

    /**
     * One instance per cost list; isEquip selects which list and adapter the removal applies to.
     */
    inner class ItemDelCallback(val isEquip: Boolean) : MaintenanceBillCostAdapter.ItemDelListener {
        override fun onItemDel(bean: CostBean, position: Int) {
            // Subtracts the row's cost before removing the row; a null cost subtracts 0.0.
            setTotalMoney(bean.cost?.toDouble() ?: 0.0, isAdd = false)
            setMoney()
            if (isEquip) {
                eqptDataList.removeAt(position)
                eqptAdapter.notifyDataSetChanged()
            } else {
                costDataList.removeAt(position)
                costAdapter.notifyDataSetChanged()
            }

        }

    }

    private var currentPos = -1
    /**
     * Shared by both grids: every grid callback sets it, and uploadResult reads it, so a finished
     * upload goes to the grid touched last.
     */
    private var isBeforePicture = true
    private val beforeImageList = mutableListOf<ImageBean>()
    private val beforeImageAdapter: PlaceRepairImageRecyclerviewAdapter by lazy {
        PlaceRepairImageRecyclerviewAdapter(beforeImageList, ImageItemClick(true))
    }

    private val afterImageList = mutableListOf<ImageBean>()
    private val afterImageAdapter: PlaceRepairImageRecyclerviewAdapter by lazy {
        PlaceRepairImageRecyclerviewAdapter(afterImageList, ImageItemClick(false))
    }

    private val costDataList = mutableListOf<CostBean>()
    private val costAdapter: MaintenanceBillCostAdapter by lazy {
        MaintenanceBillCostAdapter(costDataList, ItemDelCallback(false))
    }
    private val eqptDataList = mutableListOf<CostBean>()
    private val eqptAdapter: MaintenanceBillCostAdapter by lazy {
        MaintenanceBillCostAdapter(eqptDataList, ItemDelCallback(true))
    }

    /**
     * isBefore fixes which grid this callback serves; each method first copies it into
     * isBeforePicture for the later callbacks.
     */
    inner class ImageItemClick(val isBefore: Boolean) : PlaceRepairImageRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, data: MutableList<ImageBean>) {
            isBeforePicture = isBefore
            if (isBefore) {
                this@InputMaintenanceBillActivity.startPhotoViewPage(view, position, beforeImageList)
            } else {
                this@InputMaintenanceBillActivity.startPhotoViewPage(view, position, afterImageList)
            }
        }

        override fun delClick(view: View, position: Int, b: ImageBean) {
            // The position and the grid are kept in fields. deleteFileSuccess finds the image by
            // the id it gets back, in whichever grid holds it.
            currentPos = position
            isBeforePicture = isBefore
            mUploadPresenter.deleteFile(b.id ?: "")
        }

        override fun addClick(view: View, position: Int) {
            isBeforePicture = isBefore
            // Five photos per grid at most; a full grid shows a toast and never opens the picker.
            if (isBeforePicture && beforeImageList.size >= 5) {
                showToast("最多只能选择五张图片")
                return
            }
            if (!isBeforePicture && afterImageList.size >= 5) {
                showToast("最多只能选择五张图片")
                return
            }
            // The picker opens directly only when both storage permissions are already granted;
            // otherwise a hint dialog is shown first and the request runs only after the user
            // agrees.
            if (ContextCompat.checkSelfPermission(this@InputMaintenanceBillActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this@InputMaintenanceBillActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ISNav.getInstance().toListActivity(this@InputMaintenanceBillActivity, pictureChooseConfig, REQUEST_BFRORE_CODE)

            } else {
                PermissionHintDialog(this@InputMaintenanceBillActivity).apply {
                    setOnAgreeCallback {
                        PermissionUtil.with(this@InputMaintenanceBillActivity)
                                .setRxPermissions(RxPermissions(this@InputMaintenanceBillActivity))
                                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                                .callBack {
                                    ISNav.getInstance().toListActivity(this@InputMaintenanceBillActivity, pictureChooseConfig, REQUEST_BFRORE_CODE)
                                }
                                .build()
                    }
                    show()
                }
            }
        }
    }

    private var dateDialog: Dialog? = null

    /**
     * Selecting all six fields gives a picker from year down to second; the custom layout's
     * confirm button calls returnData, which runs the select callback above.
     */
    val pvTime: TimePickerView by lazy {
        TimePickerBuilder(this) { date, view ->
            Log.i("pvTime", "onTimeSelect")
            // This text is what submit reads and sends as the maintenance date, so an unset picker
            // blocks submission.
            binding.tvRepairTime.text = date.formatLongDate("yyyy-MM-dd HH:mm:ss")
            pvTime.dismiss()
        }.setLayoutRes(R.layout.pickerview_custom_time) { view ->
            val tvSubmit = view.findViewById<TextView>(R.id.tv_sure)
            val tvCancel = view.findViewById<TextView>(R.id.tv_cancel)
            tvSubmit.setOnClickListener {
                pvTime.returnData()
                pvTime.dismiss()
            }
            tvCancel.setOnClickListener {
                pvTime.dismiss()
            }
        }
                .setTimeSelectChangeListener { date -> Log.i("pvTime", "onTimeSelectChanged") }
                .setType(booleanArrayOf(true, true, true, true, true, true))
                .isDialog(true).setLineSpacingMultiplier(1.8f).setDate(Calendar.getInstance())
                .setTextColorCenter(ContextCompat.getColor(this, R.color.colorPrimary))
                .build()
    }

    /**
     * The null check on dateDialog makes this run once; it pins the picker to the bottom at full
     * width, with a slide animation and a light dim.
     */
    fun initDateDialog() {
        if (dateDialog == null) {
            dateDialog = pvTime.dialog
            var params = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM)

            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.setLayoutParams(params)
            var dialogWindow = dateDialog?.window;
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim); //修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.1f)
            }
        }
    }

    /**
     * Appends the uploaded photo to the grid picked by isBeforePicture, keeping the id that
     * deleteFileSuccess will later match.
     */
    override fun uploadResult(id: String, url: String) {
        if (isBeforePicture) {
            beforeImageList.add(ImageBean(url, url, id))
            beforeImageAdapter.notifyDataSetChanged()
        } else {
            afterImageList.add(ImageBean(url, url, id))
            afterImageAdapter.notifyDataSetChanged()
        }
    }

    private val REQUEST_AFTER_CODE = 1

    /**
     * Accepts either request code, but uploads only the first returned path, into the "service"
     * category.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_BFRORE_CODE || requestCode == REQUEST_AFTER_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                var list = data.getStringArrayListExtra("result")
                if (list != null && list.size > 0) {
                    mUploadPresenter.uploadFile(list[0], 0, "service",false)
                }
            }
        }
    }

    /**
     * Searches the before grid first, then the after grid; an id found in neither list changes
     * nothing.
     */
    override fun deleteFileSuccess(id: String) {
        val beforeIndex = beforeImageList.indexOfFirst { it.id == id }
        if (beforeIndex >= 0) {
            beforeImageList.removeAt(beforeIndex)
            beforeImageAdapter.notifyDataSetChanged()
        } else {
            val afterIndex = afterImageList.indexOfFirst { it.id == id }
            if (afterIndex >= 0) {
                afterImageList.removeAt(afterIndex)
                afterImageAdapter.notifyDataSetChanged()
            }
        }
    }


    private var addCostDialog: AddCostDialog? = null
    /**
     * 0 for rb_over and 1 for rb_in; sent in the bill and used by getActualPayable.
     */
    private var currPaulState = 0
    /**
     * Running sum of the fee and all cost rows; it changes only through setTotalMoney and is never
     * rebuilt from the lists.
     */
    private var totalMoney = 0.0
    /**
     * Last fee added to totalMoney, kept so the next edit can subtract it first.
     */
    private var serviceMoney = 0.0

    /**
     * Call this after each setTotalMoney or state change; the labels are not updated anywhere
     * else.
     */
    fun setMoney() {
        binding.tvFeeReceivable.text = totalMoney.getFormatPrice()
        binding.tvRealReceivable.text = getActualPayable(totalMoney).getFormatPrice()
    }

    /**
     * The parameter shadows the property; with currPaulState 1 the payable is 0.0 whatever the
     * total.
     */
    fun getActualPayable(totalMoney: Double): Double {
        return if (currPaulState == 0) totalMoney else 0.0
    }

    //+为添加 -为减少
    fun setTotalMoney(money: Double, isAdd: Boolean = true, isServiceMoney: Boolean = false) {
        // Fee edits swap the old fee for the new one: with total 100 and fee 50, entering 80 gives
        // 100 - 50 + 80 = 130 and stores 80 as the fee.
        if (isServiceMoney) {
            totalMoney = ArithmeticUtils.sub(totalMoney,serviceMoney)
            totalMoney = ArithmeticUtils.add(totalMoney,money)
            serviceMoney = money
        } else {
            if (isAdd) {
                totalMoney = ArithmeticUtils.add(totalMoney,money)
            } else {
                totalMoney = ArithmeticUtils.sub(totalMoney,money)
            }
        }

    }
}
