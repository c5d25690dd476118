// Stand-in for the collapsing-toolbar rules library's InitialViewDetails (animation.AnimationState):
// a view's position before any rule moved it.
package animation;

public final class AnimationState {
    public float x;
    public float y;

    public AnimationState(int kind) {
    }
}
