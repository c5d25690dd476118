// Stand-in for RxJava's Disposable (disposables.Disposable), with the one member that the callers
// use.
package disposables;

public interface Disposable {
    void dispose();
}
