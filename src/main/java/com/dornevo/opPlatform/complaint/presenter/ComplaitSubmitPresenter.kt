/*
 * Drives the complaint form for one repair order. On construction it asks for camera and storage
 * access, wires three lists into the view (engineers, complaint causes and attached images) and
 * loads the engineers tied to the order passed in the launching intent. Cause selection lives in
 * complaintCause and is mirrored by a check-all box, and engineer selection lives on the loaded
 * beans. Picking an image leaves through the picker and returns through onActivityResult, which
 * compresses and uploads it before it joins images. submit joins the selections with
 * Config.itemComplaitSpit and posts the complaint, then broadcasts a refresh and closes the page
 * on success.
 */
package com.dornevo.opPlatform.complaint.presenter

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.OPKindBean
import com.dornevo.opPlatform.bean.res.AddComplaintReqBean
import com.dornevo.opPlatform.bean.res.ComplaintRepairOrderResBean
import com.dornevo.opPlatform.bean.res.EngineerResBean
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.common.tools.premission.PermissionListener
import com.dornevo.opPlatform.common.tools.premission.PermissionUtil
import com.dornevo.opPlatform.common.tools.voice.PathUtil
import com.dornevo.opPlatform.repair.adapter.PlaceRepairImageRecyclerviewAdapter
import com.dornevo.opPlatform.service.presenter.base.BasePresenterImpl
import com.dornevo.opPlatform.service.presenter.constant.ComplaitSubmitConstact
import com.dornevo.opPlatform.service.tools.compressImage
import com.dornevo.opPlatform.service.tools.pictureChooseConfig
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.AdjustImageRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.ComplaitEngineerUserRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.ComplaitTypeRecyclerviewAdapter
import com.dornevo.opPlatform.ui.adapter.deploy.decoration.GridAverageGapItemDecoration
import com.dornevo.opPlatform.ui.adapter.deploy.decoration.OperationKindGapItemDecoration
import com.dornevo.opPlatform.ui.dialog.LoadingDialog
import com.dornevo.opPlatform.ui.dialog.PermissionHintDialog
import com.yuyh.library.imgsel.ISNav

import io.reactivex.disposables.Disposable

import java.io.File
import java.io.FileNotFoundException

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.simple.eventbus.EventBus

/**
 * The constructor runs start at once through init, so the view must already accept adapters and
 * text when this object is created.
 */
class ComplaitSubmitPresenter(private val sView : ComplaitSubmitConstact.View, override val activity: FragmentActivity, private val intent: Intent):BasePresenterImpl(activity),ComplaitSubmitConstact.Presenter {
    /**
     * Request code passed to the image picker; onActivityResult uploads only results that carry
     * this code. It can be read from outside but is set only here.
     */
    var REQUEST_LIST_CODE:Int = 0//列表模式requestCode
        private set
    /**
     * Request code for camera results; onActivityResult only logs what comes back under it.
     */
    private val REQUEST_CAMERA_CODE = 1//相机模式requestCode
    /**
     * These subscriptions are released by clearSubscribeReq.
     */
    private var disposable: Disposable? = null
    private var proDisposable: Disposable? = null
    private var resourceDisposable: Disposable? = null
    private var delResourceDisposable: Disposable? = null
    /**
     * AddImageClick refuses to open the picker while this is still empty.
     */
    private var complainId: String = ""//投诉单号
    private var repairId: String = ""//维修单号
    /**
     * Uploaded images in upload order. The add handlers cap the list at three entries, and the src
     * values become the joined image field of the complaint. The list is shared by reference with
     * the image adapter and the photo viewer.
     */
    private var images  : MutableList<ImageBean> = mutableListOf() //投诉图片
    private val width = activity.resources.displayMetrics.widthPixels
    /**
     * Created on first access in initAdapter around the same list object as images; ImageItemClick
     * handles its clicks.
     */
    private val adjustImageAdapter : PlaceRepairImageRecyclerviewAdapter by lazy {PlaceRepairImageRecyclerviewAdapter(images,ImageItemClick())}
    private val loading : LoadingDialog by lazy { LoadingDialog(activity) }
    /**
     * Starts empty and is replaced as a whole when findUserByRepair answers; submit reads each
     * entry's isChecked flag.
     */
    private var engineerUserData: List<EngineerResBean> = listOf()
    /**
     * Fixed set of four causes, all unselected at start. Their flags are toggled in place, and
     * submit sends the names of the selected ones.
     */
    private val complaintCause : MutableList<OPKindBean> = mutableListOf(
            OPKindBean("响应速度",false),
            OPKindBean("服务态度",false),
            OPKindBean("服务效率",false),
            OPKindBean("服务质量",false)
    )
    /**
     * Built lazily in initAdapter around the still-empty engineer list, so the loaded list is
     * handed over later through its data property.
     */
    val adapter : ComplaitEngineerUserRecyclerviewAdapter by lazy {
        ComplaitEngineerUserRecyclerviewAdapter(engineerUserData, ClickCallback())
    }

