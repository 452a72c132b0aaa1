/*
 * Lets the user pick a cost subject through up to three cascading levels and submit it as the new
 * subject of the apply identified by applyId. Clicking a level field either shows that level's
 * cached list in a dropdown popup or asks the presenter to load it, and the presenter answers
 * through subjectList. The shared currRank decides which level subjectList, onClickCallback and
 * showPopupWindow act on, so it must be set before every request or popup. On submit the deepest
 * selected id goes to checkModifyOrder, and the presenter then calls either success or planBeyond.
 */
package com.dornevo.opPlatform.costapply.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.talrator.kotlin.extensions.getColorX
import com.talrator.kotlin.extensions.isVisible
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.FilterEvent
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.costapply.R
import com.dornevo.opPlatform.costapply.adapter.CostSubjectPopupAdapter
import com.dornevo.opPlatform.costapply.bean.CostSubject
import com.dornevo.opPlatform.costapply.bean.ModifyData
import com.dornevo.opPlatform.costapply.databinding.ActivityModifySubjectBinding
import com.dornevo.opPlatform.costapply.iview.IModifySubjectView
import com.dornevo.opPlatform.costapply.presenter.ModifySubjectPresenter
import com.dornevo.opPlatform.view.MyEasyPopup
import org.simple.eventbus.EventBus
import org.simple.eventbus.Subscriber

//修改科目
class ModifySubjectActivity : BaseOpPlatformActivity<ActivityModifySubjectBinding, IModifySubjectView, ModifySubjectPresenter>(), IModifySubjectView {

    private val applyId: String by lazy {
        intent.getStringExtra("applyId") ?: ""
    }
    private val orgCodeName: String by lazy {
        intent.getStringExtra("orgCodeName") ?: ""
    }
    /**
     * Defaults to 0.0 when the extra is missing; it is only forwarded to ModifySubjectStepActivity
     * in planBeyond.
     */
    private val applyCost by lazy {
        intent.getDoubleExtra("applyCost", 0.00)
    }

    //一级科目列表
    private var oneSubjectInfos: MutableList<CostSubject> = mutableListOf()

    //key是一级科目Id，value是二级科目列表
    private var twoSubjectInfos: MutableMap<Int, List<CostSubject>> = mutableMapOf()

    //key是二级科目Id，value是三级科目列表
    private var threeSubjectInfos: MutableMap<Int, List<CostSubject>> = mutableMapOf()

    //获取一级科目的类型，为3时请求不带type
    private var currType: Int = 1

    //当前选中获取的科目等级
    private var currRank: Int = 1

    //一级科目Id
    private var oneSubjectId: Int = -1

    //二级科目Id
    private var twoSubjectId: Int = -1

