/*
 * Runs an advertising image slideshow in the media area and restarts it whenever the
 * activity-scoped MainViewModel emits new settings. The observer is registered in onViewCreated
 * with the view lifecycle owner, so emissions stop arriving once the view is destroyed. Each
 * emission stops the current ImageSlider and, if the message carries advertising images, builds a
 * new one that posts to the main looper. onDestroyView stops the slider before releasing the
 * binding.
 */
package com.garvemex.pos.display.view.ui.fragment

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.garvemex.pos.display.databinding.FragmentMediaareaBinding
import com.garvemex.pos.display.service.model.POSMessage
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT
import com.garvemex.pos.display.view.adapter.ImageSlider
import com.garvemex.pos.display.viewmodel.MainViewModel

class MediaAreaFragment : Fragment() {
    private var mSlider: ImageSlider? = null
    private var _binding: FragmentMediaareaBinding? = null
    /**
     * Scoped to the activity, so this fragment sees the same settings data as the activity's other
     * users of MainViewModel.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    companion object {
        fun newInstance() : MediaAreaFragment {
            return MediaAreaFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding  = FragmentMediaareaBinding.inflate(inflater, container, false)

        return binding.root
    }

    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()

        // Stops the slider before the binding is cleared, since the slider was given a view from
        // that binding.
        mSlider?.stop()

        _binding = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initThemeObserver()
    }

    /* init the viewmodel for updating settings */
    private fun initThemeObserver() {
        mainViewModel.settingsData.observe(
            viewLifecycleOwner,
            Observer { settings ->
                startSlideShow(settings.posMessage)
            })
    }

    // display images
    private fun startSlideShow(posMessage: POSMessage) {
        // The slideshow of an earlier emission ends here. With no advertising images, no slider
        // is created.
        mSlider?.stop()
        if (posMessage.imagesAdvertising.isNotEmpty()){
            val handler = Handler(Looper.getMainLooper())

            val scaleTypePrefs = requireActivity().getSharedPreferences("CD_SHARED_PREFS",
                Context.MODE_PRIVATE)

            // Seconds become milliseconds, so 8 gives 8000; zero or a negative value falls back to
            // 5000.
            val delay = if (posMessage.slideshowSecondsAdvertising > 0) posMessage.slideshowSecondsAdvertising * 1000 else 5000
            // The scale type is read from shared preferences and falls back to the fit index when
            // the key has never been written.
            mSlider = ImageSlider(handler, delay, posMessage.imagesAdvertising, binding.mediaareaSlideshowImages, scaleTypePrefs.getInt("SHARED_PREFS_KEY_ADV_IMAGE_SCALETYPE", POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_FIT)).apply { start() }
        }
    }
}
