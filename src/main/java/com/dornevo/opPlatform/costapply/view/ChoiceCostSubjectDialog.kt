/*
 * Lets the user pick a cost subject through up to three cascading levels, each shown as a dropdown
 * list under its text view. Tapping a level shows its cached options or asks the presenter to
 * fetch them. The presenter replies through costSubjectList, which caches the list by parent id
 * and sets which deeper levels are visible. currRank must be set before each request so that the
 * reply and the popup go to the right level. The presenter is attached in show and detached in
 * dismiss, and submit passes the deepest chosen id and a hyphen-joined name to DSure.
 */
package com.dornevo.opPlatform.costapply.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.talrator.utils.app.ToastUtils
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.base.LoadingDialog
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.CostSubjectPopupAdapter
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.databinding.DialogChoiceCostSubjetBinding
import com.dornevo.opPlatform.costapply.iview.ICostApplyRefuseView
import com.dornevo.opPlatform.costapply.presenter.CostApplyRefusePresenter
import com.dornevo.opPlatform.ui.dialog.BaseDialog
import com.zyyoona7.popup.EasyPopup

class ChoiceCostSubjectDialog(val activity: Activity) : BaseDialog<DialogChoiceCostSubjetBinding>(activity), ICostApplyRefuseView {

    /**
     * Receiver of the final choice; if it was never set, submit only closes the dialog.
     */
    private var dSure: DSure? = null
    /**
     * A new presenter is created on every show, so requests depend on the dialog having been
     * shown.
     */
    private var mPresenter: CostApplyRefusePresenter? = null
    /**
     * Looked up on the first popup show; staying null until then marks that the one-time list
     * setup has not run.
     */
    private var recyclerViewPopupWindow: RecyclerView? = null

    override fun onCreateBinding(layoutInflater: LayoutInflater): DialogChoiceCostSubjetBinding {
        return DialogChoiceCostSubjetBinding.inflate(layoutInflater)
    }

    override fun initView() {
    }

