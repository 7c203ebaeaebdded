package app.ext

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import bg.u_2
import com.google.zxing.BarcodeFormat
import gd.i_2
import zxing.common.b_2

object BarcodeGenerator
{
    fun generateBarcode(context: Context, content: String): u_2<Bitmap>
    {
        return u_2.k {
            createBarcodeBitmap(context, content)
        }
    }

    private fun createBarcodeBitmap(context: Context, numericValue: String): Bitmap
    {
        val barcodeHeight = BarcodeSize.toPx(context)

        val writer = i_2()
        val bitMatrix = writer.c(numericValue, BarcodeFormat.ITF, barcodeHeight, 1)

        return matrixToBitmap(bitMatrix)
    }

    private fun matrixToBitmap(bitMatrix: b_2): Bitmap
    {
        // Pixels are row-major: with width 3, index 7 is x 1, y 2.
        val pixels = IntArray(bitMatrix.m() * bitMatrix.j())

        for (i in pixels.indices) {
            val x = i % bitMatrix.m()
            val y = i / bitMatrix.m()

            pixels[i] = if (bitMatrix.e(x, y)) {
                Color.BLACK
            } else {
                Color.WHITE
            }
        }

        // RGB_565 keeps no alpha, which is enough when every pixel is black or white.
        return Bitmap.createBitmap(bitMatrix.m(), bitMatrix.j(), Bitmap.Config.RGB_565).apply {
            setPixels(pixels, 0, width, 0, 0, width, height)
        }
    }
}
