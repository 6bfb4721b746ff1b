// Stand-in for the JetpackMvvm fork's (not served) BaseViewModel: a ViewModel whose uiState tells the screen to
// show or close its loading dialog.
package viewmodelbase

import androidx.lifecycle.ViewModel
import app.livedata.EventLiveData

open class BaseViewModel : ViewModel() {
    val uiState = UiState()

    class UiState {
        val showDialog = EventLiveData<String>()
        val dismissDialog = EventLiveData<Boolean>()
    }
}
