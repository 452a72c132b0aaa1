/*
 * Displays a bank's fixed assets as a list loaded through FixedAssetsListPresenter, and lets the
 * user search, filter, view one asset's details or QR code, and print one or many assets. Every
 * reload passes a string map of query parameters to mPresenter.initData. The presenter calls back
 * into setListAdapterData, setAssetTotalNumber and setPageName. filterMap is shared by all reloads
 * after the filter screen returns, and it also supplies the print header fields. printData holds
 * the assets handed to PrintActivity, and the title button's text decides whether a tap enters
 * selection mode, leaves it, or prints.
 */
package com.dornevo.opPlatform.asset_management.activity

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.welravia.shopping.recyclerviewhelper.utils.WrapContentLinearLayoutManager
import com.welravia.shopping.recyclerviewhelper.view.StateLayout
import com.talrator.kotlin.extensions.config
import com.talrator.kotlin.extensions.hideKeyboard
import com.dornevo.opPlatform.asset_management.R
import com.dornevo.opPlatform.asset_management.adapter.AssetListAdapter
import com.dornevo.opPlatform.asset_management.databinding.ActivityFixedAssetsListBinding
import com.dornevo.opPlatform.asset_management.dialog.QrDialog
import com.dornevo.opPlatform.asset_management.iview.IFixedAssetsListView
import com.dornevo.opPlatform.asset_management.presenter.FixedAssetsListPresenter
import com.dornevo.opPlatform.base.activity.BaseOpPlatformActivity
import com.dornevo.opPlatform.bean.AssetManagementListData
import com.dornevo.opPlatform.common.config.Config
import com.dornevo.opPlatform.common.databinding.LayoutTitleCommonBinding
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.qr_print.activity.PrintActivity
import java.io.Serializable