    //三级科目Id
    private var threeSubjectId: Int = -1
    private val cacheGet = CacheGet()
    @get:JvmName("getLoginUserId") // Context.getUserId() (hidden in the SDK) is visible in the android-all jar
    private val userId by lazy {
        // Read from the login preferences cache and sent as a string with the submit request.
        cacheGet.getCacheIntegerG(this, Config.configLoginSpName, Config.userId)
    }
    private val userName by lazy {
        cacheGet.getCacheStringG(this, Config.configLoginSpName, Config.realName)
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityModifySubjectBinding {
        return ActivityModifySubjectBinding.inflate(inflater)
    }

    override fun getTitleName(): String {
        return "修改科目"
    }

    override fun useEventBus(): Boolean {
        return true
    }


    /**
     * Read from the cached login data under Config.companyBank and added as "orgCode" to every
     * subject request.
     */
    val orgCode by lazy {
        cacheGet.getCacheStringG(this, Config.configLoginSpName, Config.companyBank)
    }

    override fun createPresenter(): ModifySubjectPresenter {
        return ModifySubjectPresenter()
    }

    /**
     * currType is read here from the "type" extra, defaulting to 1; subject lists load only on
     * clicks, so it is set before any request uses it.
     */
    override fun initView() {
        binding.layoutTop.tvMore.text = "提交"
        binding.tvFirstLevel.setHintTextColor(getColorX(R.color.color_333333))
        binding.tvSecondLevel.setHintTextColor(getColorX(R.color.color_333333))
        binding.tvThirdLevel.setHintTextColor(getColorX(R.color.color_333333))


        //修改科目的类型
        currType = intent.getIntExtra("type", 1)
    }

    /**
     * Each field's click sets currRank first, so that the later subjectList or onClickCallback
     * treats the data as that level.
     */
    override fun setListener() {
        binding.tvFirstLevel.setOnClickListener {
            currRank = 1
            // An empty first-level list, whether never loaded or returned empty, triggers a new
            // request every time.
            if (oneSubjectInfos.isNullOrEmpty()) {
                requestSubjectInfo(null)
            } else {
                showPopupWindow(oneSubjectInfos)
            }
        }
        binding.tvSecondLevel.setOnClickListener {
            currRank = 2
            // Only a null entry means not loaded; a cached empty list is passed to
            // showPopupWindow, which does nothing. With no first level chosen, the request carries
            // subjectId "-1".
            if (twoSubjectInfos[oneSubjectId] == null) {
                requestSubjectInfo(oneSubjectId)
            } else {
                showPopupWindow(twoSubjectInfos[oneSubjectId] ?: listOf())
            }
        }
        binding.tvThirdLevel.setOnClickListener {
            currRank = 3
            if (threeSubjectInfos[twoSubjectId] == null) {
                requestSubjectInfo(twoSubjectId)
            } else {
                showPopupWindow(threeSubjectInfos[twoSubjectId] ?: listOf())
            }
        }
        binding.layoutTop.tvMore.setOnClickListener {
            //一级科目
            var showSubject = binding.tvFirstLevel.text.toString()

            //二级科目
            val twoSubject = binding.tvSecondLevel.text.toString()

            //三级科目
            val threeSubject = binding.tvThirdLevel.text.toString()
            var subjectId = -1
            var currShowSubject = ""

            // Validation follows visibility: a hidden level is never required. So a first level
            // with no children can be submitted alone.
            if (oneSubjectId == -1) {
                showToast("请选择一级科目")
                return@setOnClickListener
            }

            if (binding.tvSecondLevel.isVisible() && twoSubjectId == -1) {
                showToast("请选择二级科目")
                return@setOnClickListener
            }

            if (binding.tvThirdLevel.isVisible() && threeSubjectId == -1) {
                showToast("请选择三级科目")
                return@setOnClickListener
            }

            // The three checks run in order and later ones overwrite earlier ones, so the deepest
            // visible selection wins. Example: second level visible with twoSubjectId 12 and third
            // level hidden gives subjectId 12 and "First-Second". The first-level text is also
            // sent on its own as the last argument.
            if (binding.tvSecondLevel.isVisible().not() && oneSubjectId != -1) {               //一级科目
                subjectId = oneSubjectId
                currShowSubject = showSubject
            }
            if (binding.tvThirdLevel.isVisible().not() && twoSubjectId != -1) {             //二级科目
                subjectId = twoSubjectId
                currShowSubject = showSubject + "-" + twoSubject
            }
            if (binding.tvThirdLevel.isVisible() && threeSubjectId != -1) {                   //三级科目
                subjectId = threeSubjectId
                currShowSubject = showSubject + "-" + twoSubject + "-" + threeSubject
            }

            //请求接口
            mPresenter?.checkModifyOrder(
                applyId,
                subjectId.toString(),
                currShowSubject,
                userId.toString(),
                userName,
                showSubject
            )
        }
    }

    /**
     * Guards the divider decoration so it is added once, because the popup and its RecyclerView
     * are created once and reused.
     */
    private var isFirstShowPop = true
    /**
     * Created lazily on first show, so its width is taken from tvFirstLevel then. All three levels
     * reuse this one popup.
     */
    private val mCirclePop: MyEasyPopup by lazy {
        MyEasyPopup.create()
            .setContentView(this, binding.tvFirstLevel.width)
            .setFocusAndOutsideEnable(true).apply()

    }

    /**
     * One adapter serves all three levels; showPopupWindow reloads its data before each display.
     */
    private val adapter: CostSubjectPopupAdapter by lazy {
        CostSubjectPopupAdapter(context, onClickCallback)
    }

    //点击科目
    private val onClickCallback = { subject: CostSubject ->
        when (currRank) {
            // Choosing a first level clears both lower levels. If its children are not cached,
            // currRank moves to 2 before the request, so subjectList stores the result as the
            // second level.
            1 -> {
                //点击一级科目
                binding.tvFirstLevel.text = subject.costSubject
                binding.tvSecondLevel.text = ""
                binding.tvThirdLevel.text = ""
                oneSubjectId = subject.subjectId
                twoSubjectId = -1
                threeSubjectId = -1
                if (twoSubjectInfos[oneSubjectId] == null) {
                    currRank = 2
                    requestSubjectInfo(oneSubjectId)
                } else {
                    // Cached children decide visibility directly: an empty list hides both lower
                    // fields, and otherwise only the second level is shown.
                    if (twoSubjectInfos[oneSubjectId].isNullOrEmpty()) {
                        binding.tvSecondLevel.visibility = View.GONE
                        binding.tvThirdLevel.visibility = View.GONE
                    } else {
                        binding.tvSecondLevel.visibility = View.VISIBLE
                        binding.tvThirdLevel.visibility = View.GONE
                    }
                }
            }

            // Same pattern one level down: the third level is reset, and uncached children are
            // requested with currRank advanced to 3.
            2 -> {
                //点击二级科目
                binding.tvSecondLevel.text = subject.costSubject
                binding.tvThirdLevel.text = ""

                twoSubjectId = subject.subjectId
                threeSubjectId = -1
                if (threeSubjectInfos[twoSubjectId] == null) {
                    currRank = 3
                    requestSubjectInfo(twoSubjectId)
                } else {
                    if (threeSubjectInfos[twoSubjectId].isNullOrEmpty()) {
                        binding.tvThirdLevel.visibility = View.GONE
                    } else {
                        binding.tvThirdLevel.visibility = View.VISIBLE
                    }
                }
            }

            // The deepest level has no children to load, so only the id and text are stored.
            3 -> {
                //点击三级科目
                threeSubjectId = subject.subjectId
                binding.tvThirdLevel.text = subject.costSubject
            }
        }
        adapter.notifyDataSetChanged()
        mCirclePop.dismiss()
    }


    /**
     * Does nothing for an empty list. selectionPos receives the selected subject id for the
     * current rank, not a list index, and stays -1 when nothing at that level is chosen.
     */
    private fun showPopupWindow(subjectInfos: List<CostSubject>) {
        if (subjectInfos.isNullOrEmpty())
            return
        var view: View? = null
        when (currRank) {
            1 -> {
                view = binding.tvFirstLevel
                adapter.selectionPos = oneSubjectId
            }

            2 -> {
                view = binding.tvSecondLevel
                adapter.selectionPos = twoSubjectId
            }

            3 -> {
                view = binding.tvThirdLevel
                adapter.selectionPos = threeSubjectId
            }

        }
        mCirclePop.showAsDropDown(view, adapter)

        //设置分隔符
        if (isFirstShowPop) {
            isFirstShowPop = false

            //弹窗设置分隔符
            val listDividerItemDecoration = LinearDividerItemDecoration(
                this, RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.adapter_choose_company_list_divider_height).toInt(),
                ContextCompat.getColor(this, R.color.white),
                false,
                false
            )
            mCirclePop.findViewById<RecyclerView>(R.id.recyclerView_popup_choice_date_duration)
                .addItemDecoration(listDividerItemDecoration)
        }
        // The list is handed to the adapter after the popup is shown.
        adapter.insertData(subjectInfos, true)
    }


