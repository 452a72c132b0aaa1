/*
 * Drives a goods management screen by loading goods categories, then the detail categories of the
 * selected category, then the goods of the selected detail category. Each load starts from the
 * previous request's success handler and feeds one of three adapters on the view. Checked goods
 * are tracked in three structures that must change together: choiceIdList for the content adapter,
 * typeNameMap from category id to comma-joined detail ids, and typeGoodsMap from detail id to
 * checked goods. The two maps go to the warehousing confirmation page or are flattened into a
 * delete confirmation, while the non-manager picture dialog uploads, deletes and links goods
 * images.
 */
package com.dornevo.opPlatform.goods_management.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.req.MapGoodsIntent
import com.dornevo.opPlatform.bean.req.MapStringIntent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.goods_management.activity.WarehousingSureActivity
import com.dornevo.opPlatform.goods_management.adapter.GoodsManagerContentAdapter
import com.dornevo.opPlatform.goods_management.adapter.GoodsManagerDetailTypeAdapter
import com.dornevo.opPlatform.goods_management.adapter.GoodsManagerTypeAdapter
import com.dornevo.opPlatform.goods_management.dialog.GoodsDeleteTextScrollDialog
import com.dornevo.opPlatform.goods_management.view.GoodsPictureDialog
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.goods_receive.bean.GoodsDetail
import com.dornevo.opPlatform.goods_receive.bean.GoodsType
import com.dornevo.opPlatform.service.presenter.base.impl.GoodsManagerConstantImpl
import com.dornevo.opPlatform.service.presenter.constant.GoodsManagerConstant
import com.dornevo.opPlatform.service.tools.compressImage
import com.dornevo.opPlatform.service.tools.createPartFromString
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.service.tools.getUploadPictureName
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import q.rorbin.badgeview.QBadgeView

import cn.talrator.utils.permission.PermissionUtil
import cn.talrator.utils.permission.RxPermissions

import com.talrator.kotlin.sam.callBack

import com.yuyh.library.imgsel.ISNav

/**
 * start() runs from init, so the view must already accept layout managers and adapters, and the
 * activity must be able to show the loading dialog, when the presenter is constructed.
 */