    /**
     * 科目类型
     */
    private var currType = 1
    /**
     * Level, 1 to 3, that the next popup or pending reply belongs to; showPopupWindow,
     * onClickCallback and costSubjectList all switch on it.
     */
    private var currRank = 1
    private val mCirclePop by lazy {

        // The width is read from the first-level view on the first popup show and then stays fixed
        // for every level.
        EasyPopup.create()
            .setContentView(activity, R.layout.layout_popup_choice_date_duration_recycler_view, binding.tvFirstLevel.width, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setFocusAndOutsideEnable(true)
            .apply()
    }


    private val adapter: CostSubjectPopupAdapter by lazy { CostSubjectPopupAdapter(activity, onClickCallback) }
    /**
     * Records the tapped item for the current level and clears every deeper id and text. A level
     * with no cached child list triggers a fetch. A cached empty list marks the item as a leaf and
     * hides the deeper levels.
     */
    private val onClickCallback: (costSubject:CostSubject) -> Unit = {
        when (currRank) {
            1 -> {
                oneSubjectId = it.subjectId
                twoSubjectId = -1
                threeSubjectId = -1
                binding.tvFirstLevel.text = it.costSubject
                binding.tvSecondLevel.text=""
                binding.tvThirdLevel.text=""
                // currRank is left at 2 here so that the reply is stored as the second level, even
                // though no popup was open for it.
                if (twoSubjectInfos[oneSubjectId] == null) {
                    currRank = 2
                    requestSubjectInfo(oneSubjectId)
                } else {
                    val costSubjectInfos = twoSubjectInfos[oneSubjectId]
                    // An empty cached list means the first-level item has no children, so submit
                    // will use it alone.
                    if (costSubjectInfos != null && costSubjectInfos.isEmpty()) {
                        binding.tvSecondLevel.visibility = View.INVISIBLE
                        binding.tvThirdLevel.visibility = View.INVISIBLE
                    } else {
                        binding.tvSecondLevel.visibility = View.VISIBLE
                        binding.tvThirdLevel.visibility = View.INVISIBLE
                    }
                }
            }
            2 -> {
                binding.tvSecondLevel.text=it.costSubject
                binding.tvThirdLevel.text=""
                twoSubjectId = it.subjectId
                threeSubjectId = -1
                // Second-level lists are keyed by first-level id and third-level lists by
                // second-level id.
                if (threeSubjectInfos[twoSubjectId] == null) {
                    currRank = 3
                    requestSubjectInfo(twoSubjectId)
                } else {
                    val costSubjectInfos = threeSubjectInfos[twoSubjectId]
                    if (costSubjectInfos != null && costSubjectInfos.isEmpty()) {
                        binding.tvThirdLevel.visibility = View.INVISIBLE
                    } else {
                        binding.tvThirdLevel.visibility = View.VISIBLE
                    }
                }
            }
            // Choosing a third-level item only records it, because there is no deeper level to
            // load.
            3 -> {
                threeSubjectId = it.subjectId
                binding.tvThirdLevel.text = it.costSubject
            }
            else -> {}
        }
        adapter.notifyDataSetChanged()
        mCirclePop.dismiss()
    }

    /**
     * Callback for the confirmed choice: the id of the deepest chosen level and its hyphen-joined
     * name.
     */
    interface DSure {
        fun submitClick(subjectId:Int,subjectName: String)
    }

    override fun show() {
        super.show()
        mPresenter = CostApplyRefusePresenter()
        mPresenter?.attachView(this)
    }

    /**
     * Ids and texts are reset, but the cached lists remain, so reopening the dialog shows earlier
     * data without new requests.
     */
    override fun dismiss() {
        super.dismiss()
        binding.tvSecondLevel.visibility = View.INVISIBLE
        binding.tvThirdLevel.visibility = View.INVISIBLE
        binding.tvFirstLevel.text = ""
        binding.tvSecondLevel.text = ""
        binding.tvThirdLevel.text = ""
        oneSubjectId=-1
        twoSubjectId=-1
        threeSubjectId=-1
        mPresenter?.detachView()
    }

    override fun login() {

    }

    override fun bindLifeCycle(): Lifecycle? {
        return null
    }

    private val loading: LoadingDialog by lazy {
        LoadingDialog(activity, "正在加载...")
    }

    override fun setListener() {
        binding.imageCancel.throttleClick {
            dismiss()
        }

        binding.tvFirstLevel.setOnClickListener {
            currRank = 1
            // An empty first-level cache triggers a request with no parent id, which fetches the
            // top level.
            if (oneSubjectInfos.isEmpty()) {
                requestSubjectInfo(parentId = null)
            } else {
                showPopupWindow(oneSubjectInfos)
            }
        }

        binding.tvSecondLevel.setOnClickListener {
            currRank = 2
            if (twoSubjectInfos[oneSubjectId] == null) {
                requestSubjectInfo(oneSubjectId)
            } else {
                showPopupWindow(twoSubjectInfos[oneSubjectId]?: listOf())
            }
        }
        binding.tvThirdLevel.setOnClickListener {
            currRank = 3
            if (threeSubjectInfos[twoSubjectId] == null) {
                requestSubjectInfo(twoSubjectId)
            } else {
                showPopupWindow(threeSubjectInfos[twoSubjectId]?: listOf())
            }
        }
        // 确定
        binding.tvSubmit.throttleClick {
            // The name and id are built from the deepest level that is visible and chosen.
            var costSubject = ""// 费用科目最终结果
            var costSubjectId = -1
            val firstLevel = binding.tvFirstLevel.text.toString()//一级科目
            val secondLevel = binding.tvSecondLevel.text.toString()//二级科目
            val threeLevel = binding.tvThirdLevel.text.toString()//三级级科目
            if (oneSubjectId == -1) {
                Toast.makeText(it.context, "请选择一级科目", Toast.LENGTH_SHORT).show()
                return@throttleClick
            }
            // A visible level with no choice blocks submit, so the user must pick down to the
            // deepest shown level.
            if (binding.tvSecondLevel.visibility == View.VISIBLE && twoSubjectId == -1){
                Toast.makeText(it.context, "请选择二级科目", Toast.LENGTH_SHORT).show()
                return@throttleClick
            }
            if (binding.tvThirdLevel.visibility == View.VISIBLE && threeSubjectId== -1){
                Toast.makeText(it.context, "请选择三级科目", Toast.LENGTH_SHORT).show()
                return@throttleClick
            }
            // The checks below run in order, and each later match overwrites the earlier one. For
            // example, with the second level visible and chosen as 12 and the third level hidden,
            // the result is "first-second" with id 12.
            if (binding.tvSecondLevel.visibility == View.INVISIBLE && oneSubjectId != -1) {
                costSubject = firstLevel
                costSubjectId = oneSubjectId
            }
            if (binding.tvThirdLevel.visibility == View.INVISIBLE && twoSubjectId != -1) {
                costSubject = "$firstLevel-$secondLevel"
                costSubjectId = twoSubjectId
            }
            if (binding.tvThirdLevel.visibility == View.VISIBLE && threeSubjectId != -1) {
                costSubject = "$firstLevel-$secondLevel-$threeLevel"
                costSubjectId = threeSubjectId
            }
            dSure?.submitClick(costSubjectId,costSubject)
            dismiss()
        }

    }

    private fun showPopupWindow(costSubjectInfos: List<CostSubject>){
        // An empty list opens no popup, so an empty first-level reply leaves the dialog unchanged.
        if (costSubjectInfos.isEmpty()) return
        var anchorView: View? = null
        // The anchor and highlighted id follow currRank. The selection is the chosen subject id,
        // or -1 when nothing is chosen.
        when (currRank) {
            1 -> {
                anchorView = binding.tvFirstLevel
                adapter.selectionPos = oneSubjectId
            }
            2 -> {
                anchorView = binding.tvSecondLevel
                adapter.selectionPos = twoSubjectId
            }
            3 -> {
                anchorView = binding.tvThirdLevel
                adapter.selectionPos = threeSubjectId
            }
        }

        mCirclePop.showAsDropDown(anchorView, 0, 0)
        binding.viewAlphaBg.visibility = View.VISIBLE
        // The divider, layout manager, adapter and dismiss listener are attached only once, the
        // first time the popup is shown.
        if (recyclerViewPopupWindow == null) {
            recyclerViewPopupWindow = mCirclePop.findViewById(R.id.recyclerView_popup_choice_date_duration)
            // Hides the dimming background whenever the popup closes, whether by an item tap or an
            // outside touch.
            mCirclePop.setOnDismissListener { binding.viewAlphaBg.visibility = View.GONE }
            val divider = LinearDividerItemDecoration(activity,LinearLayoutManager.VERTICAL ,
                    activity.resources.getDimension(R.dimen.adapter_choose_company_list_divider_height).toInt(),
                    ContextCompat.getColor(activity, R.color.white), false, false)
            recyclerViewPopupWindow?.addItemDecoration(divider)
            recyclerViewPopupWindow?.layoutManager = LinearLayoutManager(activity)
            recyclerViewPopupWindow?.adapter = adapter
        }
        // Runs on every show, so the shared adapter always holds the list for the current level.
        adapter.insertData(costSubjectInfos, true)
    }

    fun setDsure(dSure: DSure){
        this.dSure = dSure
    }

    /**
     * Type 3 is sent without a "type" parameter; see requestSubjectInfo.
     */
    fun setType(type:Int){
        this.currType = type
    }

    override fun showProgress() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    override fun closeProgress() {
        // Any exception from dismissing the loading dialog is ignored.
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }

    override fun showToast(msg: String?) {
        ToastUtils.makeTextShort(msg)
    }

    override fun showToast(resId: Int) {
        ToastUtils.makeTextShort(resId)
    }

    /**
     *请求当前级别的费用科目
     */
    private fun requestSubjectInfo(parentId: Int?) {
        // For example, currRank 2, currType 1 and parentId 7 give rank=2, type=1, subjectId=7 and
        // orgCode. A null parentId leaves out subjectId.
        val mapParam = HashMap<String, String>()
        mapParam["rank"] = currRank.toString()
        if (currType != 3){ mapParam["type"] = currType.toString()}
        if (parentId != null) mapParam["subjectId"] = parentId.toString()
        mapParam["orgCode"] =orgCode
        // Nothing is sent if the presenter is not attached, that is, before show or after dismiss.
        mPresenter?.requestSubjectInfo(mapParam, currType)
    }

    /**
     * Read from the login cache on the first request and then kept for the life of the dialog.
     */
    val orgCode by lazy {  CacheGet().getCacheStringG(activity, Config.configLoginSpName, Config.companyBank) }
    /**
     * Presenter reply, routed by currRank. Only a first-level reply opens the popup; replies for
     * levels 2 and 3 only update visibility and the cache, and the user taps that level to see the
     * list.
     */
    override fun costSubjectList(costSubjectInfos: ArrayList<CostSubject>) {
        when (currRank) {
            1 -> {
                oneSubjectInfos = costSubjectInfos
                showPopupWindow(costSubjectInfos)
            }
            2 -> {
                if (costSubjectInfos.isEmpty()) {
                    binding.tvSecondLevel.visibility = View.INVISIBLE
                    binding.tvThirdLevel.visibility = View.INVISIBLE
                } else {
                    binding.tvSecondLevel.visibility = View.VISIBLE
                    binding.tvThirdLevel.visibility = View.INVISIBLE
                }
                binding.tvSecondLevel.text = ""
                binding.tvThirdLevel.text = ""
                twoSubjectId = -1
                threeSubjectId = -1
                // The reply is cached under the chosen parent, so an empty list is stored too and
                // later marks that parent as a leaf without a new request.
                twoSubjectInfos[oneSubjectId] = costSubjectInfos
            }
            3 -> {
                if (costSubjectInfos.isEmpty()) {
                    binding.tvThirdLevel.visibility = View.INVISIBLE
                } else {
                    binding.tvThirdLevel.visibility = View.VISIBLE
                }
                binding.tvThirdLevel.text = ""
                threeSubjectId= -1
                threeSubjectInfos[twoSubjectId] = costSubjectInfos
            }
            else -> {}
        }
    }
    /**
     * A value of -1 means no choice at that level; submit and the visibility checks test for it.
     */
    private var oneSubjectId = -1
    private var twoSubjectId = -1
    private var threeSubjectId= -1
    //缓存一级科目，点击再次点击的时候缓存中取
    private var oneSubjectInfos= listOf<CostSubject>()
    /**
     * A missing key means the list was never fetched, while an empty list means the parent has no
     * children.
     */
    private var twoSubjectInfos: MutableMap<Int, List<CostSubject>> = mutableMapOf()
    private var threeSubjectInfos: MutableMap<Int, List<CostSubject>> = mutableMapOf()
}
