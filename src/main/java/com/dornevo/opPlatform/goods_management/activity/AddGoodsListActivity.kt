/*
 * Builds a list of goods locally and submits it to the server in one request. Each item is added
 * or edited on AddGoodsInfoNewActivity, started for a result, and onActivityResult appends the
 * returned Goods or copies its fields into the existing entry. goodsList is handed to
 * AddGoodsRecyclerAdapter, and every change is followed by notifyDataSetChanged. The submit button
 * sends adapter.data through webService.addGoods, with a loading dialog shown while the request
 * runs. addDisposable holds that request so it can be disposed when a new submit starts or the
 * screen is destroyed.
 */
package com.dornevo.opPlatform.goods_management.activity

import android.content.Intent
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ImageBean
import com.dornevo.opPlatform.common.config.PageReqCode
import com.dornevo.opPlatform.common.config.PageResultCode
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.decoration.LinearDividerItemDecoration
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.goods_management.adapter.AddGoodsRecyclerAdapter
import com.dornevo.opPlatform.goods_receive.bean.Goods
import com.dornevo.opPlatform.service.tools.toPhotoPage
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.service.webapi.util.subscribeBy
import com.dornevo.opPlatform.ui.activity.base.BaseActivity
import com.dornevo.opPlatform.ui.dialog.LoadingDialog

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_add_goods_list.*

import java.io.Serializable

class AddGoodsListActivity : BaseActivity() {

    /**
     * The pending submit request, or null before the first submit.
     */
    private var addDisposable: Disposable? = null

    /**
     * Passed to the adapter at construction; the activity changes it and then refreshes the
     * adapter itself.
     */
    var goodsList: MutableList<Goods> = mutableListOf()

    /**
     * Created on first use, which is in initData, and wired to the OnItemClick callbacks.
     */
    val adapter by lazy {
        AddGoodsRecyclerAdapter(goodsList, OnItemClick())
    }

    private val webService: WebService = ServiceGenerator.createService(WebService::class.java)


    val loading by lazy {
        LoadingDialog(this)
    }

    override fun initView() {
        tv_title_name.text = "新增物品"
        tv_more.text = "提交"
    }

