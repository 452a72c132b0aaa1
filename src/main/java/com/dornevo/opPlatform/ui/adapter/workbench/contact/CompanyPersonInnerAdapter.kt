/*
 * Lists company contacts as a mix of letter header rows and person rows, picking the row kind from
 * each ContactBean's viewType. getItemViewType feeds onCreateViewHolder, which inflates the letter
 * layout only for TYPE_CONTACT_LETTER and the contact layout for any other value. onBindViewHolder
 * then fills whichever holder it receives. The context cached on the first create is reused to
 * load avatars. A tap on the phone icon hands the person's mobile number to the OnClickCallback.
 */
package com.dornevo.opPlatform.ui.adapter.workbench.contact

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.ContactBean
import com.dornevo.opPlatform.common.config.AdapterViewType
import com.dornevo.opPlatform.service.tools.glide.GlideUtil

class CompanyPersonInnerAdapter(var data : List<ContactBean>,
                                val onClickCallback:OnClickCallback): RecyclerView.Adapter<ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder. Binding always follows creation, so
     * it is set by the time avatars load.
     */
    private var context: Context? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        if(context == null){
            context = parent.context
        }
        return if(viewType == AdapterViewType.TYPE_CONTACT_LETTER){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_company_person_letter_layout,parent,false)
            LetterHolder(view)
        }else{
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_contact,parent,false)
            NormalTypeHolder(view)
        }

    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any value other than TYPE_CONTACT_LETTER gives a person row.
        return data[position].viewType
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if(holder is LetterHolder){
            holder.tv_character.text = data[position].letter
        }else if(holder is NormalTypeHolder){
            val info= data[position].personBean
            info?.let {
                holder.contactView.text = it?.realName
                holder.contact_jobposition.text = it?.jobPosition
                context?.let {
                    // The contactportrait drawable is passed in both drawable slots.
                    GlideUtil.displayImageWithError(
                        it,
                        info.avatar,
                        holder.iv_contactportrait,
                        R.drawable.contactportrait,
                        R.drawable.contactportrait)
                }


                // The icon is hidden when the number is null, empty or only whitespace. A gone
                // view receives no taps, so the callback only sees non-blank numbers.
                if(info?.mobile.isNullOrBlank()){
                    holder.iv_contactphone.visibility = View.GONE
                }else{
                    holder.iv_contactphone.visibility = View.VISIBLE
                }
                // The listener is replaced on every bind, so a recycled row uses its current
                // person's number rather than an earlier one's.
                holder.iv_contactphone.setOnClickListener(object : View.OnClickListener{
                    override fun onClick(v: View?) {
                        info?.mobile?.let { onClickCallback.callPhoneClick(it) }
                    }
                })
            }
        }
        // Set for both row kinds; it holds the position as of this bind.
        holder.itemView?.tag = position
    }

    private class LetterHolder(view:View): ViewHolder(view){
        val tv_character: TextView = view.findViewById(R.id.tv_character)
    }

    private class NormalTypeHolder(view:View):ViewHolder(view){
        val contactView: TextView =view.findViewById(R.id.contact_name)
        val iv_contactportrait: ImageView = view.findViewById(R.id.iv_contactportrait)
        /**
         * The job position text is shown in the view whose id is contact_address.
         */
        val contact_jobposition: TextView = view.findViewById(R.id.contact_address)
        val iv_contactphone: ImageView = view.findViewById(R.id.iv_contactphone)
    }

    interface OnClickCallback{
        fun callPhoneClick(tel : String)
    }
}
