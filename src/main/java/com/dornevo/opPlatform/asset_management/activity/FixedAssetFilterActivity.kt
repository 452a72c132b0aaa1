/*
 * Edits the set of fixed-asset list filters and hands them back to the screen that opened it. The
 * activity starts from a filter map passed in the "filterMap" extra, lets the user pick a bank, a
 * classification, an asset name and an install year, and toggle status checkboxes. The bank,
 * classification and name pickers are separate activities whose results come back through
 * onActivityResult. The install-year list is fetched by the presenter for the current bank code
 * and returned through setInstallYearList. The confirm button rebuilds the map from the fields,
 * leaving out unset ones, and returns it as the result.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.databinding.ActivityFixedAssetFilterBinding
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsFilterView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsFilterPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils

class FixedAssetFilterActivity :
    BaseOpPlatformActivity<ActivityFixedAssetFilterBinding, IFixedAssetsFilterView, FixedAssetsFilterPresenter>(),
    IFixedAssetsFilterView {

    /**
     * Request codes that tell onActivityResult which picker screen is returning.
     */
    private val REQUEST_NAME_CODE = 1101
    private val REQUEST_BANK_CODE = 1102
    private val REQUEST_CLASSIFY_CODE = 1103

    private var pvOptions: OptionsPickerView<String>? = null
    private var yearList = listOf<String>()
    /**
     * The three status filters use -1 for "not set". The confirm button skips any that are still
     * -1. Otherwise they hold 0 or 1, set by the checkbox pairs in setListener.
     */
    private var isOverWarranty = -1
    private var isScrap = -1
    private var isUsage = -1
    /**
     * Empty strings mean "not chosen". The confirm button writes the matching keys only when these
     * are non-empty.
     */
    private var catgId = ""
    private var goodsName = ""
    private var goodsId = ""
    private var bankId = ""
    /**
     * Index of the top-level classification to reopen in the classification picker. It defaults to
     * 0, while the deeper levels below default to -1.
     */
    private var oneClassifyPos = 0


    val cacheG = CacheGet()
    /**
     * Lazily read once from the login cache. getBankCode falls back to these when no bank has been
     * picked, and the reset button restores them.
     */
    private val defaultBankId by lazy {
        cacheG.getCacheStringG(this, Config.configLoginSpName, Config.companyBank)
    }
    private val defaultBankName by lazy {
        cacheG.getCacheStringG(this, Config.configLoginSpName, Config.companyBankName)
    }
    /**
     * Deeper classification indices, sent to and returned from FixedAssetClassifyActivity so its
     * previous selection can be restored.
     */
    private var twoClassifyPos = -1
    private var threeClassifyPos = -1
    private var fourClassifyPos = -1

    //内层的位置
    private var innerPosition: Int = -1

    //外层列表的位置
    private var outerPosition: Int = -1

    override fun statusBarColor(): Int {
        return R.color.white
    }

    override fun getTitleName(): String {
        return "固定资产列表"
    }

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityFixedAssetFilterBinding {
        return ActivityFixedAssetFilterBinding.inflate(inflater)
    }

    override fun createPresenter(): FixedAssetsFilterPresenter {
        return FixedAssetsFilterPresenter()
    }

    /**
     * Sets the hints and puts the current year into the install field before applying the incoming
     * map. An "installTime" entry in the map replaces that year.
     */
    override fun initView() {
        binding.tvBelongBank.hint = resources.getString(R.string.asset_select_bank_hint)
        binding.tvAssetClassify.hint = "请选择固资分类"
        binding.tvAssetName.hint = "请选择固资名称"
        binding.tvInstallYear.text = DateUtils.getCurrentYear().toString()
        initOptions()
        setFilterData(intent.getSerializableExtra("filterMap") as HashMap<String, String>)
    }

    /**
     * Restores the screen from a previously returned filter map. Each key group is applied only
     * when its name key is present. Numbers come back as strings, for example "oneClassifyPos" =
     * "2" becomes 2. Missing position keys fall back to the same defaults the reset button uses.
     */
    private fun setFilterData(map: HashMap<String, String>) {
        if (map.isNotEmpty()) {
            if (map.containsKey("belongBankName")) {
                binding.tvBelongBank.text = map["belongBankName"]
                bankId = map["belongBankCode"].toString()
                // Bank list positions are kept so the bank picker can reopen on the same item.
                outerPosition = map["outerPosition"]?.toInt() ?: -1
                innerPosition = map["innerPosition"]?.toInt() ?: -1
            }
            if (map.containsKey("catgName")) {
                catgId = map["catgId"].toString()
                binding.tvAssetClassify.text = map["catgName"]
            }
            if (map.containsKey("clsName")) {
                goodsName = map["clsName"].toString()
                binding.tvAssetName.text = goodsName
                goodsId = map["clsId"].toString()
            }
            if (map.containsKey("installTime")) {
                binding.tvInstallYear.text = map["installTime"].toString()
            }
            if (map.containsKey("isUsage")) {
                isUsage = map["isUsage"]?.toInt() ?: -1
                setUsingRb(map["isUsage"]?.toInt() ?: 1)
            }
            if (map.containsKey("isScrap")) {
                // A saved expiry filter only matters under the "using" state, so the group holding
                // those checkboxes is made visible again.
                binding.gp.visibility = View.VISIBLE
                isScrap = map["isScrap"]?.toInt() ?: -1
                setScrapRb(map["isScrap"]?.toInt() ?: 0)
            }
            if (map.containsKey("isOverWarranty")) {
                isOverWarranty = map["isOverWarranty"]?.toInt() ?: -1
                setOverWarrantyRb(map["isOverWarranty"]?.toInt() ?: 0)
            }

            oneClassifyPos = map["oneClassifyPos"]?.toInt() ?: 0
            twoClassifyPos = map["twoClassifyPos"]?.toInt() ?: -1
            threeClassifyPos = map["threeClassifyPos"]?.toInt() ?: -1
            fourClassifyPos = map["fourClassifyPos"]?.toInt() ?: -1
        }
    }

    /**
     * Builds the year picker once. Its data is set later in setInstallYearList, and the chosen
     * index is mapped back through yearList, the list last delivered by the presenter.
     */
    private fun initOptions() {
        //时间选择器
        pvOptions = OptionsPickerBuilder(this) { options1, option2, options3, v ->
            binding.tvInstallYear.text = yearList[options1]
        }
            .setContentTextSize(20)
            .setDividerColor(Color.LTGRAY)
            .setSelectOptions(0, 1)
            .setBgColor(Color.WHITE)
            .setTitleBgColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setTitleColor(ContextCompat.getColor(this, R.color.white))
            .setCancelColor(ContextCompat.getColor(this, R.color.white))
            .setSubmitColor(ContextCompat.getColor(this, R.color.white))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.color_888888))
            .isRestoreItem(true)
            .isCenterLabel(false)
            .setOutSideColor(Color.parseColor("#59000000"))
            .build()
    }

    override fun setListener() {
        // Passes the stored list positions so the bank picker can highlight the current choice.
        binding.tvBelongBank.setOnClickListener {
            val intent = Intent().apply {
                putExtra("childPos", innerPosition)
                putExtra("parentPos", outerPosition)
            }
            startActivityForResult(intent.setClass(this, FixedAssetBankActivity::class.java), REQUEST_BANK_CODE)
        }
        // The classification picker receives the effective bank code, which is either the picked
        // bank or the cached default, plus all four level positions.
        binding.tvAssetClassify.setOnClickListener {
            val intent = Intent().apply {
                putExtra("bankCode", getBankCode())
                putExtra("topPosition", oneClassifyPos)
                putExtra("twoClassifyPosition", twoClassifyPos)
                putExtra("threeClassifyPosition", threeClassifyPos)
                putExtra("fourClassifyPosition", fourClassifyPos)
            }
            startActivityForResult(
                intent.setClass(
                    this@FixedAssetFilterActivity,
                    FixedAssetClassifyActivity::class.java
                ), REQUEST_CLASSIFY_CODE
            )
        }
        // The name picker is scoped by the chosen classification id and the currently selected
        // name id.
        binding.tvAssetName.setOnClickListener {
            val intent = Intent().apply {
                putExtra("catgId", catgId)
                putExtra("clsId", goodsId)
            }
            startActivityForResult(intent.setClass(this, FixedAssetSearchNameActivity::class.java), REQUEST_NAME_CODE)
        }
        // Years are fetched per bank. The presenter answers through setInstallYearList, which then
        // opens the picker.
        binding.tvInstallYear.setOnClickListener {
            mPresenter?.getInstallYear(getBankCode())
        }
        // cbUsing and cbScrap act as a mutually exclusive pair for isUsage (1 = cbUsing, 0 =
        // cbScrap). Checking cbUsing reveals the expiry group. Unchecking it hides the group and
        // clears isScrap.
        binding.cbUsing.setOnClickListener {
            if (binding.cbUsing.isChecked) {
                isUsage = 1
                binding.gp.visibility = View.VISIBLE
            } else {
                isUsage = -1
                binding.gp.visibility = View.GONE
                isScrap = -1
            }
            // Clicking either usage box clears the other one and both expiry boxes, so the expiry
            // choice always has to be made again.
            if (binding.cbScrap.isChecked) binding.cbScrap.isChecked = false
            if (binding.cbExpire.isChecked) binding.cbExpire.isChecked = false
            if (binding.cbNoExpire.isChecked) binding.cbNoExpire.isChecked = false
        }
        // Checking cbScrap sets isUsage to 0. Unchecking it sets isUsage to -1. In both cases the
        // expiry group is hidden and isScrap cleared, because expiry applies only to in-use
        // assets.
        binding.cbScrap.setOnClickListener {
            if (binding.cbScrap.isChecked) {
                isUsage = 0
            } else {
                isUsage = -1
            }
            binding.gp.visibility = View.GONE
            isScrap = -1
            if (binding.cbUsing.isChecked) binding.cbUsing.isChecked = false
            if (binding.cbExpire.isChecked) binding.cbExpire.isChecked = false
            if (binding.cbNoExpire.isChecked) binding.cbNoExpire.isChecked = false
        }
        // cbNoExpire and cbExpire form a pair for isScrap (0 and 1). Checking one unchecks the
        // other, and unchecking both leaves -1.
        binding.cbNoExpire.setOnClickListener {
            isScrap = if (binding.cbNoExpire.isChecked) 0 else -1
            if (binding.cbExpire.isChecked) binding.cbExpire.isChecked = false
        }
        binding.cbExpire.setOnClickListener {
            isScrap = if (binding.cbExpire.isChecked) 1 else -1
            if (binding.cbNoExpire.isChecked) binding.cbNoExpire.isChecked = false
        }
        // Same pairing for isOverWarranty: cbNoOverdue gives 0 and cbOverdue gives 1.
        binding.cbNoOverdue.setOnClickListener {
            isOverWarranty = if (binding.cbNoOverdue.isChecked) 0 else -1
            if (binding.cbOverdue.isChecked) binding.cbOverdue.isChecked = false
        }
        binding.cbOverdue.setOnClickListener {
            isOverWarranty = if (binding.cbOverdue.isChecked) 1 else -1
            if (binding.cbNoOverdue.isChecked) binding.cbNoOverdue.isChecked = false
        }
        // Builds the result map with only the filters that are set. The classification, name and
        // bank groups each also store their display text and picker positions, so setFilterData
        // can rebuild the screen next time.
        binding.tvSureBtn.setOnClickListener {
            val map = hashMapOf<String, String>()
            if (isUsage != -1) map["isUsage"] = isUsage.toString()
            if (isScrap != -1) map["isScrap"] = isScrap.toString()
            if (isOverWarranty != -1) map["isOverWarranty"] = isOverWarranty.toString()
            // The year is taken from the field text, so one cleared by a bank change is omitted.
            if (!TextUtils.isEmpty(binding.tvInstallYear.text.toString())) map["installTime"] =
                binding.tvInstallYear.text.toString()
            if (!TextUtils.isEmpty(catgId)) {
                map["catgId"] = catgId
                map["catgName"] = binding.tvAssetClassify.text.toString()
                map["oneClassifyPos"] = oneClassifyPos.toString()
                map["twoClassifyPos"] = twoClassifyPos.toString()
                map["threeClassifyPos"] = threeClassifyPos.toString()
                map["fourClassifyPos"] = fourClassifyPos.toString()
            }
            if (!TextUtils.isEmpty(goodsId)) {
                map["clsId"] = goodsId
                map["clsName"] = goodsName
            }
            if (!TextUtils.isEmpty(bankId)) {
                map["belongBankCode"] = bankId
                map["belongBankName"] = binding.tvBelongBank.text.toString()
                map["outerPosition"] = outerPosition.toString()
                map["innerPosition"] = innerPosition.toString()
            }
            // The map is returned inside this activity's own launching intent under "map".
            intent.putExtra("map", map)
            setResult(RESULT_OK, intent)
            finish()
        }
        // Returns every filter to its initial state. The bank goes back to the cached default name
        // and id rather than empty, and the year goes back to the current year.
        binding.tvResetBtn.setOnClickListener {
            binding.cbUsing.isChecked = false
            binding.cbScrap.isChecked = false
            binding.cbNoExpire.isChecked = false
            binding.cbExpire.isChecked = false
            binding.cbNoOverdue.isChecked = false
            binding.cbOverdue.isChecked = false
            isOverWarranty = -1
            isScrap = -1
            isUsage = -1
            binding.gp.visibility = View.GONE
            binding.tvBelongBank.text = defaultBankName
            binding.tvAssetClassify.text = ""
            binding.tvAssetName.text = ""
            binding.tvInstallYear.text = DateUtils.getCurrentYear().toString()
            bankId = defaultBankId
            catgId = ""
            goodsName = ""
            goodsId = ""
            oneClassifyPos = 0
            twoClassifyPos = -1
            threeClassifyPos = -1
            fourClassifyPos = -1
            innerPosition = -1
            outerPosition = -1
        }
    }

    /**
     * Called by the presenter with the years for the current bank. An empty list gets the current
     * year added so the picker still shows one choice, and the picker is shown right after its
     * data is set.
     */
    override fun setInstallYearList(yearList: List<String>) {
        this.yearList = yearList
        if (yearList.size == 0) (yearList as MutableList).add(DateUtils.getCurrentYear().toString())
        pvOptions?.setPicker(yearList)
        pvOptions?.show()
    }

    /**
     * Effective bank for lookups: the picked bankId, or the cached default when none has been
     * picked.
     */
    fun getBankCode(): String {
        return if (TextUtils.isEmpty(bankId)) defaultBankId else bankId
    }

    /**
     * Only RESULT_OK results are applied. Cancelled pickers leave the current state unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_NAME_CODE && resultCode == RESULT_OK) {
            goodsName = data?.getStringExtra("goodsName") ?: ""
            goodsId = data?.getStringExtra("goodsId") ?: ""
            binding.tvAssetName.text = goodsName
        }
        // The classification picker returns its name, id and all four level positions. The stored
        // positions are replaced even when the id is unchanged.
        if (requestCode == REQUEST_CLASSIFY_CODE && resultCode == RESULT_OK) {
            val name = data?.getStringExtra("classifyName")
            binding.tvAssetClassify.text = name
            val id = data?.getStringExtra("catgId") ?: ""
            oneClassifyPos = data?.getIntExtra("topPosition", 0) ?: 0
            twoClassifyPos = data?.getIntExtra("twoClassifyPosition", -1) ?: -1
            threeClassifyPos = data?.getIntExtra("threeClassifyPosition", -1) ?: -1
            fourClassifyPos = data?.getIntExtra("fourClassifyPosition", -1) ?: -1
            // A name belongs to a classification, so switching to a different catgId clears the
            // selected name. Picking the same id again keeps it.
            if (catgId != id) {
                goodsName = ""
                goodsId = ""
                binding.tvAssetName.text = ""
            }
            catgId = id
        }
        if (requestCode == REQUEST_BANK_CODE && resultCode == RESULT_OK) {
            val bankName = data?.getStringExtra("bankName")
            binding.tvBelongBank.text = bankName
            val id = data?.getStringExtra("bankId") ?: ""
            // Install years depend on the bank, so a different bank clears the year field. With an
            // empty field, the confirm button omits "installTime".
            if (bankId != id) binding.tvInstallYear.text = ""
            bankId = id
            outerPosition = data?.getIntExtra("parentPos", -1) ?: -1
            innerPosition = data?.getIntExtra("childPos", -1) ?: -1
        }
    }
    /**
     * Maps a saved isUsage value onto its checkbox: 0 checks cbScrap and 1 checks cbUsing. Any
     * other value checks nothing.
     */
    private fun setUsingRb(type: Int) {
        when (type) {
            0 -> binding.cbScrap.isChecked = true
            1 -> binding.cbUsing.isChecked = true
        }
    }

    /**
     * Maps a saved isOverWarranty value: 0 checks cbNoOverdue and 1 checks cbOverdue.
     */
    private fun setOverWarrantyRb(type: Int) {
        when (type) {
            0 -> binding.cbNoOverdue.isChecked = true
            1 -> binding.cbOverdue.isChecked = true
        }
    }

    /**
     * Maps a saved isScrap value: 0 checks cbNoExpire and 1 checks cbExpire.
     */
    private fun setScrapRb(type: Int) {
        when (type) {
            0 -> binding.cbNoExpire.isChecked = true
            1 -> binding.cbExpire.isChecked = true
        }
    }

}
