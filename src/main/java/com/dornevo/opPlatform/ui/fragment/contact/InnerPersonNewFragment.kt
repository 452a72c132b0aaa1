/*
 * Lists internal contacts grouped by letter, with a side letter bar that jumps the list to a
 * chosen group. setArguments collects each group's letter into character and the groups into
 * contactNames, then pushes both to the adapter and LetterView when an activity is present.
 * initView binds the same character list to both views. Selecting a letter asks the adapter for
 * that group's position and scrolls the layout manager there, and onDestroy disposes any live
 * subscription.
 */
package com.dornevo.opPlatform.ui.fragment.contact

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.res.ClassifyInfo
import com.dornevo.opPlatform.common.tools.CacheGet
import com.dornevo.opPlatform.service.webapi.ServiceGenerator
import com.dornevo.opPlatform.service.webapi.impl.WebService
import com.dornevo.opPlatform.ui.adapter.workbench.contact.InnerContactNewAdapter
import com.dornevo.opPlatform.ui.fragment.base.BaseFragment
import com.dornevo.opPlatform.ui.weight.LetterView
import io.reactivex.disposables.Disposable

class InnerPersonNewFragment : BaseFragment() {
    override fun getLayoutResource(): Int {
        return R.layout.fragment_innerperson_new
    }

    override fun initPresenter() {

    }


    private val layoutManager = LinearLayoutManager(activity)

    val webService = ServiceGenerator.createService(WebService::class.java)
    val cacheG = CacheGet()
    var disposable: Disposable? = null
    var character: MutableList<String> = mutableListOf()

    var contactNames: List<ClassifyInfo> = emptyList()
    /**
     * Built lazily on first access and needs an attached activity. The contactNames value read at
     * that moment becomes its initial data.
     */
    val adapter by lazy { InnerContactNewAdapter(contactNames, requireActivity()) }
    private var rv_innerpeople: RecyclerView? = null
    private var lv_letter: LetterView? = null


    override fun initView(view: View) {
        rv_innerpeople = view.findViewById<RecyclerView>(R.id.rv_innerpeople)
        lv_letter = view.findViewById<LetterView>(R.id.lv_letter)
        // The adapter and the letter bar share the same mutable list, so letters appended later in
        // setArguments are seen by both.
        adapter.characterList = character
        lv_letter?.setDataResource(character)
        rv_innerpeople?.layoutManager = layoutManager
        rv_innerpeople?.adapter = adapter
        lv_letter?.setOnStrSelectCallBack(object : LetterView.ISideBarSelectCallBack {
            override fun onSelectStr(index: Int, selectStr: String) {
                // An offset of 0 puts the selected group's first row at the top of the list.
                layoutManager.scrollToPositionWithOffset(
                    adapter.getScrollPosition(selectStr),
                    0
                )
            }
        })
    }

    override fun setListener() {
    }

    override fun onFragmentVisibleChange(isVisible: Boolean) {
    }


    fun showMsgToast(msg: String, duration: Int) {
        // Blank or whitespace-only messages are dropped.
        if (msg.isNotBlank()) {
            context?.let {
                Toast.makeText(it, msg, duration).show()
            }
        }
    }

    override fun setArguments(bundle: Bundle?) {
        super.setArguments(bundle)
        bundle?.let {
            val contactList: ArrayList<ClassifyInfo>? =
                it.getParcelableArrayList<ClassifyInfo>("contactList")

            // A null letter is stored as an empty string, so character keeps one entry per group
            // in list order. Repeated calls append to the same list rather than replacing it.
            contactList?.forEach { item ->
                character.add(item.letter ?: "")
            }
            contactNames = contactList ?: emptyList<ClassifyInfo>()
            // Without an activity, the lazy adapter could not be built through requireActivity, so
            // only contactNames and character are kept. The adapter reads contactNames when it is
            // first created.
            if (activity == null) {
                return
            }
            adapter.characterList = character
            lv_letter?.setDataResource(character)
            adapter.data = contactList ?: emptyList<ClassifyInfo>()
            adapter.notifyDataSetChanged()
        }
    }


    /**
     * Disposes only a subscription that exists and is not yet disposed.
     */
    private fun clearSubscribeReq() {
        if (disposable != null && !disposable!!.isDisposed) {
            disposable!!.dispose()
        }
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so no subscription outlives the fragment.
        clearSubscribeReq()
        super.onDestroy()
    }


}
