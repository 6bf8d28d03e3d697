/**
 * Holds a solid's size méret, from which subclasses compute volume and surface.
 */
public abstract class Test {
	protected double méret;

	protected Test(double méret) {
		this.méret = méret;
	}
	public abstract double térfogat();
	public abstract double felszín();
}