class FixedAssetsListActivity :
    BaseOpPlatformActivity<ActivityFixedAssetsListBinding, IFixedAssetsListView, FixedAssetsListPresenter>(),
    IFixedAssetsListView {

    private lateinit var stateLayout: StateLayout
    private var adapter: AssetListAdapter? = null
    private var qrDialog: QrDialog? = null
    /**
     * Sent with the filter screen launch and matched in onActivityResult to recognise that
     * screen's result.
     */
    private val REQUEST_FILTER_CODE = 1104
    val cacheG:CacheGet = CacheGet()
    /**
     * Both lazy values read the login cache on first access, which happens in initView, and are
     * not re-read afterwards during this activity's lifetime.
     */
    private val bankId:String by lazy {cacheG.getCacheStringG(this, Config.configLoginSpName,Config.companyBank) }
    private val bankName:String by lazy { cacheG.getCacheStringG(this,Config.configLoginSpName,Config.companyBankName) }
    /**
     * Replaced wholesale by the map the filter screen returns, so later searches and prints use
     * the filtered values.
     */
    private var filterMap: HashMap<String, String> = HashMap()
    private var printData:MutableList<AssetManagementListData> = mutableListOf()  //用来存放选中的打印项

    override fun getTitleLayout(): LayoutTitleCommonBinding {
        return binding.layoutTop
    }

    override fun onCreateBinding(inflater: LayoutInflater): ActivityFixedAssetsListBinding {
        return ActivityFixedAssetsListBinding.inflate(inflater)
    }

    override fun getTitleName(): String {
        return "固定资产列表"
    }

    override fun createPresenter(): FixedAssetsListPresenter {
        return FixedAssetsListPresenter()
    }

    override fun initView() {
        // The title's extra button starts with the batch-print label; that label text is later
        // compared literally in its click handler, so the two strings must stay identical.
        binding.layoutTop.tvMore.run {
            text = "批量打印"
            setTextColor(
                ContextCompat.getColor(
                    this@FixedAssetsListActivity,
                    R.color.color_333333
                )
            )
        }
        setPageName(DateUtils.getCurrentYear().toString() + bankName)
        // Seeding the map with the login bank and the current year means the filter screen, the
        // search and the print header start from them, as the first load does.
        filterMap["belongBankCode"] = bankId
        filterMap["belongBankName"] = bankName
        filterMap["installTime"] = DateUtils.getCurrentYear().toString()

        stateLayout = StateLayout(this)
        stateLayout.setEmptyImage(R.drawable.ic_state_layout_empty)
        adapter = AssetListAdapter(this, ItemCallback())

        // The adapter is built with ItemCallback, through which row taps, QR taps, print taps and
        // checkbox changes come back to this activity.
        binding.rvAssetList.config(
            stateLayout,
            adapter!!,
            WrapContentLinearLayoutManager(this)
        )
    }

    override fun setListener() {
        binding.ivSearch.setOnClickListener {
            // The empty-map branch builds a throwaway map from the current year, login bank and
            // search text, leaving filterMap untouched.
            if (filterMap.size==0){
                var paramsMap = HashMap<String,String>()
                paramsMap["installTime"] = DateUtils.getCurrentYear().toString()
                paramsMap["belongBankCode"] = bankId
                paramsMap["searchValue"] = binding.tvSearch.text.toString()
                mPresenter?.initData(paramsMap)
            }else{
                // The search text is stored inside filterMap, so it survives into the next filter
                // launch and print.
                filterMap["searchValue"] = binding.tvSearch.text.toString()
                mPresenter?.initData(filterMap)
            }

        }
        // Runs the same search as the icon tap, but only for the IME search action, after closing
        // the keyboard.
        binding.tvSearch.setOnEditorActionListener{ _, actionId, _ ->
            if (actionId== EditorInfo.IME_ACTION_SEARCH){
                binding.tvSearch.hideKeyboard()
                if (filterMap.size==0){
                    var paramsMap = HashMap<String,String>()
                    paramsMap["installTime"] = DateUtils.getCurrentYear().toString()
                    paramsMap["belongBankCode"] = bankId
                    paramsMap["searchValue"] = binding.tvSearch.text.toString()
                    mPresenter?.initData(paramsMap)
                }else{
                    filterMap["searchValue"] = binding.tvSearch.text.toString()
                    mPresenter?.initData(filterMap)
                }

            }
            // Returning false leaves the editor action unconsumed.
            false
        }
        binding.tvFilter.setOnClickListener {
            val intent = Intent()
            intent.putExtra("filterMap",filterMap)
            intent.setClass(this, FixedAssetFilterActivity::class.java)
            startActivityForResult(intent,REQUEST_FILTER_CODE)
        }

        binding.layoutTop.tvMore.setOnClickListener {
            // Rebuilt from the adapter's checked rows on every tap, so the print list always
            // matches the current checkboxes.
            printData = adapter?.getDataSource()?.filter {
                it.isSelect
            } as MutableList<AssetManagementListData>  //实时更新已选择的打印项
            // The first tap shows checkboxes and select-all. A tap with the done label and nothing
            // checked hides them again. Any other tap prints the checked rows and stays in
            // selection mode.
            if (binding.layoutTop.tvMore.text=="批量打印"){
                adapter?.setShowChecked(true)
                binding.layoutTop.tvMore.text = "完成"
                binding.tvSelectAll.visibility = View.VISIBLE
            }else if (binding.layoutTop.tvMore.text=="完成"&&printData.size==0){
                adapter?.setShowChecked(false)
                binding.layoutTop.tvMore.text = "批量打印"
                binding.tvSelectAll.visibility = View.GONE
            }else{
                val intent = Intent()
                intent.putExtra("printData",printData as Serializable)
                // Header extras come from filterMap when the key exists, else the login bank name,
                // an empty string, or the current year.
                intent.putExtra("belongName",if (filterMap.containsKey("belongBankName")) filterMap["belongBankName"] else bankName)
                intent.putExtra("clsName",if (filterMap.containsKey("clsName")) filterMap["clsName"] else "")
                intent.putExtra("catgName",if (filterMap.containsKey("catgName")) filterMap["catgName"] else "")
                intent.putExtra("installTime",if (filterMap.containsKey("installTime")) filterMap["installTime"] else DateUtils.getCurrentYear().toString())
                intent.setClass(this, PrintActivity::class.java)
                startActivity(intent)
            }
        }

        binding.tvSelectAll.setOnClickListener {
            // The view's isSelected flag holds the select-all state; cbClick updates it when the
            // adapter reports checkbox changes.
            if (!binding.tvSelectAll.isSelected){
                binding.tvSelectAll.text = "取消全选"
                binding.tvSelectAll.isSelected = true
                adapter?.isSelectAll(true)
            }else{
                binding.tvSelectAll.text = "全选"
                binding.tvSelectAll.isSelected = false
                adapter?.isSelectAll(false)
            }

        }
    }

    /**
     * The first load uses only the current year and login bank, without searchValue.
     */
    override fun initData() {
        var paramsMap = HashMap<String, String>()
        paramsMap["installTime"] = DateUtils.getCurrentYear().toString()

        paramsMap["belongBankCode"] = bankId
        mPresenter?.initData(paramsMap)
    }

    override fun setAssetTotalNumber(number: String) {
        binding.tvAssetTotal.text = "固资总数  $number"

    }

    override fun setPageName(name: String) {
        binding.tvPageName.text = name
    }

    override fun setListAdapterData(data: ArrayList<AssetManagementListData>) {
        stateLayout.setEmptyState()
        adapter?.insertData(data, true)
        // When the adapter reports select-all as active, it is applied again, so the reloaded rows
        // take the checked state too.
        if (adapter?.getIsSelectAll() == true) adapter?.isSelectAll(true)
    }

    /**
     * Routes adapter row events to navigation, the QR dialog, printing and the select-all toggle.
     */
    inner class ItemCallback : AssetListAdapter.OnItemClick {
        override fun itemClick(position: Int, bean: AssetManagementListData) {
            var intent = Intent()
            // The detail screen receives only the asset's instcCode, not the whole bean.
            intent.putExtra("instcCode", bean.instcCode)
            intent.setClass(
                this@FixedAssetsListActivity,
                FixedAssetDetailActivity::class.java
            )
            startActivity(intent)
        }

        override fun qrCodeClick(bean: AssetManagementListData) {
            initDialog(bean)
        }

        override fun goPrint(bean: AssetManagementListData) {
            this@FixedAssetsListActivity.goPrint(bean)
        }

        /**
         * Mirrors the adapter's all-checked state onto the select-all control so its label and
         * flag agree with the rows.
         */
        override fun cbClick(isSelectAll:Boolean) {
            binding.tvSelectAll.isSelected = isSelectAll
            if (isSelectAll){
                binding.tvSelectAll.text = "取消全选"
            }else{
                binding.tvSelectAll.text = "全选"
            }
        }

    }

    /**
     * Prints a single asset. Emptying printData first means only this bean is sent, whatever was
     * checked for batch printing.
     */
    private fun goPrint(bean: AssetManagementListData) {
        if (printData.size > 0) {
            printData.clear()
        }
        printData.add(bean)
        val intent = Intent()
        intent.putExtra("printData",printData as Serializable)
        intent.putExtra("belongName",if (filterMap.containsKey("belongBankName")) filterMap["belongBankName"] else bankName)
        intent.putExtra("clsName",if (filterMap.containsKey("clsName")) filterMap["clsName"] else "")
        intent.putExtra("catgName",if (filterMap.containsKey("catgName")) filterMap["catgName"] else "")
        intent.putExtra("installTime",if (filterMap.containsKey("installTime")) filterMap["installTime"] else DateUtils.getCurrentYear().toString())
        intent.setClass(this, PrintActivity::class.java)
        startActivity(intent)
    }

    private fun initDialog(bean: AssetManagementListData) {
        // The dialog is created once and reused. Its print callback sends the bean it reports
        // through goPrint, like a row's print tap.
        if (qrDialog == null) {
            qrDialog = QrDialog(this@FixedAssetsListActivity).apply {
                setOnPrintCallback {
                    goPrint(it)
                }
            }
        }

        // The dialog is shown first, and only then is its QR content set for the tapped bean.
        qrDialog?.show()
        qrDialog?.setQrContent(bean)
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled filter screen, or any other request code, leaves filterMap and the list
        // unchanged.
        if (requestCode==REQUEST_FILTER_CODE&&resultCode==RESULT_OK){
            val filterMap1 = data?.getSerializableExtra("map") as HashMap<String, String>
            // The returned map becomes the new filterMap. If it has no belongBankCode, the login
            // bank id is filled in.
            if (!filterMap1.containsKey("belongBankCode")) filterMap1["belongBankCode"] = bankId
            // Empty search text adds nothing, so any searchValue already in the returned map is
            // kept.
            if (!TextUtils.isEmpty(binding.tvSearch.text.toString())) filterMap1["searchValue"] = binding.tvSearch.text.toString()
            // The title falls back to the current year and the login bank name. For example, a map
            // holding only installTime shows that value followed by the login bank name.
            setPageName((filterMap1["installTime"] ?: DateUtils.getCurrentYear().toString()) + (filterMap1["belongBankName"] ?: bankName))
            filterMap = filterMap1
            mPresenter?.initData(filterMap)
        }
    }
}
