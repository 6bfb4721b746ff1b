// Stand-in for CameraX's ProcessCameraProvider (camera-lifecycle, not on Maven Central), which zxing-lite's
// DefaultCameraScan asks for: there is no camera here, so the provider never becomes available and the scan
// screen shows no preview.
package androidx.camera.lifecycle

import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

class ProcessCameraProvider private constructor() {
    companion object {
        @JvmStatic
        fun getInstance(context: Context): ListenableFuture<ProcessCameraProvider> = ResolvableFuture.create()
    }
}
