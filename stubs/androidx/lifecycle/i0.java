// Stand-in for the billing SDK's copy of AndroidX's MutableLiveData (androidx.lifecycle.i0): a
// MutableLiveData whose d observes it for a lifecycle owner.
package androidx.lifecycle;

public class i0 extends MutableLiveData<Object> {
    public void d(LifecycleOwner owner, Observer<Object> observer) {
        observe(owner, observer);
    }
}
