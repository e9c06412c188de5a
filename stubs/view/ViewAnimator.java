// Stand-in for the compat view property animator.
package view;

public final class ViewAnimator {
}
