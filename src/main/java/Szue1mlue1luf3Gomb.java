/*
 * A button that listens to its own clicks, counts them in érték and writes the running total into
 * the label it was given.
 */
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;

public class Szue1mlue1luf3Gomb extends JButton implements ActionListener {
	private int érték = 0;
	private JLabel felirat;
	
	public Szue1mlue1luf3Gomb(JLabel felirat) {
		super("Kattintás");
		this.felirat = felirat;
		addActionListener(this);
	}
	public void actionPerformed(ActionEvent e) {
		érték++;
		felirat.setText("Kattintások száma: " + érték);
	}
}
