/*
 * Adapts Glide to the Unicorn SDK's UnicornImageLoader interface, so the customer-service screens
 * can load images either by blocking for a Bitmap or through an ImageLoaderListener callback.
 */
package cn.belrotec.score.thirdsdk.qykf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader
import java.util.concurrent.ExecutionException

/**
 * 七鱼图片加载类<br></br>
 */
class GlideImageLoader
/**
 * 图片加载所用的 Context，请注意不要传入 null
 */
(private val context: Context) : UnicornImageLoader {

    /**
     * 同步加载图片，返回图片的 Bitmap；加载失败时返回 null。
     *
     * @param uri
     */

    override fun loadImageSync(uri: String, width: Int, height: Int): Bitmap? {
        // The blocking get() holds the calling thread until Glide finishes decoding. No size is
        // requested, so width and height are ignored and the image comes back at its source size.
        try {
            return Glide.with(context)
                .asBitmap()
                .load(uri)
                .submit()
                .get()
        } catch (e: ExecutionException) {
            // A failed load arrives here wrapped in ExecutionException, so the method falls
            // through and returns null. Any other exception type propagates to the caller.
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }

        return null
    }


    /**
     * 异步加载图片，加载完成后通过 listener.onLoadComplete() 回调 Bitmap。
     * 宽或高不大于 0 时按原图尺寸加载。
     *
     * @param uri
     * @param width
     * @param height
     * @param listener
     */
    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        // A non-positive size becomes SIZE_ORIGINAL so Glide does not downscale. For example, (0,
        // 300) requests the original width and a height of 300 px.
        val tmpWidth = if (width <= 0) Target.SIZE_ORIGINAL else width
        val tmpHeight = if (height <= 0) Target.SIZE_ORIGINAL else height
        Glide.with(context).asBitmap().load(uri)
                .into(object : CustomTarget<Bitmap>(tmpWidth, tmpHeight) {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        // The listener receives the decoded bitmap here; a failed load is reported
                        // from onLoadFailed.
                        if (listener != null) {
                            listener?.onLoadComplete(resource)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {

                    }

                    override fun onLoadStarted(placeholder: Drawable?) {
                    }

                    // Glide's target callback carries no cause, so the listener is given null
                    // instead of a Throwable.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        listener.onLoadFailed(null)
                    }

                })
    }
}
