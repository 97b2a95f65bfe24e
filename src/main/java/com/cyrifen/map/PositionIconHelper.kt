/*
 * Scales a bitmap to 160-dpi pixel dimensions and installs it as the map engine's location marker.
 * It sets the icon size first, then passes the same bitmap as both marker images.
 */
package com.cyrifen.map

import android.graphics.Bitmap
import com.skt.tmap.vsm.map.MapEngine
import com.skt.tmap.vsm.map.marker.MarkerImage

class PositionIconHelper {

    fun setPositionIcon(mapEngine: MapEngine, bitmap: Bitmap) {
        val av : Array<Bitmap?> = arrayOf(bitmap, bitmap)
        val src = av[0]

        src?.let {
            val targetDensity = 160.0f
            // Converts to 160-dpi units. For example, a 96x96 bitmap at density 480 gives a scale
            // of 0.333 and an icon size of 32x32, with toInt truncating the result.
            val scale = targetDensity / it.density

            val scaledWidth = (scale * it.width).toInt()
            val scaledHeight = (scale * it.height).toInt()
            mapEngine.locationManager.locationComponent.setIconSize(scaledWidth.toFloat(),scaledHeight.toFloat())
        }

        val copied = av[1]
        if( src != null && copied != null){
            val current = MarkerImage.fromBitmap(src)
            val car = MarkerImage.fromBitmap(copied)
            mapEngine.locationManager.locationComponent.setIcon(current, car)
        }
        
    }

}
