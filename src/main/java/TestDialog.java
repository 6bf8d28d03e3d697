/*
 * Modal dialog that turns a chosen body type and typed size and height into a Test object, and
 * reports which button ended each showing. The caller runs mutat(), which resets the button code
 * to VÉGE and blocks while the dialog is visible. Felvesz calls létrehoz(), and only when that
 * builds an object does it set OK and hide the dialog; Vége sets VÉGE and disposes it. After
 * mutat() returns, the caller reads gombKód() and, on OK, takes the object from adat().
 */
import java.awt.Frame;

public class TestDialog extends javax.swing.JDialog {
   /**
    * Button codes returned by gombKód(); the two must stay distinct because callers loop until
    * they see VÉGE.
    */
   public final static int OK=1;
   public final static int VÉGE=0;
   /**
    * Code of the button that ended the current showing; the int default of 0 already equals VÉGE.
    */
   private int gombkód;
   /**
    * Last object built by létrehoz(); a failed attempt leaves the previous one in place, and it is
    * null until the first success.
    */
   private Test test;

   /**
    * Modal dialog: mutat() blocks the caller until a button hides or disposes it. Closing the
    * window disposes it like Vége.
    */
   public TestDialog(Frame parent, boolean modal) {
      super(parent, modal);
      initComponents();
      // Nothing here touches gombkód: it is the VÉGE set by mutat() that makes a closed window
      // read as Vége.
      setDefaultCloseOperation(DISPOSE_ON_CLOSE);
   }
   


