/*
 * Gathers Test objects by showing one dialog repeatedly, then prints each one's térfogat() and
 * felszín() on a line. main stores adat() after every showing not ended by VÉGE and confirms each
 * with a message.
 */
import java.util.Vector;

import javax.swing.JOptionPane;

public class Testek {
   private Vector<Test> testek=new Vector<>();
   
   public void adatok() {
      for (Test t : testek)
         System.out.println(t.térfogat()+" "+t.felszín());
   }
   
   public void betesz(Test test) {
      testek.add(test);
   }
   
   public static void main(String[] args) {
      Testek t=new Testek();
      TestDialog dlg=new TestDialog(null,true);
      dlg.mutat();
      while (dlg.gombKód()!=TestDialog.VÉGE) {
         t.betesz(dlg.adat());
         JOptionPane.showMessageDialog(null,"Test felvéve");
         dlg.mutat();
      }
      t.adatok();
   }
}
