/*
 * Keeps an optional empty-state view in step with the adapter's item count. setAdapter moves one
 * observer from the old adapter to the new one, and the observer callbacks, setEmptyView and
 * setAdapter all call updateEmptyView, which reads the count afresh each time.
 */
package com.garvemex.pos.display.control

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView that shows its empty view while its adapter has no items and hides it otherwise,
 * following every change the adapter reports.
 */
class EmptyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var emptyView: View? = null

    private val emptyObserver = object : AdapterDataObserver() {
        override fun onChanged() = updateEmptyView()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = updateEmptyView()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = updateEmptyView()
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        // Unregistering from the previous adapter first stops a replaced adapter from still
        // toggling the empty view.
        this.adapter?.unregisterAdapterDataObserver(emptyObserver)
        super.setAdapter(adapter)
        adapter?.registerAdapterDataObserver(emptyObserver)
        updateEmptyView()
    }

    fun setEmptyView(emptyView: View) {
        this.emptyView = emptyView
        updateEmptyView()
    }

    private fun updateEmptyView() {
        // A null adapter counts as empty, so an empty view set before any adapter is shown at
        // once.
        val isEmpty = (adapter?.itemCount ?: 0) == 0
        emptyView?.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }
}
