/*
 * Shows the details of one complaint and lets the user who created it confirm the handling result.
 * The complaint passed in the launching intent supplies the id for the detail request; initData
 * first blanks the screen, then asks the presenter for the details. The presenter answers through
 * showDetailView, which fills every field through refreshDetail. Confirming opens an annotation
 * dialog whose text goes to the presenter; on success a "refreshData" event is posted and the
 * screen closes. Tapping an image opens PhotoActivity with a shared-element transition, and
 * tapping the handler's number opens the dialer.
 */
package com.dornevo.opPlatform.complaint.activity

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityOptionsCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.res.ComplaintDetailRes
import com.dornevo.opPlatform.bean.res.ComplaintDetailResBean
import com.dornevo.opPlatform.bean.res.ComplaintListResBean
import com.dornevo.opPlatform.common.activity.PhotoActivity
import com.dornevo.opPlatform.common.adapter.ImageAdapter
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.complaint.dialog.ComplaintSureDialog
import com.dornevo.opPlatform.complaint.presenter.ComplaintDetailPresenter
import com.dornevo.opPlatform.repair.activity.RepairOrderDetailActivity
import com.dornevo.opPlatform.service.presenter.constant.ComplaintDetailConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.adapter.deploy.decoration.GridAverageGapItemDecoration

import kotlinx.android.synthetic.main.activity_complaint_detail.*

import org.simple.eventbus.EventBus

/**
 * Implements the view callbacks that ComplaintDetailPresenter calls back into.
 */
class ComplaintDetailActivity : BaseActivity(), ComplaintDetailConstant.View {
    /**
     * Stays null until initPresenter runs; every use goes through ?., so calls made before that
     * are skipped without error.
     */
    private var presenter: ComplaintDetailConstant.Presenter? = null

    val cacheG = CacheGet()

    /**
     * Holds the images of the latest detail reply; refreshDetail replaces it with a new ArrayList,
     * and the click handler hands this current list to PhotoActivity.
     */
    var photouImgs: MutableList<ImageBean> = ArrayList()

