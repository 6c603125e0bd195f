/*
 * Declares the app's Application subclass, adding no behaviour beyond the default Application.
 */
package com.garvemex.pos.display

import android.app.Application

class POSDisplayApplication : Application()
