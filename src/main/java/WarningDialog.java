/*
 * Modal confirmation dialog with OK and Cancel buttons; either button closes it and records the
 * choice in a shared static flag.
 */
import java.awt.Button;
import java.awt.Dialog;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class WarningDialog extends Dialog implements ActionListener{
	/**
	 * Shared by all instances; set true only by OK and reset to false by any other button.
	 */
	public static boolean answer = false;
	private static final long serialVersionUID = 1L;


	public WarningDialog(Frame parent, int width, int height){
		super(parent, true);
		add("Center", new Label("Your progress will be lost. Are you sure?"));

		Panel p = new Panel();
		p.setLayout(new FlowLayout());

		Button yes = new Button("OK");
		yes.addActionListener(this);
		p.add(yes);


		Button no = new Button("Cancel");
		no.addActionListener(this);
		p.add(no);


        add("South", p);

		// pack() then resizes to the preferred size and setLocationRelativeTo(parent) replaces
		// this location.
		setSize(300, 100);
		setLocation(width/2-150, height/2-50);
        pack();
        setLocationRelativeTo(parent);
	}

	public void actionPerformed(ActionEvent e){

		this.dispose();
		// A Button's action command defaults to its label, so comparing with "OK" identifies the
		// OK button.
		String str = e.getActionCommand();

        if(str.equals("OK")) {answer = true;}
        else{answer = false;}
	}

}