class GoodsManagerPresenter(private val sView: GoodsManagerConstant.View, override val activity: FragmentActivity) :
    GoodsManagerConstantImpl(activity) {
    private val webService = ServiceGenerator.createService(WebService::class.java)
    /**
     * One loading dialog is shared by every request here. showLoading skips it when it is already
     * visible, and the first request to finish dismisses it even if others are still running.
     */
    val loading by lazy {LoadingDialog(activity)}
    /**
     * Created on the first successful badge response and bound to sView.getBadgeRv(); later
     * responses only change its number and visibility.
     */
    private var badgeView: QBadgeView? = null
    /**
     * Each of these four fields keeps only the latest subscription of its request kind.
     * clearSubscribeReq disposes whatever they hold at that moment.
     */
    private var typeDisposable: Disposable? = null
    private var detailTypeDisposable: Disposable? = null
    private var contentDisposable: Disposable? = null
    private var deleteDisposable: Disposable? = null
    /**
     * These lists are replaced by the response lists on each successful load, and the matching
     * adapter's data is pointed at the new list.
     */
    private var typeNameList = mutableListOf<GoodsType>()
    private var detailNameList = mutableListOf<GoodsDetail>()
    private var contentList = mutableListOf<Goods>()
    /**
     * Keyed by category id as a string, with the value listing that category's detail ids that
     * have checked goods, e.g. "3" -> "12,15".
     */
    private var typeNameMap = linkedMapOf<String, String>() //type map
    /**
     * Keyed by detail category id alone, not paired with the category id; each value holds the
     * goods checked in that detail category, in check order.
     */
    private var typeGoodsMap = linkedMapOf<String,  ArrayList<Goods>>()
    /**
     * Holds getSingleId() of each checked goods and is passed to the content adapter at
     * construction. Every change here is followed by notifyDataSetChanged so the check marks
     * follow it.
     */
    private var choiceIdList = mutableListOf<String>()
    /**
     * Points to the most recently opened picture dialog, so upload, delete and update results are
     * always reported to the last dialog shown.
     */
    internal var goodsPictureDialog: GoodsPictureDialog? = null
    val cacheG = CacheGet()
    /**
     * Read from the login cache on the first upload only; a token stored later is not picked up by
     * this presenter.
     */
    val access_token by lazy { cacheG.getCacheStringG(activity, Config.configLoginSpName, Config.loginToken) }
    private val typeAdapter by lazy{
        GoodsManagerTypeAdapter(typeNameList, TypeClick())
    }
    private val detailAdapter by lazy{
        GoodsManagerDetailTypeAdapter(detailNameList, DetailClick())
    }
    /**
     * Ids of the category and detail category whose menus are selected; both start at 0 until the
     * first responses arrive. They are nullable because the ids copied into them are nullable.
     */
    private var currentType: Int? = 0
    private var currentDetailType: Int? = 0
    /**
     * Assigned in start(), which init runs, so it is set for every method called after
     * construction.
     */
    private lateinit var contentAdapter: GoodsManagerContentAdapter
    private var deleteGoodsDialog: GoodsDeleteTextScrollDialog? = null
    private var isChangePicture = false

    init {
        start()
    }

    override fun start() {
        sView.setPageTitle("物品管理")
        sView.setTypeLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false))
        sView.setTypeAdapter(typeAdapter)
        sView.setDetailTypeLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.HORIZONTAL,false))
        sView.setDetailTypeAdapter(detailAdapter)
        sView.setContentLayoutManager(LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false))
        // Both branches build the same adapter and differ only in the mode argument: 0 in manager
        // mode, 1 otherwise.
        if(sView.getIsManager()){
            contentAdapter =
                GoodsManagerContentAdapter(
                    contentList,
                    0,
                    choiceIdList,
                    ContentCheckedCallback()
                )
        }else{
            contentAdapter =
                GoodsManagerContentAdapter(
                    contentList,
                    1,
                    choiceIdList,
                    ContentCheckedCallback()
                )
        }

        sView.setContentAdapter(contentAdapter)
        // Starts the load chain: categories, then the first category's detail categories, then
        // that detail category's goods.
        getTypeData()
    }

    /**
     * Returns false once the hosting activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onResume() {
        // Runs on every resume, so the badge count is fetched again each time the screen returns.
        getBadge()
    }

    override fun onPause() {

    }

    override fun onDestroy() {
        // Pending requests are disposed before the base class tears down, so no callback touches
        // the view afterwards.
        clearSubscribeReq()
        super.onDestroy()
    }

    override fun goSearchPage() {

    }

    /**
     * The selection is not cleared here; it stays until refreshCount replaces it or setInfoShow
     * empties it.
     */
    override fun storageGoods() {
        var intent = Intent(activity, WarehousingSureActivity::class.java)
        intent.putExtra("typeName", MapStringIntent(typeNameMap))
        intent.putExtra("typeGoods", MapGoodsIntent(typeGoodsMap))
        activity.startActivity(intent)
    }

    /**
     * Builds the confirmation text and id string from all checked goods, in the maps' insertion
     * order. For goods A (id 5) and B (id 9) it produces "1.A\n2.B" and "5,9". With nothing
     * checked both strings are empty and the dialog still opens.
     */
    override fun deleteGoodsClick() {
        var deleteGoodsList = mutableListOf<Goods>()
        for (mutableGoodsList in typeGoodsMap.values) {
            deleteGoodsList.addAll(mutableGoodsList)
        }
        var sBuilder = StringBuffer()
        var idsBuilder = StringBuffer()
        for (index in deleteGoodsList.indices) {
            // The last entry gets neither the line break nor the comma, so neither string ends
            // with a separator.
            if (index == deleteGoodsList.size - 1) {
                sBuilder.append((index + 1).toString() + "." + deleteGoodsList.get(index).splicingFields)
                idsBuilder.append(deleteGoodsList[index].id.toString())
            } else {
                sBuilder.append((index + 1).toString() + "." + deleteGoodsList.get(index).splicingFields + "\n")
                idsBuilder.append(deleteGoodsList[index].id.toString() + ",")
            }
        }
        var sStr = sBuilder.toString()
        var idsStr = idsBuilder.toString()
        initDelDialog(sStr, idsStr)
    }

    /**
     * Moves the menus to the bean's category. Outside manager mode the bean is also added to the
     * selection, unless its singleId is already selected.
     */
    override fun refresh(bean: Goods, isManager: Boolean) {
        // Compared before currentType is overwritten, because the result decides whether the
        // detail menu must be reloaded.
        val isOtherType = currentType != bean.categoryId
        currentType = bean.categoryId
        currentDetailType = bean.detailsCategoryId
        if (!isManager) { //没有在管理页面回来的
            if (!choiceIdList.contains(bean.getSingleId())) {
                choiceIdList.add(bean.getSingleId())
                contentAdapter.notifyDataSetChanged()
                // Files the bean under currentType and currentDetailType, which were just copied
                // from the bean, so it lands in its own category even if another menu was showing.
                addGoodsToMap(bean)
            }
            // Runs even when the bean was already selected, so the buttons and count always match
            // the current maps.
            refreshBtnStatus()
            sView.setGoodsNumber(getNumber())
        }
        // A null id is passed as 0. When no item carries the id, the menu position is left as it
        // was. Goods of another category first reload its detail menu, which then loads the content.
        typeToPosition(currentType ?: 0)
        detailTypeToPosition(currentDetailType ?: 0)
        if (isOtherType) getDetailTypeData() else getContentInfo()
    }

    override fun clearShowSelect() {
        // Drops every selection and resets the buttons and count.
        setInfoShow()
    }

    /**
     * Takes the maps as they come back from elsewhere and rebuilds choiceIdList from their goods.
     * With two detail lists holding 2 and 1 goods the count becomes 3. Buttons are reset only when
     * both maps are empty; otherwise they keep their previous state.
     */
    override fun refreshCount(
        typeNameMap: LinkedHashMap<String, String>,
        typeGoodsMap: LinkedHashMap<String, ArrayList<Goods>>
    ) {
        // The passed map instances are kept, not copied, so later clears in setInfoShow empty the
        // caller's maps too.
        this.typeNameMap = typeNameMap
        this.typeGoodsMap = typeGoodsMap
        choiceIdList.clear()
        for (mutableGoodsList in typeGoodsMap) {
            for (goods in mutableGoodsList.value) {
                choiceIdList.add(goods.getSingleId())
            }
        }
        sView.setGoodsNumber(choiceIdList.size)
        contentAdapter.notifyDataSetChanged()
        if (typeNameMap.size == 0 && typeGoodsMap.size == 0) {
            setInfoShow()
        }
    }

    /**
     * Scans the category menu linearly, skipping null ids, and scrolls to and selects the first
     * item whose id matches.
     */
    private fun typeToPosition(id: Int) {
        for (i in 0 until typeAdapter.data.size) {
            var id1 = typeAdapter.data.get(i).id
            if (id1 != null) {
                if (id == id1) {
                    sView.setTypeMenuScroll(i)
                    typeAdapter.setCurrPosition(i)
                    break
                }
            }
        }
    }

    /**
     * Same scan as typeToPosition, applied to the detail category menu.
     */
    private fun detailTypeToPosition(id: Int) {
        for (i in 0 until detailAdapter.data.size) {
            var id1 = detailAdapter.data.get(i).id
            if (id1 != null) {
                if (id == id1) {
                    sView.setDetailTypeMenuScroll(i)
                    detailAdapter.setCurrPosition(i)
                    break
                }
            }
        }
    }

    /**
     * The dialog is created and given its confirm callback only once, then reused. The item text
     * and ids are refreshed every time it is shown.
     */
    private fun initDelDialog(names: String, ids: String) {
        if (deleteGoodsDialog == null) {
            deleteGoodsDialog = GoodsDeleteTextScrollDialog(activity)
            deleteGoodsDialog?.setDsure(DeleteDialogCallback())
        }
        deleteGoodsDialog?.show()
        deleteGoodsDialog?.setTipsStr(names)
        deleteGoodsDialog?.setIds(ids)
    }

    /**
     * On success the detail list is replaced and the current detail category, or the first when the
     * list lacks it, is selected, which then loads its content. An empty result leaves
     * currentDetailType and the content list unchanged.
     */
    private fun getDetailTypeData() {
        showLoading()
        // currentType is converted with toString, so a null id is sent as the text "null".
        val observable = webService.getGoodsDetailCategory(currentType.toString()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        detailTypeDisposable = observable.subscribeBy(
            onError = { e ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取详细类型失败！" + e)
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    // Only the menu list is replaced; the selection maps still hold goods from
                    // earlier detail lists.
                    detailNameList = it.data as MutableList<GoodsDetail>
                    detailAdapter.data = detailNameList
                    detailAdapter.notifyDataSetChanged()
                    //重新加载后默认显示第一个
                    if (detailNameList.size > 0) {
                        // Example: with currentDetailType 15, a list with ids [12, 15] keeps 15,
                        // while a list with [12, 13] switches to 12.
                        if (detailNameList.none { it.id == currentDetailType }) currentDetailType = detailNameList.get(0).id
                        detailTypeToPosition(currentDetailType ?: 0)
                        getContentInfo()
                    }
                } else {
                    // A non-200 response shows the server message, or a fixed fallback when it is
                    // null, and leaves the previous menu in place. Network errors are only logged.
                    sView.showMsgToast(it.msg ?: "获取详细类型失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * Called only from start(). It always selects the first category, so any earlier currentType
     * is discarded. An empty list stops the chain, leaving the detail menu and content empty.
     */
    private fun getTypeData() {
        showLoading()
        val observable = webService.getGoodsCategoryM()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        typeDisposable = observable.subscribeBy(
            onError = { e ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取类型失败！" + e)
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    // The cast trusts the response data to be a mutable list of GoodsType.
                    typeNameList = it.data as MutableList<GoodsType>
                    typeAdapter.data = typeNameList
                    typeAdapter.notifyDataSetChanged()
                    //重新加载后默认显示第一个
                    if (typeNameList.size > 0) {
                        currentType = typeNameList.get(0).id
                        getDetailTypeData()
                    }
                } else {
                    sView.showMsgToast(it.msg ?: "获取类型失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * Loads the goods of currentDetailType and replaces the content list. choiceIdList is
     * untouched, so goods checked in other detail categories stay checked.
     */
    private fun getContentInfo() {
        showLoading()
        val observable = webService.getGoodsDetail(currentDetailType.toString()!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        contentDisposable = observable.subscribeBy(
            onError = { e ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "获取物品信息失败！" + e)
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    // Earlier content is dropped only on success; a failed request keeps the old
                    // list on screen.
                    contentList = it.data as MutableList<Goods>
                    contentAdapter.data = contentList
                    contentAdapter.notifyDataSetChanged()
                } else {
                    sView.showMsgToast(it.msg ?: "获取物品信息失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    /**
     * Disposes each held subscription that is still live and skips those already disposed.
     * Requests started through requestNetwork are not stored in these fields, so this does not
     * cancel them.
     */
    private fun clearSubscribeReq() {
        typeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        detailTypeDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        contentDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        deleteDisposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
    }

    private fun showLoading() {
        // The check keeps overlapping requests from calling show on a dialog that is already
        // visible.
        if (!loading.isShowing){
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is swallowed, so a late response after teardown does not
        // crash its callback.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    inner class TypeClick : GoodsManagerTypeAdapter.TypeClickListener {
        override fun onTypeClick(position: Int, b: GoodsType) {
            // Changing category reloads its detail menu. getDetailTypeData keeps currentDetailType
            // only if the new list contains it.
            currentType = b.id
            getDetailTypeData()
        }
    }

    inner class DetailClick : GoodsManagerDetailTypeAdapter.TypeClickListener {
        override fun onTypeClick(position: Int, b: GoodsDetail) {
            // Changing detail category reloads only the goods list; the category menu and the
            // selection stay as they are.
            currentDetailType = b.id
            getContentInfo()
        }
    }

    inner class ContentCheckedCallback : GoodsManagerContentAdapter.OnClickCallback {
        /**
         * remove drops only the first occurrence of the single id. The map updates use currentType
         * and currentDetailType, which are the menus selected at the moment of the check.
         */
        override fun onItemChecked(position: Int, b: Goods, isChecked: Boolean) {
            if (isChecked) {
                choiceIdList.add(b.getSingleId())
            } else {
                choiceIdList.remove(b.getSingleId())
            }
            contentAdapter.notifyDataSetChanged()
            //map添加数据
            if (isChecked) {
                addGoodsToMap(b)
            } else {
                removeGoodsFromMap(b)
            }
            // Also refreshes the count, since refreshBtnStatus ends by setting it from
            // choiceIdList.
            refreshBtnStatus()
        }

        override fun goodsPictureClick(v:View,position: Int, b: Goods) {
            // Manager mode only previews the picture: an empty string stands in for a missing
            // image, with goods_image_error_default as the error drawable.
            if(sView.getIsManager()){
                activity.toPhotoPage(0,v,arrayListOf(ImageBean(b.goodsImage?:"",b.goodsImage,null,R.drawable.goods_image_error_default)))
            }else{
                goodsPictureDialog = GoodsPictureDialog(activity, b.goodsImage, b.splicingFields)
                    .setUploadClick {
                        // With both storage permissions already granted, the picker opens at once.
                        // Its result arrives in onActivityResult under choicePictureReqCode.
                        if (ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(
                                activity,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            ISNav.getInstance()
                                .toListActivity(
                                    activity,
                                    pictureChooseConfig,
                                    PageReqCode.choicePictureReqCode
                                )
                            // Returns from the click lambda only, so the permission explanation
                            // dialog below is skipped.
                            return@setUploadClick
                        }

                        // Without the permissions, an explanation dialog comes first. Agreeing
                        // requests both permissions through PermissionUtil, with the picker launch
                        // registered as its callback.
                        var mPermissionDialog = PermissionHintDialog(activity!!)
                        mPermissionDialog.setOnAgreeCallback { //申请权限
                            val builder = PermissionUtil.with(activity)
                            builder.setRxPermissions(RxPermissions(activity))
                            builder.request(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            )
                            builder.callBack {
                                ISNav.getInstance()
                                    .toListActivity(
                                        activity,
                                        pictureChooseConfig,
                                        PageReqCode.choicePictureReqCode
                                    )
                            }
                            builder.build()
                        }
                        mPermissionDialog.show()

                    }
                    .setDelClick { path ->
                        if (b.goodsImage != null && path == b.goodsImage) {
                            // The goods' saved image is only cleared from the dialog view, since
                            // the goods still references it. Any other path is a new upload, and
                            // its server file is deleted at once.
                            goodsPictureDialog?.setUploadView()
                        } else
                            delImageByName(path)
                    }
                    .setSubmitUrge { path, newPath ->
                        if (path != null && newPath == null) {
                            // Reached when the dialog reports a path but no newPath. The file at
                            // path is deleted on the server, and goodsImage is set to an empty
                            // string for this goods id.
                            delImageByName(path)
                            var map = mapOf<String, String>("id" to b.id.toString(), "goodsImage" to "")
                            updateGoodsImage(map)
                        } else if (newPath != null && path != newPath) {
                            // Reached when newPath is set and differs from path. The goods' stored
                            // image file, if any, is deleted before goodsImage points at newPath;
                            // e.g. stored "a", path "a", newPath "b" deletes "a" and saves "b".
                            b.goodsImage?.let {
                                delImageByName(it)
                            }
                            var map = mapOf<String, String>(
                                "id" to b.id.toString(),
                                "goodsImage" to newPath
                            )
                            updateGoodsImage(map)
                        } else {
                            // Equal paths, or both null, leave the server untouched and just close
                            // the dialog.
                            goodsPictureDialog?.dismiss()
                        }
                    }
                goodsPictureDialog?.show()
            }
        }
    }

    /**
     * On success the dialog closes and the current goods list reloads so the new image shows. A
     * null or blank server message falls back to a fixed text.
     */
    internal fun updateGoodsImage(map: Map<String, String>) {
        requestNetwork(
            webService.updGoodsInfo(map)
        ) {
            if (it.code == 200) {
                goodsPictureDialog?.dismiss()
                getContentInfo()
            } else {
                val msg = it.msg
                sView.showMsgToast(if(msg.isNullOrBlank()) "关联失败" else msg, Toast.LENGTH_SHORT)
            }
        }
    }

    inner class DeleteDialogCallback : GoodsDeleteTextScrollDialog.DSure {
        override fun submitClick(ids: String) {
            // Receives the comma-joined id string built in deleteGoodsClick, e.g. "5,9".
            deleteGoods(ids)
        }
    }

    private fun deleteGoods(ids: String) {
        // Disposing first cancels any in-flight category, detail or content load, as well as an
        // earlier delete, before the delete request starts.
        clearSubscribeReq()
        showLoading()
        val observable = webService.deleteGoodsByIds(ids)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        deleteDisposable = observable.subscribeBy(
            onError = { e ->
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "删除物品失败！" + e)
            },
            onNext = {
                dismissLoading()
                if (it.code == 200) {
                    sView.showMsgToast("删除物品成功", Toast.LENGTH_SHORT)
                    // After a successful delete the current list reloads and the whole selection
                    // is cleared. A failed delete keeps the selection so it can be retried.
                    getContentInfo()
                    setInfoShow()
                } else {
                    sView.showMsgToast(it.msg ?: "删除物品失败", Toast.LENGTH_SHORT)
                }
            }
        )
    }

    private fun refreshBtnStatus() {
        // Button state depends on typeGoodsMap, not on choiceIdList; the count shown below comes
        // from choiceIdList.
        if (typeGoodsMap.size > 0) {
            sView.setStorageBtnClickable(true)
            sView.setDeleteClickable(true)
            sView.setDeleteBtnColor(R.color.color_2873f8)
        } else {
            sView.setStorageBtnClickable(false)
            sView.setDeleteClickable(false)
            sView.setDeleteBtnColor(R.color.text_color_999999)
        }
        sView.setGoodsNumber(getNumber())
    }

    private fun setInfoShow() {
        sView.setStorageBtnClickable(false)
        sView.setDeleteClickable(false)
        sView.setDeleteBtnColor(R.color.text_color_999999)
        // The maps are cleared in place rather than replaced, so map instances taken in by
        // refreshCount are emptied as well.
        typeNameMap.clear()
        typeGoodsMap.clear()
        choiceIdList.clear()
        contentAdapter.notifyDataSetChanged()
        sView.setGoodsNumber(0)
    }

    private fun getNumber(): Int {
        // Counts entries in choiceIdList, so the number shown follows the check marks rather than
        // the map contents.
        return choiceIdList.size
    }

    private fun getBadge() {
        requestNetwork(webService.recordBadge()){
            if (it.code == 200) {
                // The badge view is built once and bound to the view's badge target; later calls
                // only update it.
                if (badgeView == null) {
                    badgeView = QBadgeView(activity!!)
                    badgeView?.bindTarget(sView.getBadgeRv())
                    badgeView?.setBadgeTextColor(
                        ContextCompat.getColor(
                            activity!!,
                            R.color.white
                        )
                    )
                    badgeView?.setBadgeTextSize(10f, true)
                    badgeView?.setBadgeBackgroundColor(
                        (ContextCompat.getColor(
                            activity!!,
                            R.color.color_order_status_text
                        ))
                    )
                }

                // A null count is treated as 0. Any value of 0 or below hides the badge, while 3
                // shows "3".
                val number = it.data ?: 0
                //判断角标数，0时隐藏
                if (number <= 0) {
                    badgeView?.setVisibility(View.GONE)
                } else {
                    badgeView?.setBadgeNumber(number!!)
                    badgeView?.setVisibility(View.VISIBLE)
                }
            }else{
                val msg = it.msg
                // A null or blank message falls back to a fixed text.
                sView.showMsgToast(if(msg.isNullOrBlank()) "请求失败" else msg, Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the picture picker's request code with RESULT_OK and non-null data is handled;
        // other results are ignored.
        if (requestCode == PageReqCode.choicePictureReqCode && resultCode == Activity.RESULT_OK && data != null) {
            var pathList = data.getStringArrayListExtra("result")
            LogUtil.d(TConfig.ECHO, "pathList:" + pathList)
            if (pathList != null && pathList.size > 0) {
                // Only the first selected path is uploaded; any further selections are ignored.
                var path = pathList.get(0)
                uploadImage(path);
            }
        }
    }

    /**
     * Decodes the picked image, compresses it into a file and uploads it with fixed form fields. A
     * successful upload hands the returned value to the picture dialog.
     */
    fun uploadImage(path: String) {
        LogUtil.d(TConfig.ECHO, "uploadImage path:" + path);
        PathUtil.get().initPath("OPPlatform", "cache")
        var file: File? = null
        try {
            var srcBitmap: Bitmap;
            // From API 29 a content URI string is decoded through the ContentResolver stream,
            // which use closes afterwards. Other paths are decoded as file paths.
            if (Build.VERSION.SDK_INT >= 29 && path.startsWith("content")) {
                srcBitmap = activity.getContentResolver().openInputStream(
                    Uri.parse(path)
                ).use { BitmapFactory.decodeStream(it) }
            } else {
                srcBitmap = BitmapFactory.decodeFile(path)
            }

            file = compressImage(path, srcBitmap, Config.imageQualifySize)

        } catch (e: FileNotFoundException) {
            // A missing file falls back to uploading the file at the original path without
            // compression.
            file = File(path)
            LogUtil.e(TConfig.ECHO, "FileNotFoundException1:" + e)
        } catch (e: RuntimeException) {
            // Any other runtime failure while decoding or compressing shows a toast and skips the
            // upload entirely.
            var tips = activity.getResources().getString(R.string.camera_photo_failed_tips);
            sView.showMsgToast(tips, Toast.LENGTH_SHORT)
            return;
        }
        var body: RequestBody = RequestBody.create(
            MediaType.parse("multipart/form-data"),
            file
        )
        // The file goes in the "file" part under its own file name; the map below adds the text
        // fields sent with it.
        val part = MultipartBody.Part.createFormData("file", file?.name, body)
        var map = HashMap<String, RequestBody>()
        map.put("bussFileCode", "service".createPartFromString())
        map.put("fileType", "img".createPartFromString())
        map.put("bussType", "2".createPartFromString())
        // The token is sent as a form field, taken from the lazily read login cache.
        map.put("access_token", access_token.createPartFromString())

        // the compressed temp file is deleted whether the upload fails or succeeds
        requestNetwork(webService.uploadRepairResource(map, part),{
            file?.let {
                // Comparing with File(path) keeps the user's original picture. Only a separate
                // compressed copy is deleted, so nothing is removed after the
                // FileNotFoundException fallback.
                if (it.exists() && it != File(path)){
                    it.delete()
                }
            }
        }) {
            file?.let {
                if (it.exists() && it != File(path)){
                    it.delete()
                }
            }
            LogUtil.d(TConfig.ECHO, "上传图片成功：" + it)
            // A non-empty result becomes the dialog's picture; an empty result is reported as a
            // failed upload.
            if (it.size > 0) {
                goodsPictureDialog?.setPictureView(it)
            } else {
                sView.showMsgToast("上传图片失败", Toast.LENGTH_SHORT)
            }
        }
    }

    fun delImageByName(path: String) {
        // A blank path sends no request. The server file name is derived with
        // getUploadPictureName, and on success the dialog returns to its upload view.
        if (path.length > 0 && !path.isBlank()) {
            requestNetwork(webService.deleteFileByName(path.getUploadPictureName())) {
                if (it.code == 200) {
                    goodsPictureDialog?.setUploadView()
                } else {
                    val msg = it.msg
                    sView.showMsgToast(if(msg.isNullOrBlank()) "删除图片失败！" else msg, Toast.LENGTH_SHORT)
                }
            }
        }
    }

    /**
     * Undoes addGoodsToMap for one goods. The category entry is looked up with currentType, and
     * the name string takes one of two shapes: several detail ids joined by commas, or a single
     * id.
     */
    private fun removeGoodsFromMap(b: Goods) {
        var tempDetailNames = typeNameMap.get(currentType.toString())
        // Comma branch: each listed detail list is searched with contains/remove, so this relies
        // on Goods equality.
        if (tempDetailNames != null && tempDetailNames.contains(",")) {
            var tempDetails = tempDetailNames.split(",") as ArrayList<String>
            for (tempDetailName in tempDetails) {
                var tempGoods = typeGoodsMap.get(tempDetailName)
                if (tempGoods != null && tempGoods.contains(b)) {
                    tempGoods.remove(b)
                    // When a detail list empties, its key is dropped and the id string is rebuilt
                    // without it; e.g. "12,15" with 15 emptied becomes "12".
                    if (tempGoods.size == 0) {
                        typeGoodsMap.remove(tempDetailName)
                        tempDetails.remove(tempDetailName)
                        var newNamesBuilder = StringBuffer()
                        for (index in tempDetails.indices) {
                            if (index == tempDetails.size - 1) {
                                newNamesBuilder.append(tempDetails.get(index))
                            } else
                                newNamesBuilder.append(tempDetails.get(index) + ",")
                        }
                        typeNameMap.put(currentType.toString(), newNamesBuilder.toString())
                        // Leaving the loop right away matters: tempDetails was just modified, and
                        // iterating it further would throw ConcurrentModificationException.
                        break
                    }
                }
            }
        } else {
            // Single-id branch: a missing name string makes this lookup return null, so an empty
            // list is used and only the category entry is removed.
            var tempGoods = typeGoodsMap.get(tempDetailNames)
            if (tempGoods == null) tempGoods = arrayListOf()
            for (item in tempGoods) {
                // Matches on category, detail category and id instead of equality, and the
                // immediate break keeps the removal from disturbing the loop.
                if (item.categoryId == b.categoryId && item.detailsCategoryId == b.detailsCategoryId
                    && item.id == b.id
                ) {
                    tempGoods.remove(item)
                    break
                }
            }
            if (tempGoods.size == 0) {
                // An emptied list drops both its detail entry and its category entry. The category
                // key here comes from b.categoryId rather than currentType.
                typeGoodsMap.remove(tempDetailNames)
                typeNameMap.remove(b.categoryId.toString())
            }
        }
    }

    private fun addGoodsToMap(b: Goods) {
        // Registers currentDetailType under currentType in typeNameMap, then appends the goods to
        // that detail's list in typeGoodsMap. No duplicate check is made on the goods; callers
        // check choiceIdList first.
        if (typeNameMap.containsKey(currentType.toString())) {
            var tempDetailNames = typeNameMap.get(currentType.toString())
            var tempDetails = tempDetailNames?.split(",")
            if ((tempDetails?.size ?: 0) > 0 && tempDetailNames != null) {
                if (tempDetails?.contains(currentDetailType.toString()) == true) {
                    //do nothing
                } else {
                    // Appends the detail id only when it is not already listed; e.g. "12" with
                    // detail 15 becomes "12,15", and adding 12 again changes nothing.
                    typeNameMap.put(currentType.toString(), typeNameMap.get(currentType.toString()) + "," + currentDetailType)
                }
            }
        } else {
            typeNameMap.put(currentType.toString(), currentDetailType.toString())
        }
        var typeGoods = typeGoodsMap.get(currentDetailType.toString())
        // The first goods of a detail category creates its list; later goods are appended to the
        // existing one.
        if (typeGoods == null) {
            typeGoods = arrayListOf()
            typeGoods.add(b)
            typeGoodsMap.put(currentDetailType.toString(), typeGoods)
        } else {
            typeGoods.add(b)
            typeGoodsMap.put(currentDetailType.toString(), typeGoods)
        }
    }
}
