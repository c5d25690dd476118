// Stand-in for RxJava's CompletableObserver (source.Source), the downstream of an emitter, with the
// one member that the callers use.
package source;

public interface Source {
    void onComplete();
}
