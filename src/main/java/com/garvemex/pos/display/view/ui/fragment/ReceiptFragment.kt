/*
 * Shows a customer-facing receipt: a bottom-anchored list of items plus a summary panel that
 * slides up once payment is done. setReceipt refreshes the list, scrolls to the newest item and
 * writes the total and user, hiding the panel first if it is open. setPayment fills in the given
 * and change amounts, the completion texts and an optional QR code, then slides the panel up.
 * Colors, text size and the touch blocker come from the activity-scoped view model's settings,
 * observed once the view exists. Every public setter except setAdapterSettings goes through
 * binding, so it must run between onViewCreated and onDestroyView.
 */
package com.garvemex.pos.display.view.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.divider.MaterialDividerItemDecoration
import com.garvemex.pos.display.databinding.FragmentReceiptBinding
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.service.model.ReceiptPos
import com.garvemex.pos.display.utility.LibUtility
import com.garvemex.pos.display.utility.Utility
import com.garvemex.pos.display.view.adapter.ReceiptItemAdapter
import com.garvemex.pos.display.view.ui.dialog.DetailsForProductDialogFragment
import com.garvemex.pos.display.viewmodel.MainViewModel

class ReceiptFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the binding getter's !!
     * throws NullPointerException outside that window.
     */
    private var _binding: FragmentReceiptBinding? = null
    val binding: FragmentReceiptBinding
        get() = _binding!!
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * A placeholder with a no-op click handler keeps the field non-null before the view exists;
     * initUI swaps it for the real adapter, so any setting made on this instance earlier is lost.
     */
    private var mAdapter = ReceiptItemAdapter(emptyList()) { }

    // currently attached divider, replaced whenever the theme changes
    private var dividerDecoration: MaterialDividerItemDecoration? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUI()
        initThemeObserver()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold the destroyed view hierarchy; setReceipt
        // or setPayment called after this will throw.
        _binding = null
    }

    /**
     * Forwards the value unchanged; its meaning is defined by ReceiptItemAdapter. Call it after
     * onViewCreated, or it reaches the placeholder adapter.
     */
    fun setAdapterSettings(receiptlistShowItemImages: Int) {
        mAdapter.shouldShowImages = receiptlistShowItemImages
    }

    private fun initUI(){
        binding.mainRecyclerView.apply {
            // Items stack from the bottom, so a short receipt sits next to the footer and the
            // newest line stays at the bottom edge.
            layoutManager = LinearLayoutManager(
                requireContext(),
                RecyclerView.VERTICAL,
                false
            )
            (layoutManager as LinearLayoutManager).stackFromEnd = true
            itemAnimator = DefaultItemAnimator()
            setHasFixedSize(true)
            mAdapter = ReceiptItemAdapter(emptyList()) { showDialog(it) }
            adapter = mAdapter
            setEmptyView(binding.mainTextviewEmptystate)
        }

        // Footer visibility is read from the app's private preferences file, so the same file must
        // be written under this exact name.
        val sharedPrefs = requireActivity().getSharedPreferences("CD_SHARED_PREFS", Context.MODE_PRIVATE)
        LibUtility.handleFooterVisibilities(
            sharedPrefs, binding.includePositionFooter.footerContainerMain, binding.includePositionFooter.footerTime,
            binding.includePositionFooter.footerDate, binding.includePositionFooter.footerUsername
        )
    }
    /**
     * Builds a fresh divider for every theme emission and removes the previously attached one
     * first; without the removal, each settings update would add another divider line.
     */
    private fun setDividerItemDecoration(color: Int){
        val divider = MaterialDividerItemDecoration(requireContext(), RecyclerView.VERTICAL)
        divider.apply {
            dividerThickness = Utility.convertDpToPixels(2f, requireContext())
            isLastItemDecorated = false
            dividerColor = color
        }
        dividerDecoration?.let { binding.mainRecyclerView.removeItemDecoration(it) }
        dividerDecoration = divider
        binding.mainRecyclerView.addItemDecoration(divider)
    }
    private fun initThemeObserver() {
        // Bound to viewLifecycleOwner, so callbacks stop at onDestroyView and never reach a null
        // binding; a recreated view immediately gets the latest settings again.
        mainViewModel.settingsData.observe(viewLifecycleOwner) { settingsData ->
            // background
            binding.positionSumHighlight.root.setBackgroundColor(settingsData.modeColor)
            mAdapter.colorMode = settingsData.modeColor

            // The !! throws if displayConfiguration or any of these fields is null, so settings
            // must always carry a full configuration.
            mAdapter.textColor = settingsData.posMessage.displayConfiguration?.presentationDisplayTextColor!!
            mAdapter.textSize = settingsData.posMessage.displayConfiguration?.presentationDisplayTextsize!!

            binding.positionPrice.setTextColor(settingsData.modeColorContrary)

            // payment wrapper
            binding.positionSumHighlight.includePositionPaymentWrapper.setBackgroundColor(settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            binding.positionSum.setTextColor(settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            LibUtility.setTextViewDrawableColor2(binding.positionSum, settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)
            binding.positionSumLine3.setBackgroundColor(settingsData.posMessage.displayConfiguration?.presentationDisplayAccentColor!!)

            binding.positionSumLine1.setBackgroundColor(settingsData.grayTone)
            binding.positionSumLine2.setBackgroundColor(settingsData.grayTone)

            binding.positionWrapperSum.background = LibUtility.createLinearGradientFromColors(0, settingsData.grayTone, 100)
            // The divider takes the same gray tone as the sum lines and is rebuilt on each
            // emission.
            setDividerItemDecoration(settingsData.grayTone)

            binding.positionSumHighlight.summaryAdditionalinfoHeadline.setTextColor(settingsData.grayToneContrary)
            binding.positionSumHighlight.summaryAdditionalinfoSubline.setTextColor(settingsData.grayToneContrary)

            // Only the exact value 1 removes the blocker; any other value, including null, leaves
            // the overlay that blocks touches on the list.
            if (settingsData.posMessage.displayConfiguration?.receiptlistIsDisplayInteractionAllowed == 1){
                binding.positionTouchBlocker.visibility = View.GONE
            }else{
                binding.positionTouchBlocker.visibility = View.VISIBLE
            }
        }
    }

    fun setReceipt(posMessage: POSMessage){
        // When a new receipt arrives, the panel left over from a finished sale is animated away.
        if (isPanelShown()){
            slideDown()
        }

        // A missing list becomes empty so toMutableList works. This changes the caller's message
        // object as well.
        if (posMessage.receiptItems == null) posMessage.receiptItems = emptyList()

        mAdapter.updateListItems(posMessage.receiptItems.toMutableList())

        // Scrolls to the last index, for example position 4 for 5 items. An empty list is skipped
        // because position -1 is invalid.
        if (mAdapter.itemCount > 0) {
            binding.mainRecyclerView.scrollToPosition(mAdapter.itemCount - 1)
        }

        // The same total appears both under the list and inside the summary panel.
        binding.positionPrice.text = posMessage.total
        binding.positionSumHighlight.inPositionPrice.text = posMessage.total
        binding.includePositionFooter.footerUsername.text = posMessage.user
    }

    fun setPayment(posMessage: POSMessage){
        // The !! throws if payHelper, received or cashBack is null, so only call this with a
        // completed payment.
        binding.positionSumHighlight.positionGivenPrice.text = Utility.getCurrencyFromValue(posMessage.payHelper?.received!!)
        binding.positionSumHighlight.positionBackmoneyPrice.text = Utility.getCurrencyFromValue(posMessage.payHelper?.cashBack!!)

        // dynamic label
        val paymentCompletedHeadline = posMessage.displayConfiguration?.textSaleCompletionTitle!!
        // An empty title hides the view instead of leaving a blank line in the panel.
        if (paymentCompletedHeadline.isNotEmpty()) {
            binding.positionSumHighlight.summaryAdditionalinfoHeadline.text = posMessage.displayConfiguration?.textSaleCompletionTitle
            binding.positionSumHighlight.summaryAdditionalinfoHeadline.visibility = View.VISIBLE
        }else{
            binding.positionSumHighlight.summaryAdditionalinfoHeadline.visibility = View.GONE
        }
        // dynamic subline
        val paymentCompletedSubLine = posMessage.displayConfiguration?.textSaleCompletionSubtitle!!
        if (paymentCompletedSubLine.isNotEmpty()) {
            binding.positionSumHighlight.summaryAdditionalinfoSubline.text = posMessage.displayConfiguration?.textSaleCompletionSubtitle
            binding.positionSumHighlight.summaryAdditionalinfoSubline.visibility = View.VISIBLE
        }else{
            binding.positionSumHighlight.summaryAdditionalinfoSubline.visibility = View.GONE
        }

        // The QR code is rendered at 300 by 300 pixels; with no URL, the whole digital-receipt
        // block is hidden.
        if (posMessage.urlQrCodeCloud != null && posMessage.urlQrCodeCloud?.isNotEmpty() == true){
            // dynamic qrcode
            binding.positionSumHighlight.presentationDigitalReceiptQrcode.setImageBitmap(Utility.createQRCode(posMessage.urlQrCodeCloud!!, 300, 300))
            binding.positionSumHighlight.presentationSummaryWrapperDigitalReceipt.visibility = View.VISIBLE
        }else{
            binding.positionSumHighlight.presentationSummaryWrapperDigitalReceipt.visibility = View.GONE
        }


        // Runs on every call, so a second payment message replays the slide-up animation even if
        // the panel is already open.
        slideUp()
    }
    // dialog related functions
    private fun showDialog(item: ReceiptPos) {
        // Returns null when the fragment is not attached; in that case the tap is ignored and no
        // dialog opens.
        val fm = fragmentManager
        if (fm != null) {
            DetailsForProductDialogFragment.newInstance(item.name, item.shortDescription, item.imageEncodedString)
                .show(fm, "FRAGMENT_PRODUCTINFO")
        }
    }

    // slide in/out panel
    private fun slideUp() {
        val animSlideUp = AnimationUtils.loadAnimation(requireContext(), com.garvemex.pos.display.R.anim.bottom_up)
        binding.positionSumHighlight.root.startAnimation(animSlideUp)
        // Visibility changes as soon as the animation starts, so isPanelShown reports the new
        // state immediately.
        binding.positionSumHighlight.root.visibility = View.VISIBLE
    }

    private fun slideDown() {
        val animSlideDown = AnimationUtils.loadAnimation(requireContext(), com.garvemex.pos.display.R.anim.bottom_down)
        binding.positionSumHighlight.root.startAnimation(animSlideDown)
        binding.positionSumHighlight.root.visibility = View.GONE
    }

    private fun isPanelShown(): Boolean {
        // The panel's open state is not tracked separately; it is derived from the view's
        // visibility.
        return binding.positionSumHighlight.root.visibility == View.VISIBLE
    }


    companion object {
        /**
         * Takes no arguments; all content arrives later through setReceipt and setPayment.
         */
        fun newInstance() = ReceiptFragment()
    }
}
