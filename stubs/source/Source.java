// Stand-in for RxJava's CompletableObserver (source.Source), the downstream of an emitter.
package source;

public interface Source {
}