    //请求科目信息
    private fun requestSubjectInfo(subjectId: Int?) {
        // Example: currRank 2, currType 1 and subjectId 5 give rank "2", type "1", subjectId "5"
        // and orgCode. With currType 3 the "type" key is left out, and a first-level request (null
        // id) has no "subjectId".
        val map = hashMapOf(
            "rank" to currRank.toString(),
        )
        if (currType != 3) {
            map["type"] = currType.toString()
        }
        subjectId?.let {
            map["subjectId"] = it.toString()
        }
        map["orgCode"] = orgCode
        mPresenter?.requestSubjectInfo(map, currType)
    }


    //科目列表返回
    override fun subjectList(data: ArrayList<CostSubject>) {
        // currRank must still hold the rank the request was sent with. Clicking another level
        // before the reply arrives makes the data be stored as that level instead.
        when (currRank) {
            // Only the first level opens the popup when its data arrives. The lower levels only
            // update the cache, visibility and selections here.
            1 -> {//一级科目
                oneSubjectInfos = data
                showPopupWindow(oneSubjectInfos)
            }

            2 -> {//二级科目
                if (data.isNullOrEmpty()) {
                    binding.tvSecondLevel.visibility = View.GONE
                    binding.tvThirdLevel.visibility = View.GONE
                } else {
                    binding.tvSecondLevel.visibility = View.VISIBLE
                    binding.tvThirdLevel.visibility = View.GONE
                }
                binding.tvSecondLevel.text = ""
                binding.tvThirdLevel.text = ""
                twoSubjectId = -1
                threeSubjectId = -1
                // The result is cached under the current first-level id, so returning to that
                // parent later reuses it without a request. An empty list is cached too and hides
                // the deeper fields.
                twoSubjectInfos[oneSubjectId] = data
            }

            3 -> {
                //三级科目
                if (data.isNullOrEmpty()) {
                    binding.tvThirdLevel.visibility = View.GONE
                } else {
                    binding.tvThirdLevel.visibility = View.VISIBLE
                }
                binding.tvThirdLevel.text = ""
                threeSubjectId = -1
                // Cached under the current second-level id, with the same reuse as the second
                // level.
                threeSubjectInfos[twoSubjectId] = data
            }

        }
    }

    /**
     * Posts a FilterEvent on the "refreshDataByFilter" tag with an empty map and "cost", then
     * closes this screen.
     */
    override fun success() {
        //成功
        EventBus.getDefault().post(FilterEvent(false,hashMapOf(),"cost"),"refreshDataByFilter")
        finish()
    }

    /**
     * Works because useEventBus returns true. Any post on the "modifyPlanTag" tag closes this
     * screen, whatever the string payload.
     */
    @Subscriber(tag = "modifyPlanTag")
    fun back(str: String) {
        finish()
    }

    //跳转到超预算申请
    override fun planBeyond(
        subjectId: String,
        subjectName: String,
        superSubjectName: String,
        data: ModifyData
    ) {
        //跳转超预算
        val intent = Intent(this, ModifySubjectStepActivity::class.java)
        // Passes the apply context from this screen's own extras together with the chosen subject
        // and the data from the presenter.
        intent.putExtra("applyId", applyId)
        intent.putExtra("subjectId", subjectId)
        intent.putExtra("subjectName", subjectName)
        intent.putExtra("superSubjectName", superSubjectName)
        intent.putExtra("orgCodeName", orgCodeName)
        intent.putExtra("applyCost", applyCost)
        intent.putExtra("data", data)
        startActivity(intent)
    }
}
