/*
 * Binds each list row's item to its data-binding layout under a single variable id.
 */
package com.mitetra.app.base

import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

/**
 * A list adapter whose rows are data-binding layouts: each row's binding gets its item as the
 * variable with the BR id variableId; subclasses call super.convert before their own work.
 */
open class BaseBindAdapter<T>(layoutResId: Int, private val variableId: Int) :
    BaseQuickAdapter<T, BaseDataBindingHolder<ViewDataBinding>>(layoutResId) {

    override fun convert(holder: BaseDataBindingHolder<ViewDataBinding>, item: T) {
        // A row whose view has no binding gets nothing set.
        holder.dataBinding?.apply {
            setVariable(variableId, item)
            // Applies the binding at once rather than on the next frame, so a reused row never
            // shows its previous item.
            executePendingBindings()
        }
    }
}
