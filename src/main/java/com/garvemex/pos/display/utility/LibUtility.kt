/*
 * Static helpers for a display app, grouped in one companion object with no shared state. They
 * cover tinting TextView drawables, choosing a product-type icon, gzip plus Base64 output, sampled
 * bitmap decoding, toasts, local IP lookup, dimming a ViewGroup through its overlay, gradients,
 * fullscreen mode, footer visibility read from SharedPreferences, rewriting video links and
 * picking a colour by mode. The two bitmap decoders depend on calculateInSampleSize, and the Int
 * toast overload delegates to the String one. applyDim and clearDim work as a pair on the same
 * parent's overlay.
 */
package com.garvemex.pos.display.utility

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.wifi.WifiManager
import android.text.format.Formatter
import android.util.Base64
import android.util.Base64OutputStream
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroupOverlay
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.graphics.ColorUtils
import com.garvemex.pos.display.R
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.nio.charset.Charset
import java.util.regex.Pattern
import java.util.zip.GZIPOutputStream
import kotlin.jvm.JvmStatic

class LibUtility{

    companion object{
        /**
         * JvmOverloads gives Java callers overloads taking one, two or three arguments, with the
         * omitted ones filled from the Kotlin defaults.
         */
        @JvmOverloads
        fun overloadMethodParametersTest(ersterParameter: String,
                                         zweiterParameterMitDefault: String = "myDefault",
                                         dritterParameterMitDefault: Int = 23){
        }

        @JvmStatic
        fun setTextViewDrawableColor(textView: TextView, color: Int) {
            // Index 0 of the relative array is the start drawable, so the view must have one, and
            // the top, end and bottom drawables stay untinted.
            textView.compoundDrawablesRelative[0].setTint(color)
        }
        @JvmStatic
        fun setTextViewDrawableColor2(textView: TextView, color: Int) {
            val dr = textView.compoundDrawablesRelative
            // Covers all four relative positions (start, top, end, bottom) and skips empty ones
            // through the safe call.
            dr.forEach { drawable ->
                drawable?.setTint(color)
            }
        }
        // Produkttyp-Flags werden in fester Reihenfolge geprüft
        @JvmStatic
        fun setPosTypeIcon(receiptProductImage: ImageView, productType: Int) {
            // The first matching branch wins when several bits are set: 9 (8 and 1) gets the first
            // icon, 5 (1 and 4) gets the second, and 0 or 2 fall through to the default icon.
            when {
                (productType and 8) == 8 -> receiptProductImage.setImageResource(R.drawable.ic_add_circle_outline_variant2_24dp)
                (productType and 1) == 1 -> receiptProductImage.setImageResource(R.drawable.ic_outline_local_offer_24px)
                (productType and 4) == 4 -> receiptProductImage.setImageResource(R.drawable.ic_outline_category_24px)
                (productType and 16) == 16 -> receiptProductImage.setImageResource(R.drawable.ic_baseline_list_alt_24px)
                else -> {
                    receiptProductImage.setImageResource(R.drawable.ic_radio_button_unchecked_variant2_24dp)
                }
            }
        }
        fun stringToBaseAndGzip(_string:String) {
            try {
                // The output goes to standard output and nothing is returned. The GZIP trailer is
                // written only on close, so the gzip stream must be closed before the Base64
                // stream.
                // NO_CLOSE keeps System.out open when the streams are closed.
                val b64OutputStream = Base64OutputStream(System.out, Base64.NO_PADDING or Base64.NO_CLOSE)
                val gzipOutputStream = GZIPOutputStream(b64OutputStream)
                gzipOutputStream.write(_string.toByteArray(Charset.forName("UTF-8")))
                gzipOutputStream.close()
                b64OutputStream.close()

            } catch (e: Throwable) {
                // A Throwable is caught, so any failure is only printed, and the caller gets no
                // sign of it.
                e.printStackTrace()
            }
        }
        /**
         * JvmStatic lets Java call LibUtility.staticMethodTest() directly, while the next method
         * is reachable from Java only through LibUtility.Companion.
         */
        @JvmStatic
        fun staticMethodTest(){
            Log.d("CD2","staticMethodTest() successful")
        }
        fun staticMethodTestCompation(){
            Log.d("CD2","staticMethodTestCompation() successful")
        }
        fun decodeSampledBitmapFromResource(res: Resources, resId: Int, reqWidth: Int, reqHeight: Int) : Bitmap {
            // First decode with inJustDecodeBounds=true to check dimensions
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                // The same Options object is reused, so the outWidth and outHeight filled by this
                // bounds-only pass are what calculateInSampleSize reads next.
                BitmapFactory.decodeResource(res, resId, this)

                // Calculate inSampleSize
                inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

                // Decode bitmap with inSampleSize set
                inJustDecodeBounds = false

                // The value of this second decode is the result of run and so of the method.
                BitmapFactory.decodeResource(res, resId, this)
            }
        }
        fun decodeSampledBitmapFromByteArray(imageDecoded: ByteArray, reqWidth: Int, reqHeight: Int) : Bitmap {
            // First decode with inJustDecodeBounds=true to check dimensions
            return BitmapFactory.Options().run {
                inJustDecodeBounds = true
                // Reading the bounds first fills outWidth and outHeight without allocating pixels,
                // and the shared Options object carries them to calculateInSampleSize.
                BitmapFactory.decodeByteArray(imageDecoded, 0,imageDecoded.size,this)

                // Calculate inSampleSize
                inSampleSize = calculateInSampleSize(this, reqWidth, reqHeight)

                // Decode bitmap with inSampleSize set
                inJustDecodeBounds = false

                // The bitmap from this second, full decode is what the method returns.
                BitmapFactory.decodeByteArray(imageDecoded, 0,imageDecoded.size,this)
            }
        }
        fun calculateInSampleSize( options:BitmapFactory.Options,  reqWidth: Int, reqHeight: Int): Int {
            // Raw height and width of image
            val (height: Int, width: Int) = options.run { outHeight to outWidth }
            var inSampleSize = 1

            // Small images keep sample size 1. For a 4000x3000 image and a 1000x1000 target, the
            // halves are 2000 and 1500, the loop doubles once to 2, then stops because 1500/2 <
            // 1000, giving a 2000x1500 decode.
            if (height > reqHeight || width > reqWidth) {

                // Calculate ratios of height and width to requested height and width
                val halfHeight: Int = height / 2
                val halfWidth: Int = width / 2

                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize >= reqHeight
                    && halfWidth / inSampleSize >= reqWidth) {
                    inSampleSize *= 2
                }
            }

