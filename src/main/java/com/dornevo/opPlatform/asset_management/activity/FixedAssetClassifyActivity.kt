/*
 * Runs a four-level cascading picker for fixed-asset categories and returns the chosen path to the
 * caller. Clicking an item at one level clears every deeper level, records the new position in
 * this activity's own intent and asks the presenter to load the next level. The presenter answers
 * through topType, twoClassifyType, threeClassifyType and fourClassifyType, which fill the lists
 * and, if the intent holds a saved position for that level, reselect it and request the level
 * below. Launching with earlier positions therefore replays the whole selection chain. submit puts
 * the joined names, positions and deepest category id into the intent and returns it with
 * RESULT_OK.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.text.TextUtils
import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.talrator.kotlin.extensions.nullSafe
import com.talrator.kotlin.extensions.setGone
import com.talrator.kotlin.extensions.setVisible
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.AssetFourClassifySelectAdapter
import com.dornevo.opPlatform.asset_management.adapter.AssetOneClassifySelectAdapter
import com.dornevo.opPlatform.asset_management.adapter.AssetThreeClassifySelectAdapter
import com.dornevo.opPlatform.asset_management.adapter.AssetTwoClassifySelectAdapter
import com.dornevo.opPlatform.asset_management.bean.AssetClassifyDataBean
import com.dornevo.opPlatform.asset_management.databinding.ActivityFixedAssetClassifyBinding
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsClassifyView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsClassifyPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding

class FixedAssetClassifyActivity :
    BaseOpPlatformActivity<ActivityFixedAssetClassifyBinding, IFixedAssetsClassifyView, FixedAssetsClassifyPresenter>(),
    IFixedAssetsClassifyView {


    /**
     * Levels one and two are lateinit and levels three and four are nullable, but initView assigns
     * all four adapters.
     */
    private lateinit var mOneClassifyAdapter: AssetOneClassifySelectAdapter
    private lateinit var mTwoClassifyAdapter: AssetTwoClassifySelectAdapter
    private var mThreeClassifyAdapter: AssetThreeClassifySelectAdapter? = null
    private var mFourClassifyAdapter: AssetFourClassifySelectAdapter? = null

    /**
     * A position of -1 means nothing is selected at that level; each level's index is into the
     * list last shown there.
     */
    private var topPosition = -1
    private var twoClassifyPosition = -1
    private var threeClassifyPosition = -1
    private var fourClassifyPosition = -1

    /**
     * The label and id fields hold the current selection for each level and are cleared to empty
     * whenever a shallower level changes.
     */
    private var oneName = ""
    private var twoName = ""
    private var threeName = ""
    private var fourName = ""

    private var oneCatgId = ""
    private var twoCatgId = ""
    private var threeCatgId = ""
    private var fourCatgId = ""


    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityFixedAssetClassifyBinding =
        ActivityFixedAssetClassifyBinding.inflate(inflater)

    override fun createPresenter(): FixedAssetsClassifyPresenter = FixedAssetsClassifyPresenter()
    override fun getTitleLayout(): LayoutTitleCommonBinding = binding.layoutTitle


    override fun initView() {
        // With no titleName extra the default title is used, the title-bar action shows the submit
        // text and the bottom bar is hidden; with a title the action text is blank and the bottom
        // bar with confirm and reset is shown.
        binding.layoutTitle.tvTitleName.text = intent.getStringExtra("titleName") ?: "固资分类"

        if (TextUtils.isEmpty(intent.getStringExtra("titleName"))) {
            binding.layoutTitle.tvMore.text = "提交"
            binding.llBottom.setGone()
        } else {
            binding.layoutTitle.tvMore.text = ""
            binding.llBottom.setVisible()
        }
        binding.tvClassifyTwoLabel.text = "二级分类"
        binding.tvClassifyThreeLabel.text = "三级分类"
        binding.tvClassifyFourLabel.text = "四级分类"

        // This lambda can use mTwoClassifyAdapter before it is assigned further down because it
        // only runs on a click, after initView has finished.
        mOneClassifyAdapter = AssetOneClassifySelectAdapter(this) { position, bean ->
            mTwoClassifyAdapter.clearAll()
            mThreeClassifyAdapter?.clearAll()
            mFourClassifyAdapter?.clearAll()
            twoName = ""
            threeName = ""
            fourName = ""

            topPosition = position
            twoClassifyPosition = -1
            threeClassifyPosition = -1
            fourClassifyPosition = -1
            // The deeper positions are reset in the intent as well as in the fields. The load
            // callbacks read their saved position from the intent, so a stale launch value would
            // otherwise reselect a row in the newly loaded level.
            this.intent.putExtra("topPosition", position)
            this.intent.putExtra("twoClassifyPosition", -1)
            this.intent.putExtra("threeClassifyPosition", -1)
            this.intent.putExtra("fourClassifyPosition", -1)
            oneName = bean.label ?: ""
            oneCatgId = bean.id.toString()
            // The level-two ids are cleared after this request is sent. This only works because
            // the presenter's answer arrives through twoClassifyType, which sets them again.
            mPresenter?.getTwoClassify(bean)
            twoCatgId = ""
            threeCatgId = ""
            fourCatgId = ""
        }
        binding.rvClassifyOneMenu.layoutManager =
            WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL)
        binding.rvClassifyOneMenu.adapter = mOneClassifyAdapter

        // Selecting at level two leaves level one untouched and resets only levels three and four.
        mTwoClassifyAdapter = AssetTwoClassifySelectAdapter(this) { position, bean ->
            mThreeClassifyAdapter?.clearAll()
            mFourClassifyAdapter?.clearAll()
            threeName = ""
            fourName = ""

            twoClassifyPosition = position
            threeClassifyPosition = -1
            fourClassifyPosition = -1
            this.intent.putExtra("twoClassifyPosition", position)
            this.intent.putExtra("threeClassifyPosition", -1)
            this.intent.putExtra("fourClassifyPosition", -1)
            // A null bean clears this level's name and id, yet it is still passed to
            // getThreeClassify below.
            if (bean == null) {
                twoName = ""
                twoCatgId = ""
            } else {
                twoName = bean.label ?: ""
                twoCatgId = bean.id.toString()
            }
            threeCatgId = ""
            fourCatgId = ""
            mPresenter?.getThreeClassify(bean)
        }
        binding.rvClassifyTwoMenu.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvClassifyTwoMenu.adapter = mTwoClassifyAdapter

        mThreeClassifyAdapter = AssetThreeClassifySelectAdapter(this) { position, bean ->
            mFourClassifyAdapter?.clearAll()
            fourName = ""

            threeClassifyPosition = position
            fourClassifyPosition = -1
            this.intent.putExtra("threeClassifyPosition", position)
            this.intent.putExtra("fourClassifyPosition", -1)
            if (bean == null) {
                threeName = ""
                threeCatgId = ""
            } else {
                threeName = bean.label ?: ""
                threeCatgId = bean.id.toString()
            }
            fourCatgId = ""
            mPresenter?.getFourClassify(bean)
        }
        binding.rvClassifyThreeMenu.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvClassifyThreeMenu.adapter = mThreeClassifyAdapter

        // Level four is the deepest, so a click only records its own selection and loads nothing.
        mFourClassifyAdapter = AssetFourClassifySelectAdapter(this) { position, bean ->

            fourClassifyPosition = position
            this.intent.putExtra("fourClassifyPosition", position)
            if (bean == null) {
                fourName = ""
                fourCatgId = ""
            } else {
                fourName = bean.label ?: ""
                fourCatgId = bean.id.toString()
            }
        }
        binding.rvClassifyFourMenu.layoutManager = WrapContentLinearLayoutManager(this)
        binding.rvClassifyFourMenu.adapter = mFourClassifyAdapter
    }

    override fun setListener() {
        // The title-bar action and the bottom confirm button both end in submit.
        binding.layoutTitle.tvMore.setOnClickListener {
            submit()
        }
        binding.tvSure.throttleClick {
            submit()
        }

        // Reset clears levels two to four and deselects level one without reloading it. It does
        // not touch the intent extras, but submit overwrites every position extra anyway.
        binding.tvReset.throttleClick {
            mTwoClassifyAdapter.clearAll()
            mThreeClassifyAdapter?.clearAll()
            mFourClassifyAdapter?.clearAll()
            twoName = ""
            threeName = ""
            fourName = ""

            topPosition = -1
            twoClassifyPosition = -1
            threeClassifyPosition = -1
            fourClassifyPosition = -1
            mOneClassifyAdapter.setSelectionPosition(-1)
            oneName = ""

            oneCatgId = ""
            twoCatgId = ""
            threeCatgId = ""
            fourCatgId = ""
        }
    }


    /**
     * The intent that launched this screen is reused as the result, so any extras it came with are
     * returned as well.
     */
    private fun submit() {
        val formatStr = mPresenter?.getFormatStr(oneName, twoName, threeName, fourName)
        val buffer = StringBuffer()
        // Joins the presenter's list with "-" between items and none at the end, so ["A", "B",
        // "C"] becomes "A-B-C".
        for (i in 0 until formatStr!!.size) {
            if (i == formatStr.size - 1) {
                buffer.append(formatStr[i])
            } else {
                buffer.append(formatStr[i] + "-")
            }
        }
        intent.putExtra("classifyName", buffer.toString())
        intent.putExtra("topPosition", topPosition)
        intent.putExtra("twoClassifyPosition", twoClassifyPosition)
        intent.putExtra("threeClassifyPosition", threeClassifyPosition)
        intent.putExtra("fourClassifyPosition", fourClassifyPosition)
        // catgId is the id of the deepest selected level, not the full path.
        val catgId = judgeCatgId()
        intent.putExtra("catgId", catgId)
        setResult(RESULT_OK, intent)
        finish()

    }

    /**
     *返回已选的最深一级分类id
     */
    private fun judgeCatgId(): String {
        // Checks levels from deepest to shallowest; with fourCatgId empty and threeCatgId "12",
        // the result is "12" even if level two is also set.
        return if (!TextUtils.isEmpty(fourCatgId)) {
            fourCatgId
        } else if (!TextUtils.isEmpty(threeCatgId)) {
            threeCatgId
        } else if (!TextUtils.isEmpty(twoCatgId)) {
            twoCatgId
        } else {
            oneCatgId
        }

    }

    override fun initData() {
        // Starts the load chain: its result arrives in topType.
        mPresenter?.getOneClassify(intent.getStringExtra("bankCode").nullSafe)
    }

    override fun topType(mList: List<AssetClassifyDataBean>) {
        mOneClassifyAdapter.insertData(mList, true)
        // A saved position from the launch intent, or from a level-one click, restores the earlier
        // choice and cascades into loading level two.
        val position = intent.getIntExtra("topPosition", -1)
        if (position != -1) {
            mOneClassifyAdapter.setSelectionPosition(position)
            topPosition = position
            oneName = mList[position].label ?: ""
            oneCatgId = mList[position].id.toString()
            // Asking for level two here lets twoClassifyType go on to restore its own saved
            // position, and so on down to level four.
            mPresenter?.getTwoClassify(mList[position])
        }
    }

    override fun twoClassifyType(mList: List<AssetClassifyDataBean>) {
        // The list is cleared before inserting, so each load replaces the previous level-two items
        // instead of adding to them.
        mTwoClassifyAdapter.clearAll()
        mTwoClassifyAdapter.insertData(mList)
        val position = intent.getIntExtra("twoClassifyPosition", -1)
        if (position != -1) {
            mTwoClassifyAdapter.setSelectionPosition(position)
            twoClassifyPosition = position
            twoName = mList[position].label ?: ""
            twoCatgId = mList[position].id.toString()
            mPresenter?.getThreeClassify(mList[position])
        }
    }

    /**
     * Same restore-and-cascade step as level two, one level deeper; the nullable adapter is
     * reached through safe calls.
     */
    override fun threeClassifyType(mList: List<AssetClassifyDataBean>) {
        mThreeClassifyAdapter?.clearAll()
        mThreeClassifyAdapter?.insertData(mList)

        val position = intent.getIntExtra("threeClassifyPosition", -1)
        if (position != -1) {
            mThreeClassifyAdapter?.setSelectionPosition(position)
            threeClassifyPosition = position
            threeName = mList[position].label ?: ""
            threeCatgId = mList[position].id.toString()
            mPresenter?.getFourClassify(mList[position])
        }
    }

    override fun fourClassifyType(mList: List<AssetClassifyDataBean>) {
        mFourClassifyAdapter?.clearAll()
        mFourClassifyAdapter?.insertData(mList)

        // Restoring here ends the chain because no fifth level is requested.
        val position = intent.getIntExtra("fourClassifyPosition", -1)
        if (position != -1) {
            mFourClassifyAdapter?.setSelectionPosition(position)
            fourClassifyPosition = position
            fourName = mList[position].label ?: ""
            fourCatgId = mList[position].id.toString()
        }
    }

}