    val causeAdapter : ComplaitTypeRecyclerviewAdapter by lazy {
        ComplaitTypeRecyclerviewAdapter(complaintCause,ItemClickCallback())
    }

    public val cacheG = CacheGet()
    /**
     * Login token read from the login preference cache on first use and sent as a form field with
     * each image upload.
     */
    val access_token : String? by lazy {cacheG.getCacheStringG(activity,Config.configLoginSpName,Config.loginToken)}
    val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    /**
     * Repair order handed over by the launching screen. When it is absent, the id and company
     * shown and the id sent fall back to empty strings or null.
     */
    val complaintRepairOrder: ComplaintRepairOrderResBean? by lazy { intent.getParcelableExtra<ComplaintRepairOrderResBean>("complaintRepairData") }

    /**
     * Copies the state of the view's check-all box onto every cause.
     */
    override fun checkedAllClick() {
        var checkAll = sView.isCheckedAll()
        checkedAllReason(checkAll)
    }

    private fun checkedAllReason(b:Boolean) {
        complaintCause.forEach {
            it.isSelected = b
        }
        // Reassigns the same list and redraws every row, since any row may have changed.
        causeAdapter.data = complaintCause
        causeAdapter.notifyDataSetChanged()
    }


    /**
     * All properties above are initialized before start runs, which matters because start uses
     * webService and complaintRepairOrder.
     */
    init {
        start()
    }

    override fun start() {
        LogUtil.d(TConfig.ECHO,"b:"+complaintRepairOrder)
        requestPermission()
        // initAdapter writes the still-empty repairId to the view, so initView must run after it
        // to show the real order id.
        initAdapter()
        initView()
        // An empty id is sent when no order was passed. The result replaces the engineer list and
        // the whole list is redrawn.
        requestNetwork(webService.findUserByRepair(complaintRepairOrder?.id ?: ""),onNext = {
            engineerUserData = it.data ?: listOf()
            adapter.data = engineerUserData
            adapter.notifyDataSetChanged()
        })
    }

    private fun initView() {
        sView.setRepairIdContentStr(complaintRepairOrder?.id ?: "")
        sView.setCompanyStr(complaintRepairOrder?.companyName ?: "")
    }

