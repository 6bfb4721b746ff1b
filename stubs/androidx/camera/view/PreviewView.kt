// Stand-in for androidx.camera.view.PreviewView (CameraX camera-view, not served): the camera
// preview surface of activity_icapture, an empty FrameLayout here.
package androidx.camera.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class PreviewView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
