// Stand-in for the collapsing-toolbar rules library's InitialViewDetails: a view's position before
// any rule moved it.
package animation;

public final class InitialViewDetails {
    public float x;
    public float y;
}
