package app.events;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/** MutableLiveData that the app sets under the names post and send, from any thread. */
public class EventLiveData<T> extends MutableLiveData<T> {
    public EventLiveData() {
    }

    public EventLiveData(T value) {
        super(value);
    }

    public final void post(T value) {
        send(value);
    }

    public final void send(T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value);
        } else {
            postValue(value);
        }
    }
}
