/*
 * Shows a product's title, HTML-formatted short description and optional Base64-encoded image in a
 * dialog whose width is capped in onResume. newInstance packs the three strings into the arguments
 * Bundle, onCreate reads them back into fields, and onCreateView inflates the binding and fills
 * the views through initControls, so the fields are set before the views are filled. The hosting
 * context must implement the listener interface, which onAttach checks; the close button reports a
 * negative click to it and dismisses the dialog. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.garvemex.pos.display.view.ui.dialog

import android.graphics.Rect
import android.os.Bundle
import android.text.Html
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.Context
import android.graphics.BitmapFactory

import androidx.fragment.app.DialogFragment

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.garvemex.pos.display.databinding.FragmentDialogProductdetailsBinding
import com.garvemex.pos.display.utility.Utility

// the fragment initialization parameters
private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_IMAGE = "ARG_IMAGE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

const val FRAGMENT_PRODUCTINFO = "FRAGMENT_PRODUCTINFO"

class DetailsForProductDialogFragment : DialogFragment() {
    /**
     * Callbacks to the hosting context; within this class only onDialogNegativeClick is called,
     * from the close button.
     */
    interface DetailsForProductDialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
    }


    /** Der Dialog-Listener, über den Button-Klicks gemeldet werden. Muss von der Activity implementiert werden.  */
    internal lateinit var listener: DetailsForProductDialogListener

    /**
     * These three fields are filled only from the arguments in onCreate and stay null when no
     * arguments were set.
     */
    private var productTitle: String? = null
    private var productShortDescription: String? = null
    private var productImage: String? = null

    private var _binding: FragmentDialogProductdetailsBinding? = null

    companion object {
        /**
         * The short description is stored as the message, so the parameter order differs from the
         * key order.
         */
        @JvmStatic
        fun newInstance(title: String, shortDescription: String, image: String) =
            DetailsForProductDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_IMAGE, image)
                    putString(ARG_MESSAGE, shortDescription)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A context that does not implement the interface fails here at attach time instead of
        // later at the first click.
        listener = try {
            context as DetailsForProductDialogListener
        } catch (e : ClassCastException) {
            throw ClassCastException("$context must implement NoticeDialogListener")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from the arguments rather than constructor parameters lets the values come back
        // when the system recreates the fragment.
        arguments?.let {
            productTitle = it.getString(ARG_TITLE)
            productImage = it.getString(ARG_IMAGE)
            productShortDescription = it.getString(ARG_MESSAGE)
        }
    }

    /**
     * Throws if used outside the window from onCreateView to onDestroyView, when _binding is null.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentDialogProductdetailsBinding.inflate(inflater, container, false)
        val root = binding.root

        initControls()

        return root
    }


    override fun onResume() {
        super.onResume()
        val metrics = Rect()
        requireActivity().windowManager.defaultDisplay.getRectSize(metrics)

        // Example: with a display 1920 pixels wide and maxWidth at 1040 pixels, the dialog becomes
        // 1040 wide; with a display 800 wide, it fills the parent.
        val width: Int = metrics.right - metrics.left

        val maxWidth: Int = Utility.convertDpToPixels(520f, requireContext())

        //statically change the dialog size
        val params = dialog?.window?.attributes
        if (params != null) {
            if (width > maxWidth) {
                params.width =
                    maxWidth //limit the dialog to the max width
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Assigning the attributes back to the window applies the changed width.
            dialog?.window?.attributes = params
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference, because the fragment can outlive its view and must not hold
        // detached views.
        _binding = null
    }

    /* init the dialog controls */
    private fun initControls() {
        binding.dialogDetailsHeadline.text = productTitle
        // The description is parsed as HTML, so tags in it become text formatting instead of
        // appearing literally.
        binding.dialogDetailsShortdescription.text = Html.fromHtml(productShortDescription)

        // A null or empty image string hides the image view; otherwise the string is
        // Base64-decoded to bytes, turned into a Bitmap and handed to Glide, which scales it to
        // fit inside the view.
        if (productImage != null) {
            if (productImage!!.isNotEmpty()) {
                val decodedString = Base64.decode(productImage, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

                Glide.with(requireActivity())
                    .load(bitmap)
                    .transform(FitCenter())
                    .into(binding.dialogDetailsProductimage)

                binding.dialogDetailsProductimage.visibility = View.VISIBLE
            } else {
                binding.dialogDetailsProductimage.visibility = View.GONE
            }
        } else {
            binding.dialogDetailsProductimage.visibility = View.GONE
        }

        binding.buttonClose.setOnClickListener {
            // The listener is notified before the dialog is dismissed.
            listener.onDialogNegativeClick(this)
            dialog?.dismiss()
        }
    }
}
