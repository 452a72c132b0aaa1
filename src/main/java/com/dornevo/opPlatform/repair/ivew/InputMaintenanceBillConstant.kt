/*
 * Contract between the maintenance bill entry screen and its presenter. The View has setters for
 * the title, date visibility, four RecyclerView lists and the amount labels, and getters for the
 * typed inputs and the whole RepairBill. The Presenter receives the screen's clicks, text changes,
 * lifecycle events and the commit request. The list setters take adapters, decorations and layout
 * managers built elsewhere, so the View only attaches them.
 */
package com.dornevo.opPlatform.repair.ivew

import android.widget.EditText

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.repair.bean.RepairBill
import com.dornevo.opPlatform.service.presenter.base.BasePresenter
import com.dornevo.opPlatform.service.presenter.base.BaseView

interface InputMaintenanceBillConstant {
  interface View : BaseView<Presenter> {
    fun setTitle(titleStr: String)
    fun setMaintenanceDateLabelVisibility(visible: Int)
    fun setMaintenanceDateVisibility(visible: Int)
    fun setMaintenanceAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    fun addMaintenanceItemDecoration(itemDecoration: RecyclerView.ItemDecoration)
    fun setMaintenanceLayoutManager(manager: RecyclerView.LayoutManager)
    fun setBeforePictureAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    fun addBeforePictureItemDecoration(itemDecoration: RecyclerView.ItemDecoration)
    fun setBeforePictureLayoutManager(manager: RecyclerView.LayoutManager)
    fun setAfterPictureAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    fun addAfterPictureItemDecoration(itemDecoration: RecyclerView.ItemDecoration)
    fun setAfterPictureLayoutManager(manager: RecyclerView.LayoutManager)
    fun setEquipAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>)
    fun addEquipItemDecoration(itemDecoration: RecyclerView.ItemDecoration)
    fun setEquipLayoutManager(manager: RecyclerView.LayoutManager)
    fun setActualPayableStr(actualPayableStr: String)
    fun setFeesPayableStr(feesPayableStr: String)
    /**
     * Each of the three text inputs is exposed twice, once as its EditText and once as its current
     * text.
     */
    fun getFaultReasonEditText(): EditText
    fun getFaultReasonStr(): String
    fun getMaintenanceContentEditText(): EditText
    fun getMaintenanceContentStr(): String
    fun getServiceMoneyEditText(): EditText
    fun getServiceMoneyStr(): String
    fun setServiceMoneyEditText(serviceMoneyEditText: String)
    fun getCostType(): Int
    fun setMaintenanceDateStr(maintenanceDateStr: String)
    /**
     * Returns the whole bill as a RepairBill, the same type that
     * InputMaintenanceBillPresenter.commitMaintenanceBill sends to the server.
     */
    fun getBillContent(): RepairBill
    fun finishPage()
  }

  interface Presenter : BasePresenter {
    fun choiceMaintenanceDateClick()
    fun addMaintenanceIconClick()
    fun addEquipIconClick()
    /**
     * Takes the service money field's text as a String after it changes.
     */
    fun serviceMoneyAfterTextChange(toString: String)
    fun setMoney(serviceMoneyTyp: Int)
    fun commitBill()
    /**
     * These two methods let the screen pass its resume and pause events on to the presenter.
     */
    fun onResume()
    fun onPause()
  }
}