            return inSampleSize
        }
        /**
         * Zeigt einen Toast an.
         */
        fun shout(c: Context, text: String) {
            val toast = Toast.makeText(c, text, Toast.LENGTH_SHORT)
            toast.show()
        }

        /**
         * Zeigt einen Toast an.
         */
        fun shout(c: Context, text: Int) {
            // The number is shown as its digits, for example 42 shows "42". It is not looked up as
            // a string resource.
            shout(c, text.toString())
        }
        fun getIPAddress(): String {
            // Stays empty when no site-local address exists, so callers may get "".
            var ip = ""
            try {
                val enumNetworkInterfaces =
                    NetworkInterface.getNetworkInterfaces()
                while (enumNetworkInterfaces.hasMoreElements()) {
                    val networkInterface: NetworkInterface =
                        enumNetworkInterfaces.nextElement()
                    val enumInetAddress =
                        networkInterface.getInetAddresses()
                    while (enumInetAddress.hasMoreElements()) {
                        val inetAddress: InetAddress =
                            enumInetAddress.nextElement()
                        if (inetAddress.isSiteLocalAddress()) {
                            // Overwritten on each match, so with several site-local addresses the
                            // last one enumerated is returned.
                            ip = inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (e: SocketException) {
                e.printStackTrace()
                // On failure the error text is appended to whatever address was already found and
                // returned as if it were the address.
                ip += "Something Wrong! $e\n"
            }
            return ip
        }

        //fe: ip adr.: 172.20.10.6
        fun getIPAddressSimple(appContext: Context): String {
            val wifiManager = appContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            // formatIpAddress turns the int from the Wi-Fi connection info into dotted-quad text.
            val ip: String = Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
            return ip
        }
        fun applyDim(parent: ViewGroup, dimAmount: Float) {
            val dim: Drawable = ColorDrawable(Color.BLACK)
            // The bounds use the parent's current size, so calling this before layout gives a 0x0
            // dim that covers nothing.
            dim.setBounds(0, 0, parent.width, parent.height)
            // The fraction is scaled to 0..255 and truncated: 0.5 gives 127 and 1.0 gives 255.
            dim.setAlpha((255 * dimAmount).toInt())

            val overlay: ViewGroupOverlay = parent.getOverlay()
            // Each call adds another drawable, so repeated calls stack and darken further until
            // clearDim runs.
            overlay.add(dim)
        }

        fun clearDim(parent: ViewGroup) {
            // Removes every drawable in the overlay, not only the ones added by applyDim.
            parent.overlay.clear()
        }

        fun createLinearGradientFromColors(beginColor: Int, endColor: Int, alpha: Int) : GradientDrawable {
            // Only the end colour's alpha is replaced (0..255); the begin colour keeps its own
            // alpha.
            val endColorWithAlpha = ColorUtils.setAlphaComponent(endColor, alpha)
            return GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, intArrayOf(beginColor, endColorWithAlpha))
        }
        fun turnFullScreenOn(window: Window) {
            // Sticky immersive mode lets the hidden bars reappear briefly on a swipe and hide
            // again by themselves.
            window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    // Hide the nav bar and status bar
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        fun handleFooterVisibilities(sharedPrefs: SharedPreferences,
                                     footerContainer: View,
                                     footerTime: View,
                                     footerDate: View,
                                     footerUsername: View,
                                     ) {
            val advertisingShowTimeSettings = sharedPrefs.getInt(
                "SHARED_PREFS_KEY_ADVERTISING_SHOW_TIME",
                0
            )
            val advertisingShowDateSettings = sharedPrefs.getInt(
                "SHARED_PREFS_KEY_ADVERTISING_SHOW_DATE",
                0
            )
            val advertisingShowUserSettings = sharedPrefs.getInt(
                "SHARED_PREFS_KEY_ADVERTISING_SHOW_USER",
                0
            )
            // Only the stored value 1 shows an item, and a missing key reads as 0 and hides it.
            val showTimeFooter = if (advertisingShowTimeSettings == 1) View.VISIBLE else View.GONE
            val showDateFooter = if (advertisingShowDateSettings == 1) View.VISIBLE else View.GONE
            val showUsernameFooter =
                if (advertisingShowUserSettings == 1) View.VISIBLE else View.GONE
            footerTime.visibility = showTimeFooter
            footerDate.visibility = showDateFooter
            footerUsername.visibility = showUsernameFooter
            // The container is hidden only when all three values are exactly 0. A value like 2
            // hides its item but leaves the container visible.
            if (advertisingShowUserSettings == 0 && advertisingShowTimeSettings == 0 && advertisingShowDateSettings == 0)
                footerContainer.visibility = View.GONE
            else footerContainer.visibility = View.VISIBLE
        }
        fun getEmbedVideoLinkFromWatchLink(videoLink: String?): String {
            var pattern = Pattern.compile("((http(s)?:\\/\\/)?)(www\\.)?((youtube\\.com\\/)|(youtu.be\\/))[\\S]+")
            // A null link is treated as an empty string and ends up as "".
            val matcher = pattern.matcher(videoLink.orEmpty())
            val matchedString = StringBuffer()
            // Each match is copied back as itself, and appendTail adds the rest, so matchedString
            // holds the input text before the replacements below.
            while (matcher.find()) {
                matcher.appendReplacement(matchedString, matcher.group(0))
            }
            matcher.appendTail(matchedString)
            val link = matchedString.toString()
            val embedLink = link.replace("m.", "") // => aus https://m.example.com/myslug mach https://example.com/myslug
                .replace("youtube.com", "youtube.com/embed")
                .replace("youtu.be", "youtube.com/embed")
                .replace("watch?v=", "")
            return embedLink
        }
        fun getColorByColorMode(_colorMode: Int): Int {
            // Any mode of 1 or more maps to black; 0 and negative values map to white.
            return if (_colorMode >= 1) Color.BLACK
            else Color.WHITE
        }
    }
}
