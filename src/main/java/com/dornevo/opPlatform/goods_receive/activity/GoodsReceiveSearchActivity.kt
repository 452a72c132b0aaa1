/*
 * Searches goods by keyword and lists the results. Picking a result opens a quantity dialog, and
 * submitting it returns the chosen Goods to the caller with result code 10001 before closing. The
 * typeName and typeGoods maps passed in through the intent are used only to prefill the dialog
 * with a quantity already entered for the same item. Only one search runs at a time: the running
 * request is disposed before a new search starts and in onDestroy.
 */
package com.dornevo.opPlatform.goods_receive.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.bean.req.MapGoodsIntent
import com.dornevo.opPlatform.bean.req.MapStringIntent
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_receive.adapter.ReceiveSearchResultAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.InputNumberDialog
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 物品领用搜索
 */
class GoodsReceiveSearchActivity : BaseActivity() {

    /**
     * The adapter starts with the initial empty datas list, and each successful search later gives
     * it the new list through adapter.data.
     */
    private val adapter: ReceiveSearchResultAdapter by lazy {
        ReceiveSearchResultAdapter(datas, AddCallback(), true)
    }

    private var datas: MutableList<Goods> = ArrayList()

    private var numberDialog: InputNumberDialog? = null

    /**
     * Keeps the running search so clearSubscribeReq can cancel it.
     */
    private var searchDisposable: Disposable? = null
    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)

    val loading:LoadingDialog by lazy {  LoadingDialog(this) }

    override fun loadView(): Int {
        return R.layout.activity_goods_receive_search
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.white)
    }

    override fun screenMatch() {
    }

    private var typeNameMap = LinkedHashMap<String, String>()
    /**
     * getBeanNumber scans every list in this map to find a quantity already entered for a goods
     * item.
     */
    private var typeGoodsMap = LinkedHashMap<String, ArrayList<Goods>>()

    override fun initView() {
        findViewById<TextView>(R.id.tv_title_name).text ="物品领用"
        findViewById<RecyclerView>(R.id.rv_search_list).layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.rv_search_list).adapter = adapter


        // Both extras must be present with these wrapper types, because the unchecked as-casts
        // throw and end initView if either one is missing.
        val typeNameWrapper = this@GoodsReceiveSearchActivity.intent.getSerializableExtra("typeName")as MapStringIntent
        val typeGoodsWrapper = this@GoodsReceiveSearchActivity.intent.getSerializableExtra("typeGoods")as MapGoodsIntent
        typeNameMap = typeNameWrapper.map
        typeGoodsMap = typeGoodsWrapper.map
    }

    override fun initData() {
    }

    override fun initPresenter() {

    }

    override fun setListener() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }

        findViewById<ImageView>(R.id.tv_search).setOnClickListener {
          getContentInfo()
        }
    }

    private fun getContentInfo() {
        // An empty keyword only shows a toast, and no request is sent.
        if (findViewById<EditText>(R.id.et_search_condition).text.isNullOrEmpty()){
            Toast.makeText(this@GoodsReceiveSearchActivity, "请输入关键词", Toast.LENGTH_SHORT).show()
        } else {
            // Disposing the previous search first stops an older response from replacing the list
            // after a newer search has started.
            clearSubscribeReq()
            showLoading()
            searchDisposable = webService.searchGoodsByKeywords(findViewById<EditText>(R.id.et_search_condition).text.toString(), 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        dismissLoading()
                        LogUtil.e(TConfig.ECHO, "获取物品信息失败！$it")
                    },
                    onNext = { goodsBaseBean ->
                        dismissLoading()
                        when (goodsBaseBean.code) {
                            // Only code 200 replaces the list. Any other code shows the server
                            // message, or a fallback text, and leaves the current results in
                            // place. A network error is only logged.
                            200 -> {
                                datas = goodsBaseBean.data as MutableList<Goods>
                                adapter.data = datas
                                adapter.notifyDataSetChanged()
                            }
                            else -> {
                                Toast.makeText(this@GoodsReceiveSearchActivity, goodsBaseBean.msg?:"获取物品信息失败", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                )
        }
    }

    /**
     * Does nothing when no search has started yet or the last one is already disposed.
     */
    private fun clearSubscribeReq() {
        searchDisposable?.apply {
            if (!isDisposed) {
                dispose()
            }
        }
    }

    override fun onDestroy() {
        clearSubscribeReq()
        super.onDestroy()
    }

    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    private fun dismissLoading() {
        // Any exception from dismiss is ignored, so the response handling after it still runs.
        try {
            loading.dismiss()
        } catch (e: Exception) {
        }
    }

    inner class AddCallback : ReceiveSearchResultAdapter.AddClickListener {
        /**
         * The dialog and its submit callback are created only on the first click and then reused.
         * Each later click swaps in the clicked bean and refreshes the title and the prefilled
         * quantity.
         */
        override fun addClick(position: Int, bean: Goods) {
            if (numberDialog == null) {
                numberDialog = InputNumberDialog(this@GoodsReceiveSearchActivity)
                numberDialog?.setDsure(NumberDialogCallBack())
            }
            numberDialog?.setGoodsBean( bean)
            numberDialog?.show()
            numberDialog?.setTitleStr(bean.splicingFields?:"")
            numberDialog?.setAnnotationStr(getBeanNumber(bean))
        }

        override fun goodsPictureClick(v: View, position: Int, bean: Goods) {
            // Opens the photo viewer at index 0 with this single image. A null goodsImage gives an
            // empty localPath.
            toPhotoPage(0,v, arrayListOf(ImageBean(localPath = bean.goodsImage?:"", src =  bean.goodsImage,errorResId = R.drawable.goods_image_error_default)))
        }
    }

    inner class NumberDialogCallBack : InputNumberDialog.DSure {
        /**
         * A null bean closes the screen without calling setResult, so the caller receives no
         * "data" extra.
         */
        override fun submitClick(bean: Goods?) {
            numberDialog?.dismiss()
            numberDialog?.setAnnotationStr("")
            bean?.let {goodsBean->
                val intent=Intent()
                intent.putExtra("data",goodsBean)
                setResult(10001,intent)
            }
            finish()
        }

    }

    /**
     * An item matches only when categoryId, detailsCategoryId and id are all equal. For example,
     * with an entry 3/7/42 whose inputNum is 5, the bean 3/7/42 returns "5", and 3/7/43 returns ""
     * when no other entry matches.
     */
    private fun getBeanNumber(bean: Goods): String {
        typeGoodsMap.values.forEach { goodsList ->
            goodsList.forEach {

                if (it.categoryId == bean.categoryId && it.detailsCategoryId == bean.detailsCategoryId && it.id == bean.id) {
                    return it.inputNum.toString()
                }
            }
        }
        return ""
    }

    /**
     * Copies bean.inputNum onto the first entry with the same categoryId, detailsCategoryId and
     * id. Later duplicates are left unchanged.
     */
    private fun setBeanNumber(bean: Goods, goodsList: List<Goods>) {
        for (lgoods in goodsList) {

            if (lgoods.categoryId == bean.categoryId && lgoods.detailsCategoryId == bean.detailsCategoryId && lgoods.id == bean.id) {
                lgoods.inputNum = bean.inputNum
                break
            }
        }
    }

    /**
     * Returns true as soon as any entry shares all three ids with bean, and false for an empty
     * list.
     */
    private fun hasExist(bean: Goods, goodsList: List<Goods>): Boolean {
        goodsList.forEach {

            if (it.categoryId == bean.categoryId && it.detailsCategoryId == bean.detailsCategoryId && it.id == bean.id) {
                return true
            }
        }
        return false
    }
}
