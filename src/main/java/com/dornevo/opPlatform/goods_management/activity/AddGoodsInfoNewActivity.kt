/*
 * Lets the user add a new goods entry, or edit an existing one, and returns it to the caller only
 * after the server accepts it. initView reads the caller's goodsList, and in modify mode fills the
 * form from goodsList[currentPos]. The category and detailed category are picked from drop-down
 * popups, each filled by a web request. An optional picture is uploaded or deleted through the
 * presenter. submit validates the form and rejects duplicates within goodsList, then verifyGoods
 * asks the server to check the entry. On code 200 it puts the Goods into the result intent and
 * finishes. The selected ids (currType, currDetailType) and the picture state (path, originalPath)
 * are shared by these steps. The three request disposables are cancelled together before each new
 * request and in onDestroy.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.PopupWindow.OnDismissListener
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions

import com.talrator.kotlin.extensions.loadHolder
import com.talrator.kotlin.extensions.load
import com.talrator.kotlin.extensions.throttleClick
import com.talrator.kotlin.sam.callBack
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.res.UploadResourceRes
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_management.adapter.ChoiceGoodsDetailTypeRecyclerviewAdapter
import com.dornevo.opPlatform.goods_management.adapter.ChoiceGoodsTypeRecyclerviewAdapter
import com.dornevo.opPlatform.goods_management.iview.IAddGoodsInfoView
import com.dornevo.opPlatform.goods_management.presenter.AddGoodsInfoPresenter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetail
import com.dornevo.opPlatform.goods_receive.bean.GoodsType
import com.dornevo.opPlatform.service.tools.afterGoodsNumberTextChanged
import com.dornevo.opPlatform.service.tools.afterMoneyTextChangedDecimal
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.yuyh.library.imgsel.ISNav
import com.zyyoona7.popup.EasyPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_goods_info_new.*

class AddGoodsInfoNewActivity: BaseActivity(), IAddGoodsInfoView {
    // Created at the end of initView and used for picture upload and deletion. It is lateinit, so
    // touching it before initView runs throws.
    private lateinit var presenter: AddGoodsInfoPresenter
    // Entries the caller already holds, passed in as the "goodsList" extra. Modify mode edits the
    // entry at currentPos, and submit checks new or changed entries against every item here to
    // block duplicates.
    var goodsList: MutableList<Goods> = mutableListOf()
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)
    // Lazy, so the dialog is only built on the first showLoading call.
    val loading: LoadingDialog by lazy { LoadingDialog(this) }
    // An empty list means the categories are not loaded yet; the click handler fetches them
    // instead of opening the popup.
    private var typeList = listOf<GoodsType>()
    private var detailTypeList = listOf<GoodsDetail>()
    // Only one of these three requests runs at a time, because each request method calls
    // clearSubscribeReq before it starts.
    private var typeDisposable: Disposable? = null
    private var detailTypeDisposable: Disposable? = null
    private var verifyDisposable: Disposable? = null
    // Lets showTypePop attach the layout manager and adapter to the popup's RecyclerView only
    // once.
    private var isFirstShowTypePop = true
    //初次赋值
    private var isFirstShowType = true

    // Built from typeList on first access; getTypeData replaces its data after each successful
    // load.
    private val typeAdapter: ChoiceGoodsTypeRecyclerviewAdapter by lazy {
        ChoiceGoodsTypeRecyclerviewAdapter(
            typeList.toMutableList(),
            TypeItemClick()
        )
    }
    // The width is read from tv_choice_goods_type only once, at first access, so the popup keeps
    // that width. The first access happens in showTypePop.
    private val typeCirclePop: EasyPopup by lazy {
        EasyPopup.create().setContentView(
            this, R.layout.layout_popup_window_recycler_view, findViewById<TextView>(R.id.tv_choice_goods_type).width, WRAP_CONTENT
        )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    // Same one-time adapter attachment as isFirstShowTypePop, for the detailed-category popup.
    private var isFirstShowDetailTypePop = true
    private val detailTypeAdapter: ChoiceGoodsDetailTypeRecyclerviewAdapter by lazy {
        ChoiceGoodsDetailTypeRecyclerviewAdapter(
            detailTypeList.toMutableList(),
            DetailTypeItemClick()
        )
    }
    private val detailTypeCirclePop: EasyPopup by lazy {
        EasyPopup.create().setContentView(
            this, R.layout.layout_popup_window_recycler_view, findViewById<TextView>(R.id.tv_choice_detail_type).width, WRAP_CONTENT
        )
            .setFocusAndOutsideEnable(true)
            .apply()
    }
    // -1 means no category has been chosen, and the detail-category click refuses to load until
    // this changes. A chosen category with a null id is stored as 0, not -1.
    private var currType: Int = -1
    private var currTypeStr: String? = null
    // -1 means no detailed category; TypeItemClick sets it back to -1 whenever the category
    // changes.
    private var currDetailType: Int = -1
    // Both come from the launching intent. currentPos defaults to -1 and is only indexed into
    // goodsList when isModify is true.
    private val isModify: Boolean by lazy { intent.getBooleanExtra("isModify",false) }
    private val currentPos: Int by lazy { intent.getIntExtra("currentPos",-1) }
    // path is the picture currently on the form, or null if there is none. originalPath is the
    // picture the edited entry came with; comparing the two decides whether the old image is
    // deleted after verification.
    private var path:String? = null
    private var originalPath:String? = null
    private var typePopupRecyclerView: RecyclerView? = null
    private var detailTypePopupRecyclerView: RecyclerView? = null
    // Lets showDetailTypePop preselect the edited entry's detailed category only on its first
    // opening.
    private var isFirstShowDetail = true
    // Runs before initData's category request. It loads goodsList before setModifyView, because
    // setModifyView reads goodsList[currentPos].
    override fun initView() {
        tv_title_name.text = "新增物品"
        tv_more.text = "确认"

        if (intent.getSerializableExtra("goodsList") != null) {
            // This is an unchecked cast; the extra is expected to be a serialized mutable list of
            // Goods.
            goodsList = intent.getSerializableExtra("goodsList") as MutableList<Goods>
        }
        if (isModify) {
            setModifyView()
        }
        presenter = AddGoodsInfoPresenter(this,this)
    }

    // Copies the edited entry into the form fields and selection state. A null categoryId or
    // detailsCategoryId becomes 0, which still counts as chosen because it differs from -1. A null
    // threshold shows as empty text, matching submit, which treats empty text as no threshold.
    private fun setModifyView() {
        val goods = goodsList[currentPos]
        currType = goods.categoryId?: 0
        currDetailType = goods.detailsCategoryId?: 0
        path = goods.goodsImage
        originalPath = goods.goodsImage
        goods?.let {
            tv_choice_goods_type.text = it.categoryName
            tv_choice_detail_type.text = it.detailsCategoryName
            et_goods_name.setText(it.goodsName)
            et_goods_unit.setText(it.unit)
            et_goods_brand.setText(it.goodsBrand)
            et_goods_model.setText(it.goodsModel)
            et_goods_spec.setText(it.goodsSpec)
            et_goods_warehouse_count.setText(it.inventoryNum.toString())
            et_goods_price.setText(it.goodsPrice.toString())
            et_goods_warehouse_threshold.setText(it.inventoryThreshold?.toString() ?: "")
            // With an existing picture, the upload button is hidden, and the thumbnail and delete
            // button are shown instead.
            it.goodsImage?.let { goodsImage ->
                path = goodsImage
                iv_upload.visibility = View.GONE
                iv_goods_picture.visibility = View.VISIBLE
                iv_del.visibility = View.VISIBLE
                iv_goods_picture.loadHolder(goodsImage,R.drawable.goods_picture_default_icon)
            }
        }
    }

    override fun setListener() {
        et_goods_warehouse_count.afterGoodsNumberTextChanged {}
        et_goods_price.afterMoneyTextChangedDecimal {}
        image_back.setOnClickListener { finish() }
        tv_more.setOnClickListener {
           submit()
        }
        // Opens the popup when categories are already loaded. Otherwise it fetches them, and
        // getTypeData opens the popup itself when more than one category comes back.
        tv_choice_goods_type.setOnClickListener {
            if (typeList.isNotEmpty()) {
                showTypePop()
            } else {
                getTypeData()
            }
        }
        // A category must be chosen first, because the detail request is made for currType.
        tv_choice_detail_type.setOnClickListener {
            if (currType == -1) {
                Toast.makeText(this,"请选择物品类别",Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            if (detailTypeList.isNotEmpty()) {
                showDetailTypePop()
            } else {
                getDetailTypeData()
            }
        }
        iv_upload.throttleClick {
            // 检查权限（无权限会拉起权限请求对话框）
            val isOk = ContextCompat.checkSelfPermission(this@AddGoodsInfoNewActivity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                this@AddGoodsInfoNewActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
            // The picker is started for a result. The chosen files arrive in onActivityResult
            // under choicePictureReqCode.
            if (isOk){
                ISNav.getInstance().toListActivity(this@AddGoodsInfoNewActivity, pictureChooseConfig, PageReqCode.choicePictureReqCode)
            }else{
                // Without both storage permissions, an explanation dialog is shown first. The
                // system permission request only starts after the user agrees, and its callback
                // opens the same picker.
                PermissionHintDialog(this@AddGoodsInfoNewActivity).apply {
                    setOnAgreeCallback {
                        val builder = PermissionUtil.with(this@AddGoodsInfoNewActivity)
                        builder.setRxPermissions(RxPermissions(this@AddGoodsInfoNewActivity))
                        builder.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                        builder.callBack {
                            ISNav.getInstance().toListActivity(this@AddGoodsInfoNewActivity, pictureChooseConfig, PageReqCode.choicePictureReqCode)
                        }
                        builder.build()
                    }
                }.show()
            }
        }
        iv_del.throttleClick {
            // While the picture is still the one the goods entry was opened with, only the views
            // are reset here. The server copy is deleted once the entry is verified and saved, if
            // path no longer matches originalPath.
            if (isModify && originalPath != null && originalPath == path) {
                delImageSuccess()
            } else {
                // With no picture (path null) nothing is sent. Otherwise the presenter is asked to
                // delete the image by this path.
                path?.let { presenter.delImageByName(it) }
            }
        }
        // Toggles the picture tips text between visible and gone.
        iv_picture_tips.throttleClick {
            if (tv_picture_tips.visibility == View.VISIBLE) {
                tv_picture_tips.visibility = View.GONE
            } else{
                tv_picture_tips.visibility = View.VISIBLE
            }
        }
        iv_goods_picture.throttleClick {
            // Opens a viewer at index 0 with a single image; a null path is passed as an empty
            // string.
            toPhotoPage(0, iv_goods_picture, arrayListOf(ImageBean(path ?: "", path)))
        }
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)

    }

    // Loads the categories as soon as the page opens. If exactly one comes back it is selected
    // automatically; if there are several, the popup opens.
    override fun initData() {
        getTypeData()
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    private fun showLoading() {
        // The isShowing check keeps a second request from calling show on a dialog that is already
        // up.
        if (!loading.isShowing) loading.show()
    }
    private fun dismissLoading() {
        // Any exception from dismiss is swallowed, so a failed dismiss never breaks the response
        // handling that follows.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    // Loads the detailed categories for currType. Calling clearSubscribeReq first cancels any
    // category, detail or verify request still in flight.
    private fun getDetailTypeData() {
        clearSubscribeReq()
        showLoading()
        // The request runs on the IO scheduler, and its result is delivered on the main thread so
        // the handler can touch views.
        val api = webService.getGoodsDetailCategory(currType.toString())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        detailTypeDisposable = api.subscribeBy(
            { error ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取详细类型失败！$error")
            }
        ) {
            dismissLoading()
            // On code 200, one item is selected without opening the popup, and more than one opens
            // the popup. An empty list only clears the adapter. Any other code shows the server's
            // message, or a fallback text.
            if (it?.code == 200) {
                detailTypeList = it.data ?: emptyList()
                detailTypeAdapter.data = detailTypeList.toMutableList()
                detailTypeAdapter.notifyDataSetChanged()
                if (detailTypeList.size == 1) {
                    currDetailType = detailTypeList[0].id ?: -1
                    tv_choice_detail_type.text = detailTypeList[0].detailsCategoryName
                    detailTypeAdapter.selectionPos = 0
                    detailTypeAdapter.notifyDataSetChanged()
                } else if (detailTypeList.size > 1) {
                    showDetailTypePop()
                }
            }else{
                Toast.makeText(this,it?.msg ?: "获取详细类型失败",Toast.LENGTH_SHORT).show()
            }
        }
    }
    // Loads the top-level categories. This uses the same cancel-then-request pattern and thread
    // switching as getDetailTypeData.
    private fun getTypeData() {
        clearSubscribeReq()
        showLoading()
        val api = webService.getGoodsCategoryM()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        typeDisposable = api.subscribeBy(
            { error ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取类型失败！$error")
            }
        ) {
            dismissLoading()
            if (it?.code == 200) {
                typeList = it.data ?: emptyList()
                typeAdapter.data = typeList.toMutableList()
                // Only on the first successful load in modify mode, the edited entry's category is
                // marked as selected. If currType is not in the list, indexOfFirst gives -1, so no
                // row is marked.
                if (isModify && isFirstShowType) {
                    if (typeList.isNotEmpty() && currType != -1) {
                        val index = typeList.indexOfFirst { item -> item.id == currType }
                        typeAdapter.selectionPos = index
                    }
                }
                typeAdapter.notifyDataSetChanged()
                isFirstShowType = false
                // A single category is selected automatically and the popup is skipped. Example: a
                // response of [{id 5}] sets currType to 5 and fills the text view. Unlike
                // TypeItemClick, this path leaves the detailed-category state as it is.
                if (typeList.size == 1) {
                    currType = typeList[0].id ?: 0
                    currTypeStr = typeList[0].categoryName
                    tv_choice_goods_type.text = typeList[0].categoryName
                    typeAdapter.selectionPos = 0
                    typeAdapter.notifyDataSetChanged()
                    return@subscribeBy
                }
                if (typeList.size > 1) {
                    showTypePop()
                }
            }else{
                Toast.makeText(this,it?.msg ?: "获取类型失败",Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * 清除网络请求
     */
    private fun clearSubscribeReq() {
        // Each disposable is disposed only if it exists and is still live; the references are kept
        // and overwritten by the next request.
        if (typeDisposable != null && !(typeDisposable!!.isDisposed)) {
            typeDisposable!!.dispose()
        }
        if (detailTypeDisposable != null && !(detailTypeDisposable!!.isDisposed)) {
            detailTypeDisposable!!.dispose()
        }
        if (verifyDisposable != null && !(verifyDisposable!!.isDisposed)) {
            verifyDisposable!!.dispose()
        }
    }

    // Drops the popup below the category text view and dims the window to 0.7. The dismiss
    // listener is registered only once, when the RecyclerView is first looked up, and restores
    // full opacity.
    private fun showTypePop() {
        typeCirclePop.popupWindow.showAsDropDown(findViewById<View>(R.id.tv_choice_goods_type), 0, 0)
        setOtherAlpha(0.7f)
        if (typePopupRecyclerView == null) {
            typePopupRecyclerView = typeCirclePop.findViewById(R.id.recyclerView_popup_window)
            typeCirclePop.popupWindow.setOnDismissListener(OnDismissListener {   setOtherAlpha(1.0f) })
        }
        if (isFirstShowTypePop) {
            isFirstShowTypePop = false
            typePopupRecyclerView?.layoutManager = LinearLayoutManager(this)
            typePopupRecyclerView?.adapter = typeAdapter
        }
    }

    private fun showDetailTypePop() {
        // In modify mode, the first opening marks the edited entry's detailed category as
        // selected. An id not found in the list gives -1, so no row is marked. The flag is cleared
        // on every call, so later openings keep whatever the user picked.
        if (currDetailType != -1 && detailTypeList.isNotEmpty() && isModify && isFirstShowDetail) {
            val index = detailTypeList.indexOfFirst { item -> item.id == currDetailType }
            detailTypeAdapter.selectionPos = index
            detailTypeAdapter.notifyDataSetChanged()
        }
        isFirstShowDetail = false
        detailTypeCirclePop.popupWindow.showAsDropDown(findViewById<View>(R.id.tv_choice_detail_type), 0, 0)
        setOtherAlpha(0.7f)
        if (detailTypePopupRecyclerView == null) {
            detailTypePopupRecyclerView = detailTypeCirclePop.findViewById(R.id.recyclerView_popup_window)
            detailTypeCirclePop.popupWindow.setOnDismissListener(OnDismissListener {   setOtherAlpha(1.0f) })
        }
        if (isFirstShowDetailTypePop) {
            isFirstShowDetailTypePop = false
            detailTypePopupRecyclerView?.layoutManager = LinearLayoutManager(this)
            detailTypePopupRecyclerView?.adapter = detailTypeAdapter
        }
    }

    // The window's attributes must be assigned back for the new alpha to take effect; changing the
    // copy alone does nothing.
    private fun setOtherAlpha(value: Float) {
        val wm = window
        val winLayoutParams = wm.attributes
        winLayoutParams.alpha = value
        wm.attributes = winLayoutParams
    }

    // Sends the identifying fields for server checking. Only success returns a result; code 500
    // and other codes show a toast and leave the page open for correction.
    private fun verifyGoods(map: HashMap<String, String>, bean: Goods) {
        clearSubscribeReq()
        showLoading()
        val api = webService.verifyAddGoods(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        verifyDisposable = api.subscribeBy(
            { error ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "校验物品失败！$error")
            }
        ) {
            dismissLoading()
            if (it?.code == 200) {
                // Example: an entry opened with image A has its picture deleted and then B
                // uploaded. path B differs from A, so A is deleted here. Deleting A and saving
                // with no picture also deletes A, because path is null. If the picture is
                // untouched, nothing is deleted.
                if (isModify && originalPath != null && originalPath != path) {
                    originalPath?.let { p -> presenter.delImageByName(p) }
                }
                // The caller gets the Goods under "goodsInfo" inside the "data" bundle, plus
                // isModify and currentPos to tell a replacement from an addition.
                val intent = Intent().apply {
                    val bundle = Bundle()
                    bundle.putSerializable("goodsInfo", bean)
                    this.putExtra("data", bundle)
                    this.putExtra("isModify",isModify)
                    this.putExtra("currentPos",currentPos)
                }
                // This uses the page's own addGoodsInfoResCode rather than RESULT_OK.
                setResult(PageResultCode.addGoodsInfoResCode, intent)
                finish()
            }else if (it?.code == 500) {
                Toast.makeText(this,it.msg,Toast.LENGTH_SHORT).show()
            }else{
                Toast.makeText(this,it?.msg ?: "校验物品失败",Toast.LENGTH_SHORT).show()
            }
        }
    }

    // Cancels any request still running, so no response handler touches views after the page is
    // destroyed.
    override fun onDestroy() {
        super.onDestroy()
        clearSubscribeReq()
        typeDisposable = null
        detailTypeDisposable = null
        verifyDisposable = null
    }

    /*****  回调  ******/

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on a successful picture-picker result that carries data.
        if (requestCode == PageReqCode.choicePictureReqCode && resultCode == Activity.RESULT_OK && data != null) {
            val pathList = data.getStringArrayListExtra("result")
            LogUtil.d(TConfig.ECHO, "pathList:$pathList")
            // Only the first selected file is uploaded, even if several paths come back.
            if (pathList != null && pathList.size > 0){
                presenter.uploadImage(pathList[0])
            }
        }
    }

    /****  接口回调实现  *****/

    override fun uploadPictureSuccess(b: UploadResourceRes) {
        // Swaps the upload button for the thumbnail and delete button, the same views
        // setModifyView shows for an existing picture.
        iv_upload.visibility = View.GONE
        iv_goods_picture.visibility = View.VISIBLE
        iv_del.visibility = View.VISIBLE
        // After an upload, path holds the uploaded URL. It now differs from originalPath, so the
        // old image is deleted once the entry is verified and saved.
        path = b?.url
        iv_goods_picture.load(path)

    }

    // Restores the upload button and clears path, so a following submit saves the entry with
    // goodsImage set to null.
    override fun delImageSuccess() {
        iv_upload.visibility = View.VISIBLE
        iv_goods_picture.visibility = View.GONE
        iv_del.visibility = View.GONE
        path = null
    }

    /*****  点击事件监听回调  *****/
    inner class DetailTypeItemClick : ChoiceGoodsDetailTypeRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(
            view: View,
            position: Int,
            b: GoodsDetail
        ) {
            // Marks the tapped row and closes the popup. An item with a null id is stored as 0.
            detailTypeAdapter.selectionPos = position
            detailTypeAdapter.notifyDataSetChanged()
            detailTypeCirclePop.dismiss()
            currDetailType = b.id ?: 0
            tv_choice_detail_type.text = b.detailsCategoryName
        }

    }

    inner class TypeItemClick : ChoiceGoodsTypeRecyclerviewAdapter.OnClickCallback {
        override fun onItemClick(
            view: View,
            position: Int,
            b: GoodsType
        ) {
            // A category change invalidates the detailed category. The detail list is emptied, so
            // the next detail click fetches the list for the new currType. currDetailType goes
            // back to -1 and the text is cleared, so submit's blank check forces a new choice.
            typeAdapter.selectionPos = position
            typeAdapter.notifyDataSetChanged()
            typeCirclePop.dismiss()
            currType = b.id ?: 0
            currTypeStr = b.categoryName
            tv_choice_goods_type.text = b.categoryName
            detailTypeAdapter.selectionPos = -1
            detailTypeList = emptyList()
            detailTypeAdapter.data = detailTypeList.toMutableList()
            detailTypeAdapter.notifyDataSetChanged()
            currDetailType = -1
            tv_choice_detail_type.text = ""
        }
    }

    private fun submit() {
        // In modify mode, a replaced or removed picture makes the original server image deleted
        // only after the server verification succeeds.
        val typeStr = tv_choice_goods_type.text.toString().trim()
        // Fields are checked in form order, and the first failure shows its toast and stops the
        // submit.
        if (typeStr.isBlank()) {
            showMsgToast("请选择物品类别",Toast.LENGTH_SHORT)
            return
        }
        val detailTypeStr = tv_choice_detail_type.text.toString().trim()
        if (detailTypeStr.isBlank()) {
            showMsgToast("请选择详细类别",Toast.LENGTH_SHORT)
            return
        }
        val goodsNameStr = et_goods_name.text.toString().trim()
        if (goodsNameStr.isBlank()) {
            showMsgToast("请输入物品名称",Toast.LENGTH_SHORT)
            return
        }
        val unitStr = et_goods_unit.text.toString().trim()
        if (unitStr.isBlank()) {
            showMsgToast("请输入物品单位",Toast.LENGTH_SHORT)
            return
        }
        val warehouseCountString = et_goods_warehouse_count.text.toString().trim()
        // The count must parse as an Int. For example, "12" passes, while "", "1.5" and a value
        // above Int.MAX_VALUE are rejected.
        if (warehouseCountString.toIntOrNull() == null) {
            showMsgToast("请输入入库数量",Toast.LENGTH_SHORT)
            return
        }
        val goodsPriceString = et_goods_price.text.toString().trim()
        // The price is only checked for being non-blank here, and it is stored as the text that
        // was entered.
        if (goodsPriceString.isBlank()) {
            showMsgToast("请输入物品单价",Toast.LENGTH_SHORT)
            return
        }

        val goodsBrandStr = et_goods_brand.text.toString().trim()
        val goodsModelStr = et_goods_model.text.toString().trim()
        val goodsSpecStr = et_goods_spec.text.toString().trim()
        val warehouseThresholdStr = et_goods_warehouse_threshold.text.toString().trim()
        if (warehouseThresholdStr.isNotEmpty() && warehouseThresholdStr.toIntOrNull() == null) {
            showMsgToast("请输入正确的库存阈值",Toast.LENGTH_SHORT)
            return
        }

        if (isModify) {
            // The existing list object is changed in place before the duplicate check, so the
            // caller's edited entry already carries the new values when verification starts.
            val info = goodsList[currentPos]
            info.detailsCategoryId = currDetailType
            info.goodsName = goodsNameStr
            info.goodsBrand = goodsBrandStr
            info.goodsModel = goodsModelStr
            info.goodsSpec = goodsSpecStr
            info.unit = unitStr
            info.goodsPrice = goodsPriceString
            // The threshold is optional, so empty text becomes null. Non-empty text was checked
            // above to be a valid Int.
            info.inventoryThreshold = if (!TextUtils.isEmpty(warehouseThresholdStr)) (warehouseThresholdStr.toInt()) else null
            info.inventoryNum = warehouseCountString.toInt()
            info.isThreshold = false
            info.categoryName = typeStr
            info.categoryId = currType
            info.detailsCategoryName = detailTypeStr
            info.isChecked = false
            info.goodsImage = path
            val size = goodsList.size
            // The entry's own index is skipped, so saving an unchanged entry does not count as a
            // duplicate of itself.
            for (i in 0 until size) {
                if (i == currentPos) {
                    continue
                }
                if (isSameGoods(goodsList[i], info)) {
                    Toast.makeText(this,"当前物品已存在，请勿重复添加",Toast.LENGTH_SHORT).show()
                    return
                }
            }

            // Only the detailed category and the five text identifiers are sent for verification.
            // Price, count, threshold and image are not.
            val map = hashMapOf<String, String>()
            map["detailsCategoryId"] = currDetailType.toString()
            map["goodsName"] = info.goodsName ?: ""
            map["goodsBrand"] = info.goodsBrand ?: ""
            map["goodsModel"] = info.goodsModel ?: ""
            map["goodsSpec"] = info.goodsSpec ?: ""
            map["unit"] = info.unit ?: ""
            verifyGoods(map,info)
        } else {
            val warehouseThreshold = if (!TextUtils.isEmpty(warehouseThresholdStr)) (warehouseThresholdStr.toInt()) else null
            val goods = Goods(
                detailsCategoryId = currDetailType,
                goodsName = goodsNameStr,
                goodsBrand = goodsBrandStr,
                goodsModel = goodsModelStr,
                goodsSpec = goodsSpecStr,
                unit = unitStr,
                goodsPrice = goodsPriceString,
                inventoryThreshold = warehouseThreshold,
                inventoryNum = warehouseCountString.toInt(),
                isThreshold = false,
                categoryName = typeStr,
                categoryId = currType,
                detailsCategoryName = detailTypeStr,
                isChecked = false,
                goodsImage = path
            )
            // A new entry is compared with every existing item. The first match shows a toast and
            // returns from submit without a request.
            if (goodsList.size > 0) {
                goodsList.forEach {
                    if (isSameGoods(it,goods)) {
                        Toast.makeText(this,"当前物品已存在，请勿重复添加",Toast.LENGTH_SHORT).show()
                        return
                    }
                }
            }
            val map = hashMapOf<String, String>()
            map["detailsCategoryId"] = currDetailType.toString()
            map["goodsName"] = goods.goodsName ?: ""
            map["goodsBrand"] = goods.goodsBrand ?: ""
            map["goodsModel"] = goods.goodsModel ?: ""
            map["goodsSpec"] = goods.goodsSpec ?: ""
            map["unit"] = goods.unit ?: ""
            verifyGoods(map,goods)

        }
    }

    // Two entries match when their category, detailed category, name, unit, model, brand and spec
    // are all equal. Price, count, threshold and image are ignored, so the same item with a
    // different price still counts as a duplicate.
    fun isSameGoods(a: Goods, b: Goods) = a.categoryId == b.categoryId && a.detailsCategoryId == b.detailsCategoryId && a.goodsName == b.goodsName && a.unit == b.unit && a.goodsModel == b.goodsModel && a.goodsBrand == b.goodsBrand && a.goodsSpec == b.goodsSpec

    // Intentionally empty override of the base activity hook.
    override fun screenMatch() {
    }

    /*****  路由跳转  *****/

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    // Left empty; the presenter is created in initView instead.
    override fun initPresenter() {
    }

    // Supplies the layout whose views the synthetic properties above refer to.
    override fun loadView(): Int {
        return R.layout.activity_add_goods_info_new
    }
}
