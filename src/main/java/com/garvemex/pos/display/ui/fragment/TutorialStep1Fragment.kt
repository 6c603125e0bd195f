package com.garvemex.pos.display.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvemex.pos.display.databinding.FragmentTutorialStep1Binding

// Argument keys used by newInstance
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TutorialStep1Fragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TutorialStep1Fragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null

    private var _binding: FragmentTutorialStep1Binding? = null
    /**
     * Throws if read before onCreateView has set the binding or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!

    /**
     * Clicks before this is assigned throw UninitializedPropertyAccessException.
     */
    private lateinit var callback: OnSkipClickedListener

    /**
     * A listener set before the fragment is attached is replaced in onAttach, so call this after
     * attaching.
     */
    fun setOnSkipClickedListener(callback: OnSkipClickedListener) {
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement OnSkipClickedListener, or this cast throws
        // ClassCastException and attaching fails.
        callback = requireNotNull(activity) as OnSkipClickedListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When created without newInstance there are no arguments, so both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        _binding = FragmentTutorialStep1Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both buttons only forward to the host, which decides the next step.
        binding.tutorialConnectButtonSettings.setOnClickListener{
            callback.onSkipClicked()
        }
        binding.tutorialConnectNext.setOnClickListener{
            callback.onNextClicked1()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the activity hosting the tutorial.
     */
    interface OnSkipClickedListener{
        fun onNextClicked1()

        fun onSkipClicked()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TutorialStep1Fragment.
         */

        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TutorialStep1Fragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