   @SuppressWarnings("unchecked")
   // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
   private void initComponents() {

      testlista = new javax.swing.JComboBox<>();
      jLabel1 = new javax.swing.JLabel();
      jLabel2 = new javax.swing.JLabel();
      méretadat = new javax.swing.JTextField();
      jLabel3 = new javax.swing.JLabel();
      magasságadat = new javax.swing.JTextField();
      felveszgomb = new javax.swing.JButton();
      végegomb = new javax.swing.JButton();

      // létrehoz() switches on the selected index, so the order of these nine entries fixes which
      // class is built; reordering or inserting entries means changing the switch cases to match.
      testlista.setModel(new javax.swing.DefaultComboBoxModel<>(new String[] { "Gömb", "Kocka", "Tetraéder", "Oktaéder", "Henger", "Négyzetes hasáb", "Háromszöges hasáb", "Kúp", "Négyzetes gúla" }));

      jLabel1.setText("Test:");

      jLabel2.setText("Méret:");

      méretadat.setPreferredSize(new java.awt.Dimension(121, 20));

      jLabel3.setText("Magasság:");

      magasságadat.setPreferredSize(new java.awt.Dimension(121, 20));

      felveszgomb.setText("Felvesz");
      felveszgomb.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            felveszgombActionPerformed(evt);
         }
      });

      végegomb.setText("Vége");
      végegomb.setActionCommand("Vége");
      végegomb.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            végegombActionPerformed(evt);
         }
      });

      javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
      getContentPane().setLayout(layout);
      layout.setHorizontalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(layout.createSequentialGroup()
            .addGap(51, 51, 51)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(jLabel1)
               .addComponent(jLabel2)
               .addComponent(jLabel3)
               .addComponent(felveszgomb))
            .addGap(26, 26, 26)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
               .addComponent(végegomb)
               .addComponent(magasságadat, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addComponent(méretadat, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
               .addComponent(testlista, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
      );
      layout.setVerticalGroup(
         layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
         .addGroup(layout.createSequentialGroup()
            .addGap(28, 28, 28)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
               .addComponent(jLabel1)
               .addComponent(testlista, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(20, 20, 20)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
               .addComponent(jLabel2)
               .addComponent(méretadat, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addGap(21, 21, 21)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.TRAILING)
               .addComponent(jLabel3)
               .addComponent(magasságadat, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED, 36, Short.MAX_VALUE)
            .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
               .addComponent(felveszgomb)
               .addComponent(végegomb))
            .addGap(20, 20, 20))
      );

      pack();
   }// </editor-fold>//GEN-END:initComponents

    private void felveszgombActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_felveszgombActionPerformed
       // On invalid input nothing changes: the dialog stays open, gombkód keeps VÉGE and no
       // message is shown, so the user must correct the fields or press Vége.
       if (létrehoz()) {
          gombkód=OK;
          // Hiding, not disposing, ends the modal wait in mutat() and lets the same dialog be
          // shown again for the next object.
          setVisible(false);
       } 
   }//GEN-LAST:event_felveszgombActionPerformed

    private void végegombActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_végegombActionPerformed
       gombkód=VÉGE;
       // Dispose also ends the modal wait; the VÉGE set first is what tells the caller to stop
       // asking for objects.
       dispose();
   }//GEN-LAST:event_végegombActionPerformed

   /**
    * @param args the command line arguments
    */
   public static void main(String args[]) {
      // Standalone run: builds the dialog on the event thread with a new frame that is never shown
      // as its owner, and exits the JVM when the window is closed.
      java.awt.EventQueue.invokeLater(new Runnable() {
         @Override public void run() {
            TestDialog dialog = new TestDialog(new javax.swing.JFrame(), true);
            dialog.addWindowListener(new java.awt.event.WindowAdapter() {
               @Override
               public void windowClosing(java.awt.event.WindowEvent e) {
                  System.exit(0);
               }
            });
            dialog.setVisible(true);
         }
      });
   }

   public void mutat() {
      // Reset before showing so an OK from an earlier showing cannot survive a showing that ends
      // by closing the window.
      gombkód=VÉGE;
      setVisible(true);
   }
   
   /**
    * mutat() sets it to VÉGE, so it reads OK only after a Felvesz in the latest showing.
    */
   public int gombKód() {
      return gombkód;
   }
   
   /**
    * Meaningful only after gombKód() reads OK; otherwise it may be an older object or null.
    */
   public Test adat() {
      return test;
   }
   
   /**
    * Returns true only after assigning test. The size must parse as a double and be above zero:
    * "2.5" gives 2.5, while "abc", an empty field or "-1" return false at once.
    */
   private boolean létrehoz() {
      double mér;
      try {
         mér=Double.parseDouble(méretadat.getText());
         if (mér<=0) return false;
      } catch (Exception e) {
          return false;   
      }
      // An unparsable height becomes -1, so only the cases that need it reject it: size "3" with
      // an empty height still builds Kocka(3) at index 1, but fails at index 4.
      double mag;
      try {
         mag=Double.parseDouble(magasságadat.getText());
      } catch (Exception e) {
          mag=-1;   
      }
      // Indices 0–3 use the size alone; 4–6 build Hasue1b and 7–8 build Gufala from size, height
      // and the object returned by példány() of Kuf6r, Nue9gyzet or Hue1romszuf6g; index -1 with
      // no selection falls to default.
      switch (testlista.getSelectedIndex()) {
         case 0:
            test=new Guf6mb(mér);
            return true;
         case 1:
            test=new Kocka(mér);
            return true;
         case 2:
            test=new Tetraue9der(mér);
            return true;
         case 3:
            test=new Oktaue9der(mér);
            return true;
         case 4:
            if (mag<=0) return false;
            test=new Hasue1b(mér,mag,Kuf6r.példány());
            return true;
         case 5:
            if (mag<=0) return false;
            test=new Hasue1b(mér,mag,Nue9gyzet.példány());
            return true;
         case 6:
            if (mag<=0) return false;
            test=new Hasue1b(mér,mag,Hue1romszuf6g.példány());
            return true;
         case 7:
            if (mag<=0) return false;
            test=new Gufala(mér,mag,Kuf6r.példány());
            return true;
         case 8:
            if (mag<=0) return false;
            test=new Gufala(mér,mag,Nue9gyzet.példány());
            return true;
         default:
            return false;
      }
   }
      
   
    
    
   // Variables declaration - do not modify//GEN-BEGIN:variables
   private javax.swing.JButton felveszgomb;
   private javax.swing.JLabel jLabel1;
   private javax.swing.JLabel jLabel2;
   private javax.swing.JLabel jLabel3;
   private javax.swing.JTextField magasságadat;
   private javax.swing.JTextField méretadat;
   private javax.swing.JComboBox testlista;
   private javax.swing.JButton végegomb;
   // End of variables declaration//GEN-END:variables
}
