/*
 * Shows receipt positions as RecyclerView rows, each with name, quantity and unit price, line
 * total and an image or type icon. The adapter keeps its own copy of the items; updateListItems
 * diffs the old copy against a new list by id, then by quantity and price, and RecyclerView
 * rebinds only changed rows. The display settings are public fields that are read only in
 * onBindViewHolder, so a change shows on rows bound after it. A row click maps the holder's
 * current position back to the item in that copy.
 */
package com.garvemex.pos.display.view.adapter

import android.graphics.Color
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garvemex.pos.display.R
import com.garvemex.pos.display.databinding.ListEntryReceiptBinding
import com.garvemex.pos.display.service.model.ReceiptPos
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_LARGE
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_MEDIUM
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_TEXTSIZE_SMALL
import com.garvemex.pos.display.utility.Utility

class ReceiptItemAdapter(
    items: List<ReceiptPos>,
    private val onItemClick: (ReceiptPos) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only 1 shows product images; any other value shows the type icon instead.
     */
    var shouldShowImages : Int = 1
    var colorMode : Int = 1
    var textSize: Int = 1
    var textColor: Int = Color.DKGRAY

    /**
     * Feeds DiffUtil, which matches rows by areItemsTheSame and rebinds matched rows only when
     * areContentsTheSame is false.
     */
    private class ReceiptCDCallback(
        var oldList: List<ReceiptPos>,
        var newList: List<ReceiptPos>) : DiffUtil.Callback() {
        override fun getOldListSize(): Int {
            return oldList.size
        }
        override fun getNewListSize(): Int {
            return newList.size
        }
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].id == newList[newItemPosition].id
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Only quantity and price count as content, so an item with the same id, quantity and
            // price is not rebound even if its name or image differs.
            return oldList[oldItemPosition].quantity == newList[newItemPosition].quantity
                && oldList[oldItemPosition].price == newList[newItemPosition].price
        }
    }

    class ReceiptPosViewHolder(
        private val binding: ListEntryReceiptBinding,
        onItemClicked: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

        init {
            itemView.setOnClickListener {
                // Reads the position at click time rather than bind time, so clicks follow rows
                // moved by diff updates; a row being removed has none and is not clicked.
                if (bindingAdapterPosition != RecyclerView.NO_POSITION) onItemClicked(bindingAdapterPosition)
            }
        }

        fun bind(item: ReceiptPos, showImages: Int, colorMode: Int, textSize: Int, textColor : Int) {
            val sublineString : String = binding.root.resources.getString(
                R.string.subline, item.getReceiptQuantityAsString(), item.getReceiptPriceAsString())

            binding.liMainHeadline.text = item.name
            binding.liMainSubline.text = sublineString
            // The line total is quantity times price, e.g. 3 × 2.50 gives 7.50 before currency
            // formatting.
            binding.liMainPrice.text = Utility.getCurrencyFromValue(item.quantity * item.price)

            // do we want to show the images?
            val imageEncodedString = item.imageEncodedString
            if (showImages == 1 && !imageEncodedString.isNullOrEmpty()) {
                val imageByteArray = Base64.decode(imageEncodedString, Base64.DEFAULT)
                // Decodes the image at a requested 48 by 48 size rather than at its full size.
                binding.liMainImage.setImageBitmap(
                    LibUtility.decodeSampledBitmapFromByteArray(imageByteArray, 48, 48)
                )
            } else {
                // no image should be shown
                binding.liMainImage.setImageBitmap(null)
                // so show the pos type icon instead
                LibUtility.setPosTypeIcon(binding.liMainImage, item.productType)
            }

            binding.liMainHeadline.setTextColor(textColor)
            // Alpha 150 of 255 draws the subline at about 59 percent opacity, dimmer than the
            // headline.
            binding.liMainSubline.setTextColor(ColorUtils.setAlphaComponent(textColor, 150))
            binding.liMainPrice.setTextColor(textColor)

            // set text size corresponding the user selection
            when (textSize) {
                // Any textSize other than these three constants leaves both sizes as they were,
                // which may be from the layout or from an earlier bind of a recycled holder.
                POS_DISPLAY_SETTINGS_TEXTSIZE_SMALL -> {
                    binding.liMainHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                    binding.liMainSubline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                }
                POS_DISPLAY_SETTINGS_TEXTSIZE_MEDIUM -> {
                    binding.liMainHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                    binding.liMainSubline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                }
                POS_DISPLAY_SETTINGS_TEXTSIZE_LARGE -> {
                    binding.liMainHeadline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22f)
                    binding.liMainSubline.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                }
            }
        }
    }

    // initialize the items with the given list
    private val mItems = ArrayList<ReceiptPos>(items)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int): RecyclerView.ViewHolder {

        val inflater = LayoutInflater.from(parent.context)
        val binding = ListEntryReceiptBinding.inflate(inflater, parent, false)
        // The lambda looks up mItems when the click happens, so it reads whatever list is current
        // then.
        return ReceiptPosViewHolder(binding) { position -> onItemClick(mItems[position]) }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which builds only ReceiptPosViewHolder, so
        // the cast matches.
        val cartItem = mItems[position]
        (holder as ReceiptPosViewHolder).bind(cartItem, shouldShowImages, colorMode, textSize, textColor)
    }

    override fun getItemCount(): Int {
        return mItems.size
    }

    fun updateListItems(items: List<ReceiptPos>) {
        // The diff must be computed while mItems still holds the old list. It runs on the calling
        // thread.
        val result = DiffUtil.calculateDiff(ReceiptCDCallback(mItems, items))
        mItems.clear()
        mItems.addAll(items)
        // Updates are dispatched only after mItems holds the new list, so the rebinds they trigger
        // read the new items.
        result.dispatchUpdatesTo(this)
    }
}
