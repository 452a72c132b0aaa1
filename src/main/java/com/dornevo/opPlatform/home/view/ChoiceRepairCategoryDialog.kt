/*
 * Shows a bottom-anchored dialog that lists MenuBean categories in a grid. Tapping a category
 * passes it to the registered callback and closes the dialog, while tapping the blank view or
 * outside the window only closes it. onCreate inflates the binding first, then sizes the window,
 * fills the grid and wires the blank-area listener, because those later steps all read the
 * binding.
 */
package com.dornevo.opPlatform.home.view

import android.app.Dialog
import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.view.Gravity
import androidx.recyclerview.widget.GridLayoutManager
import com.talrator.kotlin.extensions.dp2px
import com.talrator.kotlin.extensions.throttleClick
import com.dornevo.opPlatform.R
import com.dornevo.opPlatform.bean.user.MenuBean
import com.dornevo.opPlatform.databinding.DialogChoiceRepairCategoryBinding
import com.dornevo.opPlatform.home.adapter.RepairCategoryAdapter

/**
 * @Description : 选择维修分类
 */
class ChoiceRepairCategoryDialog(context: Context, val list: List<MenuBean>) :
    Dialog(context, R.style.MyNoBgDialog) {

    private lateinit var binding: DialogChoiceRepairCategoryBinding
    /**
     * Starts as a no-op, so if no callback was set, a category tap only dismisses the dialog.
     */
    var choiceCategory: (MenuBean) -> Unit = {}
    lateinit var adapter: RepairCategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogChoiceRepairCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initDialogStyle()
        initView()
        setListener()
    }

    private fun setListener() {
        binding.viewBlank.throttleClick { dismiss() }
    }

    /**
     * Returns the dialog so the call can be chained before show(). The adapter lambda reads this
     * field at tap time, so a callback set after onCreate still takes effect.
     */
    fun setChoiceCategoryClick(choiceCategory: (MenuBean) -> Unit): ChoiceRepairCategoryDialog {
        this.choiceCategory = choiceCategory
        return this
    }

    private fun initView() {
        adapter = RepairCategoryAdapter(context) {
            choiceCategory(it)
            dismiss()
        }
        binding.recyclerView.apply {
            // Four columns per row.
            layoutManager = GridLayoutManager(this@ChoiceRepairCategoryDialog.context, 4)
            setHasFixedSize(true)
            adapter = this@ChoiceRepairCategoryDialog.adapter
        }
        adapter.insertData(list)
    }

    /**
     * 设置dialog宽度以及显示位置
     */
    private fun initDialogStyle() {
        window?.run {
            val params = attributes
            val point = Point().apply {
                windowManager.run { defaultDisplay.getSize(this@apply) }
            }
            setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            // The width is the display width minus 20dp. For example, a 1080px display at 3x
            // density gives 1080 − 60 = 1020px. The y offset of 66dp then lifts the bottom-gravity
            // window above the screen edge.
            params.width = point.x - this@ChoiceRepairCategoryDialog.context.dp2px(20)
            params.height = this@ChoiceRepairCategoryDialog.context.dp2px(300)
            params.y = this@ChoiceRepairCategoryDialog.context.dp2px(66)
            attributes = params
            setCanceledOnTouchOutside(true)

        }
    }


}
