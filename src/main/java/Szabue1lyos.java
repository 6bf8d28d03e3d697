/**
 * Computes volume as tszorzó times méret cubed and surface as fszorzó times méret squared, leaving
 * both factors to subclasses.
 */
public abstract class Szabue1lyos extends Test {
	
	protected Szabue1lyos(double méret) {
		super(méret);
	}
	protected abstract double tszorzó();
	protected abstract double fszorzó();
	
	public double térfogat() { return tszorzó()*méret*méret*méret; }
	public double felszín() { return fszorzó()*méret*méret; }
}
