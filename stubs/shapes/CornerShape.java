// Stand-in for material's corner treatment.
package shapes;

public abstract class CornerShape {
}
