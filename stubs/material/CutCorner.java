// Stand-in for material's cut corner treatment.
package material;

public final class CutCorner extends shapes.CornerShape {
}
