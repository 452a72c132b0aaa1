/*
 * Shows an organization ranking for one project as the view half of a view/presenter pair with
 * OrgRankingPresenter. The launching Intent carries projectName, temId, projectId, startTime and
 * endTime; the activity writes the project name into the form title itself and exposes the rest as
 * read-only properties of the View interface. The presenter fills the list, the date fields, four
 * total labels and a group's visibility through the View methods, while the back icon closes the
 * screen directly without involving the presenter.
 */
package com.dornevo.opPlatform.daily.ui.activity

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.daily.presenter.OrgRankingPresenter
import com.dornevo.opPlatform.daily.ui.constant.OrgRankingConstant
import com.dornevo.opPlatform.ui.activity.base.BaseActivity

class OrgRankingActivity: BaseActivity(),OrgRankingConstant.View {

    /**
     * Private here, so only this activity's own callbacks can reach the presenter.
     */
    private var presenter: OrgRankingConstant.Presenter? = null

    override fun loadView(): Int {
        return R.layout.activity_org_ranking
    }

    override fun initView() {
        // A missing extra yields null, which is replaced by an empty title, so the header is
        // cleared rather than left with whatever text the layout set.
        val projectName  = intent.getStringExtra("projectName")
        if (projectName != null) {
            setFormTitleStr(projectName)
        }else {
            setFormTitleStr("")
        }
    }

    override fun initData() {
    }

    override fun setStatusBar() {
        setStatusIconColor(R.color.color_sub_page_color_bg)
    }

    override fun setListener() {
        findViewById<ImageView>(R.id.image_back_icon).setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
    }


    override fun initPresenter() {
        presenter = OrgRankingPresenter(this,this)
    }

    override fun screenMatch() {
    }

    override fun setPageTitle(titleStr: String) {
        findViewById<TextView>(R.id.tv_title_name).text = titleStr
    }

    /**
     * Reading trims surrounding whitespace from the shown text, so the value read back can differ
     * from the one written.
     */
    override var startDateStr: String
        get() = findViewById<TextView>(R.id.tv_start_date).text.toString().trim()
        set(str) {
            findViewById<TextView>(R.id.tv_start_date).text = str
        }

    override var endDateStr: String
        get() = findViewById<TextView>(R.id.tv_end_date).text.toString().trim()
        set(str) {
            findViewById<TextView>(R.id.tv_end_date).text = str
        }

    override fun setFormTitleStr(str: String) {
        findViewById<TextView>(R.id.tv_page_title).text = str
    }

    override fun setAdapter(adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>) {
        findViewById<RecyclerView>(R.id.rv_content).adapter = adapter
    }

    override fun setLayoutManager(layoutManager: RecyclerView.LayoutManager) {
        findViewById<RecyclerView>(R.id.rv_content).layoutManager = layoutManager
    }

    override fun setCurrentTotalStr(str: String) {
        findViewById<TextView>(R.id.tv_current_total).text = str
    }

    override fun setAddTotalStr(str: String) {
        findViewById<TextView>(R.id.tv_add_total).text = str
    }

    override fun setCurrentTotalMoneyStr(str: String) {
        findViewById<TextView>(R.id.tv_current_total_money).text = str
    }

    override fun setAddTotalMoneyStr(str: String) {
        findViewById<TextView>(R.id.tv_add_total_money).text = str
    }

    /**
     * Read from the extra keyed temId on each access; a missing extra gives an empty string
     * instead of null, as with the three other extras below.
     */
    override val tempId get() = intent.getStringExtra("temId") ?: ""

    override val projectId get() = intent.getStringExtra("projectId") ?: ""


    override fun setGroupVisibility(visible: Int) {
       // Takes a View visibility constant such as View.VISIBLE or View.GONE and applies it to
       // every view the Group references.
       findViewById<Group>(R.id.group).visibility = visible
    }

    override val startTime get() = intent.getStringExtra("startTime") ?: ""

    override val endTime get() = intent.getStringExtra("endTime") ?: ""

    override fun startAcForResult(reqCode: Int, intent: Intent) {
    }

    override fun showMsgToast(msg: String, duration: Int) {
        Toast.makeText(this,msg,duration).show()
    }
}
