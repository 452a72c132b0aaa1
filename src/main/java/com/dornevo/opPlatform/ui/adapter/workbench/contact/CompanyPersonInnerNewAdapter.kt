/*
 * Shows the same letter-header and person rows as a contact list, but each row comes straight from
 * an Info item rather than a nested bean. getItemViewType returns the item's viewType, and
 * onCreateViewHolder inflates the letter layout for TYPE_CONTACT_LETTER and item_contact_new for
 * anything else. onBindViewHolder writes the initial or the person's details, loads the avatar
 * through the cached context and wires the phone icon to the OnClickCallback.
 */
package com.dornevo.opPlatform.ui.adapter.workbench.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.Info
import com.dornevo.opPlatform.common.config.AdapterViewType
import com.dornevo.opPlatform.service.tools.glide.GlideUtil

class CompanyPersonInnerNewAdapter(var data : List<Info>,
                                val onClickCallback:OnClickCallback):
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled on the first onCreateViewHolder call and kept for later binds, which need it to load
     * avatars.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if(context == null){
            context = parent.context
        }
        return if(viewType == AdapterViewType.TYPE_CONTACT_LETTER){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_company_person_letter_layout,parent,false)
            LetterHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact_new,parent,false)
            NormalTypeHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is LetterHolder){
            // Header rows display the item's initial as their letter.
            holder.tv_character.text = data[position].initial
        }else if(holder is NormalTypeHolder){
            val info= data[position]
            info.let {
                holder.contactView.text = it?.realName
                holder.contact_jobposition.text = it?.jobPosition
                context?.let {
                    // Passes contact_person_icon in both drawable slots and 30 as the final
                    // argument.
                    GlideUtil.displayImageWithErrorAndRound(
                        it,
                        info.avatar,
                        holder.iv_contactportrait,
                        R.drawable.contact_person_icon,
                        R.drawable.contact_person_icon,30)
                }


                // Rows whose mobile is null or blank hide the icon, so no tap can reach the
                // callback for them.
                if(info?.mobile.isNullOrBlank()){
                    holder.iv_contactphone.visibility = View.GONE
                }else{
                    holder.iv_contactphone.visibility = View.VISIBLE
                }
                // Rebinding replaces the listener, which keeps a recycled row tied to the item it
                // now shows.
                holder.iv_contactphone.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        info?.mobile?.let { onClickCallback.callPhoneClick(it) }
                    }
                })
            }
        }
        // Records this bind's position on the row view for either row kind.
        holder.itemView?.tag = position
    }

    private class LetterHolder(view:View): RecyclerView.ViewHolder(view){
        val tv_character: TextView = view.findViewById(R.id.tv_character)
    }

    private class NormalTypeHolder(view:View): RecyclerView.ViewHolder(view){
        val contactView: TextView =view.findViewById(R.id.contact_name)
        val iv_contactportrait: ImageView = view.findViewById(R.id.iv_contactportrait)
        /**
         * The job position goes into the view whose id is contact_address.
         */
        val contact_jobposition: TextView = view.findViewById(R.id.contact_address)
        val iv_contactphone: ImageView = view.findViewById(R.id.iv_contactphone)
    }

    interface OnClickCallback{
        fun callPhoneClick(tel : String)
    }
}