    /*访问图片的监听*/
    inner class ImageContentClick : ImageAdapter.OnClickCallback {
        // Sends photouImgs rather than the data argument, together with the tapped position, so
        // the viewer opens on the tapped image.
        override fun clickImage(
                view: View, position: Int, b: ImageBean, data: List<ImageBean>) {
            // The transition name must match the "Image" name given to
            // makeSceneTransitionAnimation for the shared-element animation to link the two
            // screens.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //设置共享元素的 transitionName 属性
                view.transitionName = "Image"
            }
            val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(this@ComplaintDetailActivity,
                    view, "Image")
            val intent = Intent(this@ComplaintDetailActivity, PhotoActivity::class.java)
            val bundle = Bundle()
            // The cast holds because only ArrayList instances are ever assigned to photouImgs
            // here.
            bundle.putParcelableArrayList("imageList", photouImgs as ArrayList<ImageBean>)
            intent.putExtra("images", bundle)
            intent.putExtra("position", position)
            startActivity(intent, compat.toBundle())
        }
    }

    /**
     * Built on first use over the starting empty list; refreshDetail later swaps in the loaded
     * images through its data property.
     */
    val gridAdapter: ImageAdapter by lazy { ImageAdapter(photouImgs, ImageContentClick()) }

    var recyclerView_popup_window: RecyclerView? = null

    /**
     * Read on first access, in initData; the !! throws if the intent carries no "complaintInfo"
     * extra.
     */
    val complaintInfo: ComplaintListResBean by lazy { intent.getParcelableExtra<ComplaintListResBean>("complaintInfo")!! }

    private var tel: String? = null

    val map = HashMap<String, String>()

    var annotationDialog: ComplaintSureDialog? = null

    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    val userId: Int by lazy {
        cacheG.getCacheIntegerG(this, Config.configLoginSpName, Config.userId)
    }


    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun loadView(): Int {
        return R.layout.activity_complaint_detail
    }

    private fun setBasicInfo() {

    }

    override fun screenMatch() {

    }

    fun setComplaintResultVisibility(visibility: Int) {

    }

    fun setComplaintSureVisibility(visibility: Int) {

    }

    override fun initView() {
        val tv_title: TextView = this.findViewById(R.id.tv_title_name)
        tv_title.text = "投诉详情"

        // Three columns of thumbnails.
        recycler_image.layoutManager = GridLayoutManager(this, 3)
        recycler_image.addItemDecoration(GridAverageGapItemDecoration(10f, 5f, 0f))
        recycler_image.adapter = gridAdapter


    }

    override fun setListener() {

        iv_complaint_right.setOnClickListener {
            val intent = Intent(this@ComplaintDetailActivity, RepairOrderDetailActivity::class.java)
            // An empty string is sent when the complaint has no repair id.
            intent.putExtra("repairId", complaintInfo.repairId ?: "")
            startActivity(intent)
        }

        complaint_tel.setOnClickListener {
            // tel is set only by a successful detail reply, so before that a tap does nothing.
            tel?.let { it1 -> call(it1) }
        }

        image_back.setOnClickListener {
            finish()
        }

        // This button is shown only to the creator while the complaint is in state 2 (see
        // refreshDetail).
        tv_more.throttleClick {
            sureClick()
        }

    }

    private fun sureClick() {
        // A new dialog is built on each tap; it is kept in a field so complainConfirmSuccess can
        // dismiss it. The submitted text is sent along with the complaint from the intent.
        annotationDialog = ComplaintSureDialog(this).setSubmitClick { annotationStr ->
            presenter?.complainConfirm(complaintInfo, annotationStr)
        }

        annotationDialog?.show()

    }

    private fun call(tel: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK //增加新的 Flag
        startActivity(intent)
    }

    override fun onDestroy() {
        // The presenter is released before the activity itself is torn down.
        presenter?.onDestroy()
        super.onDestroy()
    }


    override fun showDetailView(b: ComplaintDetailRes?) {
        // Only code 200 counts as success. A null reply falls to the else branch and shows the
        // default message, since its msg is also null.
        if (b?.code == 200) {
            tel = b.data?.complain?.handleMobile

            refreshDetail(b.data)

        } else {
            showMsgToast(b?.msg ?: "请求数据失败", Toast.LENGTH_SHORT)
        }

    }

    override fun complainConfirmSuccess() {
        annotationDialog?.dismiss()

        // Posts an empty payload under the "refreshData" tag, so subscribers registered for that
        // tag can reload before this screen closes.
        EventBus.getDefault().post("", "refreshData")

        finish()

    }


    override fun startAcForResult(reqCode: Int, intent: Intent) {
        startActivityForResult(intent, reqCode)
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this, msg, duration).show()
    }

    override fun initPresenter() {
        presenter = ComplaintDetailPresenter(this, this)

    }

    override fun initData() {

        // Called with null first so every text field is empty and both the result and confirmation
        // groups are hidden while the request runs.
        refreshDetail(null)

        // An empty id is sent when the complaint has none.
        presenter?.requestDetail(complaintInfo.id ?: "")

    }


    private fun refreshDetail(data: ComplaintDetailResBean?) {
        if (data == null) {
            group_complaint_result.visibility = View.GONE
            group_complaint_sure.visibility = View.GONE
        } else {
            // The confirm button needs both conditions. For example, userId 15, createUser 15 and
            // state 2 show "确认"; any other user or any other state hides it.
            if (userId == data.complain?.createUser) {
                if (data.complain?.state != null && data.complain?.state == 2) {
                    tv_more.visibility = View.VISIBLE
                    tv_more.text = "确认"
                    tv_more.setTextColor(getColorX(R.color.color_2873F8))
                } else {
                    tv_more.visibility = View.GONE
                }
            } else {
                tv_more.visibility = View.GONE
            }
            // States 1 to 3 set both groups and the status text; null or any other state leaves
            // them as they were.
            when (data.complain?.state) {
                1 -> {
                    group_complaint_result.visibility = View.GONE
                    group_complaint_sure.visibility = View.GONE
                    tv_status.text = "待处理"
                }
                2 -> {
                    group_complaint_result.visibility = View.VISIBLE
                    group_complaint_sure.visibility = View.GONE
                    tv_status.text = "确认中"
                }
                3 -> {
                    group_complaint_result.visibility = View.VISIBLE
                    group_complaint_sure.visibility = View.VISIBLE
                    tv_status.text = "已结束"
                }
            }

        }

        repair_id.text = data?.complain?.repairId ?: ""

        complaint_id.text = data?.complain?.id ?: ""

        // The initiator line is filled only when a creator name is present, joined to the
        // organisation name as "org-name".
        if (data?.complain?.createUserName.isNullOrEmpty()) {
            complaint_initiator.text = ""
        } else {
            complaint_initiator.text = "${data?.complain?.orgName}-${data?.complain?.createUserName}"
        }

        complaint_time.text = data?.complain?.createTime ?: ""

        complaint_company.text = data?.complain?.complainCompanyName ?: ""

        // The names arrive comma-separated and are shown one per line.
        complaint_target.text = (data?.complain?.personNames ?: "").replace(",", "\n")

        //投诉事由
        complaint_cause.text = (data?.complain?.reason ?: "").replace(",", "\n")


        complaint_reason.text = data?.complain?.remarkRepair ?: ""
        if (data?.complain?.remarkRepair.isNullOrEmpty()) {
            complaint_reason.visibility = View.GONE
            tv_complaint_reason.visibility = View.GONE
        } else {
            complaint_reason.visibility = View.VISIBLE
            tv_complaint_reason.visibility = View.VISIBLE
        }
        if (data?.complain?.complainImgs.isNullOrEmpty()) {
            tv_image_label.visibility = View.GONE
            recycler_image.visibility = View.GONE
        } else {
            tv_image_label.visibility = View.VISIBLE
            recycler_image.visibility = View.VISIBLE

            // A value such as "a.jpg,b.jpg" yields two ImageBeans, each using the url for both of
            // its fields.
            val complainImgs: List<String>? = data?.complain?.complainImgs?.split(",")

            // A fresh list is built only here. When the reply has no images, the adapter keeps its
            // old list, but the grid is hidden.
            photouImgs = ArrayList<ImageBean>()
            complainImgs?.forEach { url ->
                photouImgs.add(ImageBean(url, url))
            }

            gridAdapter.data = photouImgs
            gridAdapter.notifyDataSetChanged()

        }

        complaint_dealname.text = data?.complain?.handleName ?: ""

        // The number is shown only when present; it is also the value that the click listener
        // dials through tel.
        if (data?.complain?.handleMobile.isNullOrEmpty()) {
            complaint_tel.visibility = View.GONE
        } else {
            complaint_tel.visibility = View.VISIBLE
            complaint_tel.text = data?.complain?.handleMobile
        }

        tv_complaint_deal_time.text = data?.complain?.handleTime ?: ""

        complaint_rank.text = getRank(data?.complain?.rank)

        complaint_result.text = data?.complain?.result ?: ""

        tv_remark.text = data?.complain?.remarkService ?: ""

        tv_annotation.text = data?.complain?.comment ?: ""
    }

    /**
     * Maps rank to a grade with its penalty: 4 gives "A级（-4分）" and 1 gives "D级（-1分）"; any other
     * value, such as 5, gives just "（-5分）"; null gives an empty string.
     */
    private fun getRank(rank: Int?): String {
        return if (rank == null) {
            ""
        } else {
            when (rank) {
                4 -> {
                    "A级（-${rank}分）"
                }
                3 -> {
                    "B级（-${rank}分）"
                }
                2 -> {
                    "C级（-${rank}分）"
                }
                1 -> {
                    "D级（-${rank}分）"
                }
                else -> {
                    "（-${rank}分）"
                }
            }
        }
    }

}
