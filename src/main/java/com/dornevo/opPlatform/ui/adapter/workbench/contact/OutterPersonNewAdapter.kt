/*
 * Lists people with name, job position, rounded avatar and a dial button, or one no-result row
 * when data is empty. The dial icon is hidden for blank mobile numbers. Tapping it opens the
 * system dialer prefilled with the number through ACTION_DIAL, so the user still has to start the
 * call.
 */
package com.dornevo.opPlatform.ui.adapter.workbench.contact

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.Info
import com.dornevo.opPlatform.service.tools.glide.GlideUtil
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoResultViewHolder

class OutterPersonNewAdapter(var data: List<Info>, val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private class ContactHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var contactView: TextView=itemView.findViewById<View>(R.id.contact_name) as TextView
        var iv_contactportrait: ImageView=itemView.findViewById(R.id.iv_contactportrait)
        var contact_jobposition:TextView=itemView.findViewById(R.id.contact_address)
        var iv_contactphone: ImageView = itemView.findViewById(R.id.iv_contactphone)
    }
    /**
     * onCreateViewHolder checks only for noDataViewType, so any other value inflates a contact
     * row.
     */
    private val normalViewType:Int=1
    private val noDataViewType:Int=2

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(viewType==noDataViewType){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_result_view, parent, false)
            return NoResultViewHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_new, parent, false)
            return ContactHolder(view)
        }

    }
    /**
     * An empty list reports one item so the no-result view is shown, for example 0 people gives a
     * count of 1.
     */
    override fun getItemCount(): Int {
        return if(data.isEmpty()) 1 else data.size
    }

    override fun getItemViewType(position: Int): Int {
        return if(data.isEmpty()){
            noDataViewType
        }
        else{
            normalViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ContactHolder){
            val info: Info = data[position]
            holder.contactView!!.text=info.realName
            holder.contact_jobposition!!.text=info.jobPosition
            // 图片圆角
            GlideUtil.displayImageWithErrorAndRound(context, info.avatar, holder.iv_contactportrait!!, R.drawable.contact_person_icon, R.drawable.contact_person_icon, 30)
            // Visibility is set in both branches because a recycled holder keeps whatever its
            // previous row left.
            if(info.mobile.isNullOrBlank()){
                holder.iv_contactphone.visibility=View.GONE
            }else{
                holder.iv_contactphone.visibility=View.VISIBLE
            }
            // The listener is replaced on each bind and captures this row's info. A null mobile
            // makes the tap do nothing.
            holder.iv_contactphone.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    info.mobile?.let { callPhone(it) }
                }
            })
        }

        // Runs for both holder types, so the no-result placeholder also wraps its content.
        holder.itemView.layoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT
        holder.itemView?.tag = position
    }

    private fun callPhone(tel: String) {
        call(tel)
    }

    /**
     * The number goes into a tel: URI unchanged. FLAG_ACTIVITY_NEW_TASK starts the dialer in a new
     * task.
     */
    private fun call(tel: String) {
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
