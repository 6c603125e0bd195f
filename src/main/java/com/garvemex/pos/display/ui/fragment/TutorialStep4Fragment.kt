package com.garvemex.pos.display.ui.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.garvemex.pos.display.databinding.FragmentTutorialStep4Binding
import kotlin.jvm.JvmStatic

// Argument keys used by newInstance
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [TutorialStep4Fragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class TutorialStep4Fragment : Fragment() {
    // TODO: Rename and change types of parameters
    private var param1: String? = null
    private var param2: String? = null
    private lateinit var callback: OnNextClickedListener

    private var _binding: FragmentTutorialStep4Binding? = null
    /**
     * Throws if read before onCreateView has set the binding or after onDestroyView has cleared
     * it.
     */
    private val binding get() = _binding!!

    /**
     * A listener set before the fragment is attached is replaced in onAttach, so call this after
     * attaching.
     */
    fun setOnNextClickedListener(callback: OnNextClickedListener) {
        this.callback = callback
    }

    override fun onAttach(context: Context) {

        super.onAttach(context)
        // The host activity must implement OnNextClickedListener; otherwise the cast throws, and a
        // null activity throws as well.
        callback = activity as OnNextClickedListener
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
        _binding = FragmentTutorialStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Next and previous only forward to the host, which handles navigation.
        binding.tutorialConnectNext.setOnClickListener{
            callback.onNextClicked4()
        }
        binding.tutorialConnectPrev.setOnClickListener{
            callback.onPrevClicked4()
        }
        binding.tutorialConnectConnect2.setOnClickListener{
            // Opens the system security settings screen with request code 0.
            startActivityForResult(Intent(android.provider.Settings.ACTION_SECURITY_SETTINGS), 0)

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Implemented by the activity hosting the tutorial.
     */
    interface OnNextClickedListener{
        fun onNextClicked4()

        fun onPrevClicked4()

        fun onSettingsClicked4()
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment TutorialStep4Fragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            TutorialStep4Fragment().apply {
                // Fragment arguments are restored when the fragment is recreated, so onCreate
                // reads the same values back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
