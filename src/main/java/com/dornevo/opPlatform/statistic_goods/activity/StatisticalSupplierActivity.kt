/*
 * Shows a supplier statistics screen. Its start date, end date, duration, person and status fields
 * are TextViews that are looked up by id on each read or write, so the layout alone holds their
 * values. initView fills in the default dates and wires each field's tap to a presenter call. The
 * presenter is built in initPresenter only for the supplier-out page style, and it drives the
 * screen back through the View setters and getters. onDestroy passes teardown to the presenter
 * before the activity's own.
 */
package com.dornevo.opPlatform.statistic_goods.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.common.config.SupplierToMailViewType
import com.dornevo.opPlatform.common.tools.DateUtils
import com.dornevo.opPlatform.service.presenter.constant.StatisticSupplierConstant
import com.dornevo.opPlatform.statistic_goods.presenter.StatisticSupplierPresenter
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class StatisticalSupplierActivity : BaseActivity() , StatisticSupplierConstant.View{


    /**
     * This is null when the page style is not the supplier-out type. Every use goes through a safe
     * call, so taps and teardown then do nothing.
     */
    var presenter: StatisticSupplierConstant.Presenter? = null

    override fun loadView(): Int {
        return R.layout.activity_statistical_supplier
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun initView() {

        // The same tv_more view is made visible and relabelled as the export action, and its tap
        // later calls sendToMail.
        val tvMore = findViewById<TextView>(R.id.tv_more)
        tvMore.visibility = View.VISIBLE
        val tvMoreText = findViewById<TextView>(R.id.tv_more)
        tvMoreText.text = "导出"
        val tvStatTimeStart = findViewById<TextView>(R.id.tv_start_date)
        // The default range starts on the first of January of the current year, built as text from
        // the year followed by "-01-01".
        tvStatTimeStart.text = DateUtils.getCurrentYear().toString() + "-01-01"
        val tvStatTimeEnd = findViewById<TextView>(R.id.tv_end_date)
        // The default end is today, joined as year-month-day with hyphens from the DateUtils
        // values as they are returned.
        tvStatTimeEnd.text = DateUtils.getCurrentYear().toString() + "-" +
                DateUtils.getCurrentMonth() + "-" +
                DateUtils.getCurrentDay()
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener {
            finish()
        }
        // Each listener reads presenter when tapped, not when attached, so these handlers work
        // whether initPresenter runs before or after initView.
        findViewById<TextView>(R.id.tv_start_date).setOnClickListener {
            presenter?.choiceStartClick()
        }
        findViewById<TextView>(R.id.tv_date_duration).setOnClickListener {
            presenter?.choiceMonthClick()
        }

        // complaint_level shows the chosen person and order_state the chosen status, and the
        // presenter fills them through setPersonName and setStatusStr.
        findViewById<TextView>(R.id.complaint_level).setOnClickListener {
            presenter?.choicePersonClick()
        }
        findViewById<TextView>(R.id.order_state).setOnClickListener {
            presenter?.choiceStatusClick()
        }

        findViewById<TextView>(R.id.tv_more).setOnClickListener {
            presenter?.sendToMail()
        }
    }

    override fun screenMatch() {

    }

    override fun setListener() {

    }

    override fun initData() {

    }

    /**
     * Always returns an empty string; the duration text on screen is reached through
     * getDateDurationView instead.
     */
    override fun getMonthStr(): String {
        return ""
    }

    /**
     * The chosen duration is written to tv_date_duration, the same view whose tap calls
     * choiceMonthClick.
     */
    override fun setMonthStr(monthStr: String) {
        val tvMoreText = findViewById<TextView>(R.id.tv_date_duration)
        tvMoreText.text = monthStr
    }

    override fun setTitle(titleStr: String) {
        val titleView = findViewById<TextView>(R.id.tv_title_name)
        titleView.text = titleStr
    }

    override fun setStartDateStr(startDate: String) {
        val tvStatTimeStart = findViewById<TextView>(R.id.tv_start_date)
        tvStatTimeStart.text = startDate
    }

    override fun getStartDateStr(): String {
        val tvStatTimeStart = findViewById<TextView>(R.id.tv_start_date)
        // The text is trimmed so that surrounding whitespace in the label does not reach the
        // presenter's date handling.
        return tvStatTimeStart.text.toString().trim()
    }

    override fun setEndDateStr(endDateStr: String) {
        val tvStatTimeEnd = findViewById<TextView>(R.id.tv_end_date)
        tvStatTimeEnd.text = endDateStr
    }

    override fun getEndDateStr(): String {
        val tvStatTimeEnd = findViewById<TextView>(R.id.tv_end_date)
        return tvStatTimeEnd.text.toString().trim()
    }

    override fun setPersonName(personName: String) {
        val personView = findViewById<TextView>(R.id.complaint_level)
        personView.text = personName
    }

    /**
     * Returns the view itself rather than its text, which gives the presenter direct access to the
     * person field.
     */
    override fun getPersonView(): TextView {
        return findViewById<TextView>(R.id.complaint_level)
    }


    override fun setStatusStr(status: String) {
        val statusView = findViewById<TextView>(R.id.order_state)
        statusView.text = status
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }

    /**
     * Has no body, so a request routed here starts no activity and no result comes back.
     */
    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun getDateDurationLinearLayout(): LinearLayout {
        // Builds a new LinearLayout on each call rather than finding one in the inflated layout.
        return LinearLayout(this)
    }

    override fun getDateDurationView(): TextView {
        return findViewById<TextView>(R.id.tv_date_duration)
    }

    /**
     * Like the bank and supplier setters, this finds its RadioButton by id on each call, so
     * changes land on the button in the current layout.
     */
    override fun setNormalVisibility(visibility: Int) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_normal)
        statusView.visibility = visibility
    }

    override fun setSupplierVisibility(visibility: Int) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_supplier)
        statusView.visibility = visibility
    }

    override fun setBankVisibility(visibility: Int) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_bank)
        statusView.visibility = visibility
    }

    /**
     * Returns the group so the presenter can read or listen to which option is chosen.
     */
    override fun getRgSel(): RadioGroup {
        return findViewById<RadioGroup>(R.id.rg_sel_supplier)
    }

    override fun setNormalSelect(select: Boolean) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_normal)
        statusView.isChecked = select
    }

    override fun setSupplierSelect(select: Boolean) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_supplier)
        statusView.isChecked = select
    }

    override fun setBankSelect(select: Boolean) {
        val statusView = findViewById<RadioButton>(R.id.rb_check_bank)
        statusView.isChecked = select
    }


    /**
     * Has an empty body, as do setLineOneVisibility and setChooseSupplierVisibility, so presenter
     * calls to them leave the screen unchanged.
     */
    override fun setChoosePersonVisibility(visibility: Int) {

    }

    override fun getStatusView(): TextView {
        return findViewById<TextView>(R.id.order_state)
    }

    override fun setLineOneVisibility(visibility: Int) {
    }

    override fun setChooseSupplierVisibility(visibility: Int) {
    }

    override fun initPresenter() {
        // When the intent carries no pageStyle, the default is the supplier-out type, so the
        // presenter is still created.
        val pageStyle = intent.getIntExtra("pageStyle", SupplierToMailViewType.TYPE_SUPPLIER_OUT)
        presenter = if(pageStyle == SupplierToMailViewType.TYPE_SUPPLIER_OUT) {
            StatisticSupplierPresenter(this,this)
        } else {
            null
        }
    }

    override fun onDestroy() {
        // Presenter teardown runs first, before super.onDestroy begins destroying the activity.
        presenter?.onDestroy()
        super.onDestroy()
    }

}
