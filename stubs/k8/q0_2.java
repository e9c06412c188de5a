// Stand-in for a coroutine's job.
package k8;

public interface q0_2 {
}
