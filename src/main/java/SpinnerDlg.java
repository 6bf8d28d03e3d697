/*
 * Shows a JSpinner that steps by 1 between min and max above the inherited gombpanel; callers set
 * and read the integer through setValue and getValue.
 */
import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;

public class SpinnerDlg extends OKCancelDialog {
	private JSpinner spinner;

	public SpinnerDlg(JFrame keret, String cím, int min, int max, int érték) {
		super(keret, cím);

		spinner = new JSpinner(new SpinnerNumberModel(érték,min,max,1));

		setLayout(new BorderLayout());
		add("Center",spinner);
		add("South",gombpanel);
		pack();
		setResizable(false);
	}
	public void setValue(int v) {
		SpinnerNumberModel m = (SpinnerNumberModel) spinner.getModel();
		int min, max;

		min = (Integer) m.getMinimum();
		max = (Integer) m.getMaximum();
		// Out-of-range input is clamped first, so with min 1 and max 10 a call with 15 shows 10.
		if (v < min) v = min;
		if (v > max) v = max;
		spinner.setValue(v);
	}
	public int getValue() {
		return (Integer) spinner.getValue();
	}
	protected boolean processOK() { return true; }
	protected void processCancel() { }
}
