package com.garvemex.pos.display.view.adapter

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.util.Base64
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.garvemex.pos.display.utility.POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_STRETCH

class ImageSlider(private val handler: Handler,
                  private val intervalInMs: Int,
                  images: List<String>,
                  private val imageView : ImageView,
                  private val scaleTypeIndex : Int
) {
    private var lastPosition =  0
    private var imageList = ArrayList<Bitmap>()
    /**
     * Reschedules itself after every step, so a single run keeps the slide show going until stop()
     * removes it from the handler.
     */
    private val showNextTask : Runnable = Runnable {
        try {
            next(false)
        } finally {
            // In finally so a failing load still queues the next step and the cycle does not end.
            handler.postDelayed(showNextTask, intervalInMs.toLong())
        }
    }

    /**
     * CenterCrop for scaleTypeIndex 0, FitCenter for any other; every Glide load below reads it.
     */
    private lateinit var mScaleType : BitmapTransformation

    init {
        if(scaleTypeIndex == POS_DISPLAY_SETTINGS_ADV_INDEX_IMAGE_SCALETYPE_STRETCH) {
            mScaleType = CenterCrop()
        } else {
            mScaleType = FitCenter()
        }

        imageList.clear()
        images.forEach { base64EncodedString ->
            val imageByteArray = Base64.decode(base64EncodedString, Base64.DEFAULT)
            // All images are decoded up front and kept as bitmaps for the lifetime of the slider.
            imageList.add(BitmapFactory.decodeByteArray(imageByteArray, 0, imageByteArray.size))
        }
    }

    /**
     * Starts the slider
     */
    fun start() {
        // if we have no images, don't do anything
        if(imageList.size <= 0) {
            return
        } else {
            // do we have any images we can cycle trough?
            if(imageList.size > 1) {
                // The first step runs at once on the calling thread; later steps come from the
                // handler every intervalInMs.
                showNextTask.run()
                // otherwise it is enough to just load and show the first image and not do anything else
            } else {
                Glide
                    .with(imageView)
                    .load(imageList[lastPosition])
                    .transform(mScaleType)
                    .into(imageView)
            }
        }
    }

    /**
     * Stops the current slider
     */
    fun stop() {
        handler.removeCallbacks(showNextTask)
    }

    /**
     * Manually changes to the next image
     */
    fun next(shouldRestart : Boolean) {
        if (imageList.size <= 0) {
            return
        } else {
            count(shouldRestart)
            Glide
                .with(imageView)
                .load(imageList[lastPosition])
                .transform(mScaleType)
                .into(imageView)
            }
        }

    private fun count(shouldRestart: Boolean) {
          // Wraps after the last index, so with three images lastPosition goes 1, 2, 0, 1. A true
          // shouldRestart jumps straight back to 0.
          if((shouldRestart || lastPosition == imageList.size - 1)) {
              lastPosition = 0
          } else {
              lastPosition += 1
          }
    }
}
