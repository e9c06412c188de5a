// Stand-in for material's rounded corner treatment.
package material;

public final class RoundedCorner extends shapes.CornerShape {
}