    /**
     * Returns at once when storage and camera access are both held. Otherwise it shows an
     * explanation dialog and asks the system only after the user agrees. Denial, cancel and
     * settings outcomes are only logged.
     */
    fun requestPermission() {
        if (PermissionUtil.isSdcardPermission(activity)&& PermissionUtil.isCameraPermission(activity)){//相机、读写权限
            return
        }

        val mPermissionHintDialog =   PermissionHintDialog(activity)
        mPermissionHintDialog.setOnAgreeCallback{
            PermissionUtil.requestPermission(activity, object : PermissionListener {
                override fun onDenied(activity: Activity, listener: PermissionListener?, vararg permissions: String?) {
                   Log.i(TConfig.ECHO, "onDenied")
                }

                override fun onCancel() {
                    Log.i(TConfig.ECHO, "onCancel")

                }

                override fun onToSetting() {
                    Log.i(TConfig.ECHO, "onToSetting")

                }

                override fun onGranted() {
                    Log.i(TConfig.ECHO, "相机 授权成功")
                    // The app's working directories are created only once access is granted.
                    PathUtil.get().initDirs()

                }

            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        mPermissionHintDialog.show()
        mPermissionHintDialog.setTitle("相机权限说明","用于在发起故障报修业务时可以拍照上传故障图片，或者更换账号头像")
    }

    /**
     * Disposes each stored subscription that exists and is still active; null or already disposed
     * ones are skipped.
     */
    private fun clearSubscribeReq() {
        disposable?.run {
            if (!isDisposed) dispose()
        }
        proDisposable?.run {
            if (!isDisposed) dispose()
        }
        resourceDisposable?.run {
            if (!isDisposed) dispose()
        }
        delResourceDisposable?.run {
            if (!isDisposed) dispose()
        }
    }

    /**
     * Engineers and causes get vertical lists with the same gap decoration, and images get a
     * four-column grid.
     */
    private fun initAdapter() {
        sView.setRepairIdContentStr(repairId)
        sView.apply {
            addTargetItemDecoration(OperationKindGapItemDecoration(10f, 10f, 0f, 0f))
            val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setTargetLayoutManager(manager)
            setTargetAdapter(adapter)

            addCauseItemDecoration(OperationKindGapItemDecoration(10f, 10f, 0f, 0f))
            val manager2 = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
            setCauseLayoutManager(manager2)
            setCauseAdapter(causeAdapter)

            addAdjunctImageItemDecoration(GridAverageGapItemDecoration(10f, 10f, 0f))
            val manager3 = GridLayoutManager(activity.applicationContext, 4)
            setAdjunctImageLayoutManager(manager3)
            setAdjunctImageAdapter(adjustImageAdapter)
        }
    }



    /**
     * Refuses to send without at least one cause. Cause names are joined in list order; for
     * example, selecting the first and third cause gives those two names separated by
     * Config.itemComplaitSpit.
     */
    override fun submit() {
        var selectedCauses = complaintCause.filter { it.isSelected }
        LogUtil.d("ECHO","投诉原因:"+selectedCauses)
        if (selectedCauses.isEmpty()){
            sView.showMsgToast("请选择投诉原因",Toast.LENGTH_SHORT)
            return
        }
        var cause = ""
        var size = selectedCauses.size
        for (i in 0 until size){
            if (i!=0){
                cause+=Config.itemComplaitSpit+ selectedCauses[i].name
            }else{
                cause+= selectedCauses[i].name
            }
        }
        // Engineer ids and names are joined in the same order, so the n-th id and the n-th name
        // belong to the same engineer. With no engineer checked, both strings are empty.
        var checkedUsers = engineerUserData.filter { it.isChecked }
        var userIds = StringBuilder()
        var userNames = StringBuilder()

        var isFirst = true
        for (bean in checkedUsers){
            if (isFirst){
                userIds.append(bean.id)
                userNames.append(bean.realName)
                isFirst = false
            }else{
                userIds.append(Config.itemComplaitSpit)
                userIds.append(bean.id)
                userNames.append(Config.itemComplaitSpit)
                userNames.append(bean.realName)
            }
        }
        submitComplaint(cause, userIds.toString(), userNames.toString())
    }

    private fun submitComplaint(cause: String, userIds: String, userNames: String) {
        val content = sView.getContent()
        // An empty id string becomes null and the names are dropped with it, so both person fields
        // are either present together or null together.
        val personIds = if (userIds.isEmpty()) null else userIds
        val personNames = if (personIds==null) null else userNames
        var sb = StringBuilder()
        // Image sources are joined with the same separator; with no images the field is an empty
        // string.
        for ((index,bean) in images.withIndex()){
            if (index!=0){
                sb.append(Config.itemComplaitSpit).append(bean.src)
            }else{
                sb.append(bean.src)
            }
        }
        var bean = AddComplaintReqBean(complaintRepairOrder?.id,sb.toString(),content,cause,personIds,personNames)
        // Only a code of 200 counts as success. On success it posts an empty event tagged
        // refreshData, then closes the page. Any other code shows the server message, or a default
        // one when there is none.
        requestNetwork(webService.addComplain(bean),onNext = {
            LogUtil.d(TConfig.ECHO,"添加投诉单成功！"+it)
            if (it.code==200){
                sView.showMsgToast("添加投诉单成功！",Toast.LENGTH_SHORT)
                EventBus.getDefault().post("","refreshData")
                sView.finishPage()
            }else{
                sView.showMsgToast(it.msg ?: "提交投诉单失败",Toast.LENGTH_SHORT)
            }
        })
    }


    override fun onResume() {
    }

    override fun onPause() {

    }

    /**
     * Reports the view as unusable once the activity is finishing or destroyed.
     */
    override fun checkViewAvailable(): Boolean {
        return sView != null && !activity.isFinishing && !activity.isDestroyed
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        LogUtil.e(TConfig.ECHO,"返回显示图片")
        // Only the first returned path is uploaded, even if the picker returns several.
        if (requestCode == REQUEST_LIST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            var pathList = data.getStringArrayListExtra("result")
            LogUtil.d(TConfig.ECHO, "pathList:$pathList")
            if (pathList != null && pathList.size > 0) {
                LogUtil.d(TConfig.ECHO, "上传图片：$pathList")
                var path = pathList[0]
                uploadComplaitImage(path)
            }
        }else if (requestCode == REQUEST_CAMERA_CODE && resultCode == Activity.RESULT_OK && data != null){
            var result =  data.getStringExtra("result")
            LogUtil.d(TConfig.ECHO,"result:"+result)
        }
    }

    /**
     * Decodes the chosen image, compresses it into a file and uploads it as multipart form data.
     * The image joins images only after the server answers.
     */
    private fun uploadComplaitImage(path: String){
        PathUtil.get().initPath("OPPlatform","cache")

        //上传照片到服务器
        var file : File? = null
        try {
            // On Android Q and later a content URI cannot be read as a plain path, so it is opened
            // through the content resolver. Other paths are decoded directly.
            val bitmap: Bitmap = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && path.startsWith("content")) {
                activity.contentResolver.openInputStream(Uri.parse(path)).use { BitmapFactory.decodeStream(it) }
            } else {
                BitmapFactory.decodeFile(path)
            }
            file = compressImage(path, bitmap, Config.imageQualifySize)
        }catch (e1:FileNotFoundException){
            // If compression hits a missing file, the upload falls back to the original path
            // untouched.
            file = File(path)
            LogUtil.e(TConfig.ECHO,"FileNotFoundException1:"+e1)
        }catch (e3: RuntimeException){
            // Any other runtime failure stops the upload and shows a toast.
            sView.showMsgToast(activity.resources.getString(R.string.camera_photo_failed_tips),Toast.LENGTH_SHORT)
            return

        }


        // 创建 RequestBody，用于封装构建RequestBody
        val body = RequestBody.create(MediaType.parse("multipart/form-data"), file)

        // MultipartBody.Part，这里的Key叫file
        val filePart = MultipartBody.Part.createFormData("file", file?.name, body)// 表单类型

        // Extra form fields are sent beside the file; a missing token goes out as an empty string
        // through createPartFromString.
        val map = HashMap<String, RequestBody>()
        map["bussFileCode"] = createPartFromString("service")
        map["fileType"] = createPartFromString("img")
        map["bussType"] = createPartFromString("2")
        map["access_token"] = createPartFromString(access_token)
        // On both error and success the compressed copy is deleted, but never the file at the
        // original path. A response with a positive size is recorded as ImageBean(original path,
        // url, id), and then the grid is redrawn.
        requestNetwork(webService.uploadRepairResource(map,filePart), onError = {
            if (file?.exists()==true && file != File(path)){
                file?.delete()
            }
        }, onNext = {
            if (file?.exists()==true && file != File(path)){
                file?.delete()
            }
            LogUtil.d(TConfig.ECHO, "上传图片成功：$it")
            if (it.size>0){
                images.add(ImageBean(path,it.url,it.id))

                adjustImageAdapter.data = images
                adjustImageAdapter.notifyDataSetChanged()
            }
        })
    }

    fun requestComplaitId() {
    }

    /**
     * Deletes an attached image on the server by its id and drops it locally only when the server
     * returns 200. Out-of-range positions and images without an id are ignored.
     */
    private fun reqDelImage(position: Int, b: ImageBean) {
        if (images.size <= position) return
        val src: String = b.id ?: return
        LogUtil.i(TConfig.ECHO, "src:$src")
        requestNetwork(webService.deleteFile(src), onNext = {
            if (it.code==200){
                // Removal matches the clicked bean by equality, not by position.
                images.remove(b)
                adjustImageAdapter.data = images
                adjustImageAdapter.notifyDataSetChanged()
            }else{
                var msg = it.msg
                // A blank server message is replaced by a default text.
                if (msg.isNullOrBlank()){
                    msg = "删除图片失败！"
                }
                sView.showMsgToast(msg ?: "",Toast.LENGTH_SHORT)
            }

        })
    }

    /**
     * 创建 RequestBody
     */
    fun createPartFromString(descriptionString: String?): RequestBody {
        // A null string is sent as an empty part.
        return RequestBody.create(MediaType.parse("multipart/form-data"), descriptionString
                ?: "")
    }

    /**
     * 维修工程师
     */
    inner class ClickCallback : ComplaitEngineerUserRecyclerviewAdapter.OnClickCallback {

        override fun onClick(view: View, position: Int, b: EngineerResBean) {

        }
    }


    /**
     * 投诉原因
     */
    inner class ItemClickCallback : ComplaitTypeRecyclerviewAdapter.OnClickCallback{

        /**
         * Recomputes the check-all box from the current flags, so it is checked only when no cause
         * is left unselected.
         */
        override fun onClick(view: View, position: Int, b: OPKindBean) {

            val unselected = complaintCause.filter { !it.isSelected }
            if (unselected.isNotEmpty()){
                sView.setCheckedAll(false)
            }else{
                sView.setCheckedAll(true)

            }
        }
    }

    inner class ImageContentClick: AdjustImageRecyclerviewAdapter.OnClickCallback {
        /**
         * Opens the photo viewer at the tapped position with a shared-element transition named
         * Image. The whole image list travels in a bundle stored under images.
         */
        override fun onClick(view: View, position: Int) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.transitionName = "Image"
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "Image")
            val intent = Intent(activity, PhotoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("imageList", images as ArrayList<ImageBean>)
            intent.putExtra("images", bundle)
            intent.putExtra("position", position)
            activity.startActivity(intent,options.toBundle())
        }
    }


    inner class DelImageClick: AdjustImageRecyclerviewAdapter.OnDelImageCallback {
        override fun onDelClick(view: View, position: Int) {
        }
    }

    inner class AddImageClick: AdjustImageRecyclerviewAdapter.OnAddClickCallback{
        /**
         * Refuses to open the picker while complainId is empty, then enforces the three-image
         * limit. The chosen file comes back through onActivityResult under REQUEST_LIST_CODE.
         */
        override fun addClick() {
            if (complainId==""){
                requestComplaitId()
                sView.showMsgToast("还未获取到合法可用的投诉单号，请稍后重试！",Toast.LENGTH_SHORT)
                return
            }
            if (images.size>=3){
                sView.showMsgToast("最多只能上传三张图片",Toast.LENGTH_SHORT)
                return
            }
            val config = pictureChooseConfig
            ISNav.getInstance().toListActivity(activity,config,REQUEST_LIST_CODE)
            LogUtil.e(TConfig.ECHO,"选择图片")
        }
    }


    /**
     * The loading dialog is created on first use.
     */
    fun showLoading(){
        loading.show()
    }

    fun dissmissLoading(){
        loading.dismiss()
    }

    override fun moreClick() {

    }

    /**
     * This is the click handler attached to the image grid adapter.
     */
    inner class ImageItemClick : PlaceRepairImageRecyclerviewAdapter.OnClickCallback {

        override fun onItemClick(view: View, position: Int, data: MutableList<ImageBean>) {

            // Same viewer launch as ImageContentClick, sending the presenter's images list.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                view.transitionName = "Image"
            }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "Image")
            val intent = Intent(activity, PhotoActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelableArrayList("imageList", images as ArrayList<ImageBean>)
            intent.putExtra("images", bundle)
            intent.putExtra("position", position)
            activity.startActivity(intent,options.toBundle())
        }

        override fun delClick(view: View, position: Int, b: ImageBean) {
            // The server deletes the image first; see reqDelImage.
            reqDelImage(position, b)
        }

        override fun addClick(view: View, position: Int) {
            // Unlike AddImageClick, this path checks only the three-image limit before opening the
            // picker.
            if (images.size>=3){
                sView.showMsgToast("最多只能上传三张图片",Toast.LENGTH_SHORT)
                return
            }
            val config = pictureChooseConfig
            ISNav.getInstance().toListActivity(activity,config,REQUEST_LIST_CODE)
            LogUtil.e(TConfig.ECHO,"选择图片")
        }
    }

}