    override fun setListener() {
        image_back.setOnClickListener {
            finish()
        }

        // The empty check reads goodsList, but the upload sends adapter.data.
        tv_more.setOnClickListener {
            if (goodsList.size == 0) {
                Toast.makeText(this, "请添加新增物品", Toast.LENGTH_SHORT).show()
            } else {
                add(adapter.data)
            }
        }

        tv_add_goods.setOnClickListener {
            val intent = Intent(this@AddGoodsListActivity, AddGoodsInfoNewActivity::class.java)
            // Existing entries are passed along only when there is at least one.
            if (goodsList.size > 0 ) {
                intent.putExtra("goodsList", goodsList as Serializable)
            }
            startActivityForResult(intent, PageReqCode.addGoodsInfoReqCode)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results are handled only when both the request code and the result code match and an
        // Intent came back.
        if (requestCode == PageReqCode.addGoodsInfoReqCode && resultCode == PageResultCode.addGoodsInfoResCode && data != null) {
            val isModify = data.getBooleanExtra("isModify", false)
            if (isModify) {
                // In edit mode, currentPos is the position sent from onItemClick. The Goods at
                // that index is updated in place rather than replaced.
                val currentPos = data.getIntExtra("currentPos", -1)
                val goodsInfo = data.getBundleExtra("data")?.getSerializable("goodsInfo") as Goods
                LogUtil.d(TConfig.ECHO, "goodsInfo:${goodsInfo}")

                changeBean(goodsList[currentPos], goodsInfo)
                adapter.notifyDataSetChanged()
            } else {
                // In add mode, the returned Goods is appended to the end of the list.
                val goodsInfo = data.getBundleExtra("data")?.getSerializable("goodsInfo") as Goods
                goodsInfo.let {
                    goodsList.add(it)
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Copies the editable fields from goodsInfo onto b and always resets isChecked to false, so an
     * edited item comes back unchecked.
     */
    private fun changeBean(b: Goods, goodsInfo: Goods) {
        b.detailsCategoryId = goodsInfo.detailsCategoryId
        b.goodsName = goodsInfo.goodsName
        b.goodsBrand = goodsInfo.goodsBrand
        b.goodsModel = goodsInfo.goodsModel
        b.goodsSpec = goodsInfo.goodsSpec
        b.unit = goodsInfo.unit
        b.goodsPrice = goodsInfo.goodsPrice
        b.inventoryThreshold = goodsInfo.inventoryThreshold
        b.inventoryNum = goodsInfo.inventoryNum
        b.categoryName = goodsInfo.categoryName
        b.categoryId = goodsInfo.categoryId
        b.detailsCategoryName = goodsInfo.detailsCategoryName
        b.isChecked = false
        b.goodsImage = goodsInfo.goodsImage
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initData() {
        // Vertical list with a transparent divider whose height comes from
        // add_warehouse_list_divider_height.
        recycler_goods_list.layoutManager = LinearLayoutManager(this)
        recycler_goods_list.addItemDecoration(
            LinearDividerItemDecoration(
                this,
                RecyclerView.VERTICAL,
                resources.getDimension(R.dimen.add_warehouse_list_divider_height).toInt(),
                ContextCompat.getColor(this, R.color.transparent),
                false
            )
        )
        recycler_goods_list.adapter = adapter
    }

    override fun screenMatch() {
    }

    override fun initPresenter() {
    }

    override fun loadView(): Int {
        return R.layout.activity_add_goods_list
    }


    /**
     * Disposes any running submit before the activity tears down, so its callbacks do not show
     * toasts or call finish afterwards.
     */
    override fun onDestroy() {
        clearSubscribeReq()
        super.onDestroy()
    }


    /**
     * Handles the adapter's row events: a tap opens the item for editing, the delete control
     * removes it, and the picture opens a viewer.
     */
    inner class OnItemClick : AddGoodsRecyclerAdapter.OnClickCallback {
        override fun onItemClick(view: View, position: Int, b: Goods) {
            val intent = Intent(this@AddGoodsListActivity, AddGoodsInfoNewActivity::class.java)
            intent.putExtra("isModify", true)
            intent.putExtra("currentPos", position)
            intent.putExtra("goodsList", goodsList as Serializable)
            startActivityForResult(intent, PageReqCode.addGoodsInfoReqCode)
        }

        override fun delItemClick(view: View, position: Int, b: Goods) {
            // The size check skips positions that are no longer in the list. For example, with 2
            // items and position 2, nothing is removed.
            if (goodsList.size > position) {
                goodsList.removeAt(position)
                adapter.data = goodsList
                adapter.notifyDataSetChanged()
            }
        }

        /**
         * Opens the photo viewer at index 0 with a single image. A null goodsImage becomes an
         * empty string for the first argument, and goods_image_error_default is the fallback
         * drawable.
         */
        override fun goodsPictureClick(view: View, position: Int, b: Goods) {
            toPhotoPage(
                0, view, arrayListOf(
                    ImageBean(
                        b.goodsImage ?: "",
                        b.goodsImage,
                        null,
                        R.drawable.goods_image_error_default
                    )
                )
            )
        }
    }

    /**
     * Cancels any earlier request and shows the dialog. It then runs addGoods on the io scheduler
     * and handles the reply on the main thread. With code 200, it shows msg and closes the screen.
     * Any other code shows msg, or the default text when msg is null. On error, it only logs and
     * closes the dialog.
     */
    private fun add(list: List<Goods>) {
        clearSubscribeReq()
        showLoading()

        addDisposable = webService.addGoods(list)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(onError = {
                dismissLoading()
                LogUtil.e(TConfig.ECHO, "物品添加失败！${it}")
            }, onNext = {
                dismissLoading()
                if (it.code == 200) {
                    Toast.makeText(this, it.msg, Toast.LENGTH_SHORT).show()
                    finish()
                } else {
                    Toast.makeText(
                        this,
                        it.msg ?: "物品添加失败",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
    }

    /**
     * Inside apply, this is the nullable disposable, so it is checked for null before isDisposed
     * is read.
     */
    private fun clearSubscribeReq() {
        addDisposable.apply {
            if (this != null && !isDisposed) {
                dispose()
            }
        }
    }

    /**
     * Does not call show again if the dialog is already visible.
     */
    private fun showLoading() {
        if (!loading.isShowing) {
            loading.show()
        }
    }

    /**
     * Any exception thrown by dismiss is caught and ignored.
     */
    private fun dismissLoading() {
        try {
            loading.dismiss()
        } catch (e: Exception) {

        }
    }

}
