// Stand-in for a coroutine scope.
package k8;

public interface u_2 {
}
