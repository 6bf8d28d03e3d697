/**
 * Szabue1lyos subclass that only supplies two fixed multipliers to its superclass: √2/12 from
 * tszorzó() and √3 from fszorzó().
 */
public class Tetraue9der extends Szabue1lyos {
   private final static double tszorzó=Math.sqrt(2)/12;
   private final static double fszorzó=Math.sqrt(3);
  
   public Tetraue9der(double méret) {
      super(méret);
   }

   @Override protected double tszorzó() {
      return tszorzó;
   }

   @Override protected double fszorzó() {
      return fszorzó;
   }
}
