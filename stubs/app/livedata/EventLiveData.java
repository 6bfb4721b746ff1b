// Stand-in for the JetpackMvvm fork's (not served) EventLiveData: a LiveData for one-off events, so an observer
// added after a value was set does not receive that old value.
package app.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        super.observe(owner, fresh(observer));
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(fresh(observer));
    }

    private Observer<T> fresh(Observer<? super T> observer) {
        int start = version;
        return value -> {
            if (version > start) observer.onChanged(value);
        };
    }
}
