/*
 * Renders contacts grouped under index letters. Each ClassifyInfo row shows its letter above a
 * nested RecyclerView of people, driven by OutterPersonNewAdapter. When data is empty, the adapter
 * reports a single no-data item, stretched to the parent's height, in place of any rows.
 * getScrollPosition maps an index letter to a row position, and it depends on the caller filling
 * characterList with the letters it accepts.
 */
package com.dornevo.opPlatform.ui.adapter.workbench.contact

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ClassifyInfo
import com.dornevo.opPlatform.common.config.TConfig
import com.dornevo.opPlatform.common.tools.LogUtil
import com.dornevo.opPlatform.ui.adapter.deploy.viewHoder.NoDataViewHolder

class InnerContactNewAdapter (var data: List<ClassifyInfo>, val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val noDataView: Int =0
    private val normalDataView: Int =1
    var characterList:List<String> =listOf()
    private class InnerHolder (itemView: View) : RecyclerView.ViewHolder(itemView) {
        var characterView: TextView=itemView.findViewById(R.id.character)
        var rv_innerpeopledetail: RecyclerView=itemView.findViewById(R.id.rv_innerpeopledetail)

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType==normalDataView){
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_character_new, parent, false)
            InnerHolder(view)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_no_data_view, parent, false)
            NoDataViewHolder(view)
        }

    }
    /**
     * An empty list still reports one item, the placeholder. For example, 0 groups gives a count
     * of 1, and 5 groups gives 5.
     */
    override fun getItemCount(): Int = if(data.isEmpty()) 1 else data.size

    /**
     * The type depends only on whether data is empty, never on position, so all rows share one
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return if(data.isEmpty()){
            noDataView
        }
        else{
            normalDataView
        }
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if(holder is InnerHolder){
            val info: ClassifyInfo = data[position]
            holder.characterView.text=info.letter
            if(info.list!=null) {
                // The first bind of a holder builds the inner adapter. A recycled holder reuses
                // its adapter and just swaps in this group's list.
                if(holder.rv_innerpeopledetail.adapter==null) {
                    holder.rv_innerpeopledetail.isNestedScrollingEnabled=false
                    holder.rv_innerpeopledetail.layoutManager = LinearLayoutManager(context)
                    val outterAdapter = OutterPersonNewAdapter(info.list,context)
                    holder.rv_innerpeopledetail.adapter = outterAdapter
                }else{
                    val outterAdapter=holder.rv_innerpeopledetail.adapter as OutterPersonNewAdapter
                    outterAdapter.data=info.list
                    outterAdapter.notifyDataSetChanged()
                }
            }else{
                // Clearing the adapter means the next bind of this holder with a non-null list
                // goes through the creation branch again.
                holder.rv_innerpeopledetail.adapter = null
            }

            // Height is set on every bind for both holder types: wrap for groups and fill-parent
            // for the placeholder.
            holder.itemView.layoutParams.height =ViewGroup.LayoutParams.WRAP_CONTENT
            holder.itemView?.tag = position
        }else{

            holder.itemView.layoutParams.height =ViewGroup.LayoutParams.MATCH_PARENT
            holder.itemView?.tag = position
        }

    }

    /**
     * Returns -1 if the letter is missing from characterList or no group carries it. Otherwise it
     * returns the first matching index. For example, with letters [A, C, F] and character "C", the
     * result is 1.
     */
    fun getScrollPosition(character: String):Int{
        if(characterList.contains(character)){
            for (index in data.indices) {
                if(data[index].letter==character){
                    LogUtil.d(TConfig.ECHO, " data $index")
                    return index
                }
            }
            return -1
        }else{
            return -1
        }
    }
}
