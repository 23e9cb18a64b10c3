/*
 * Drives a real WarningDialog on screen: each test presets the static answer to the opposite
 * value, presses one button, then checks the answer and that the dialog is no longer displayable.
 */
import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Panel;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import org.junit.Test;

public class WarningDialogTest{

	// shows the modal dialog, presses the button with LABEL through the event queue, waits until it closes
	static WarningDialog press(String label) throws Exception{
		Frame frame = new Frame();
		try{
			WarningDialog d = new WarningDialog(frame, 400, 300);
			// A modal setVisible blocks, so it runs on its own thread while this one presses.
			Thread shown = new Thread(() -> d.setVisible(true));
			shown.start();
			while(!d.isShowing()){Thread.sleep(20);}
			// Expects child 1 to be a Panel holding only Buttons; anything else throws
			// ClassCastException.
			for(Component c : ((Panel) d.getComponent(1)).getComponents()){
				Button b = (Button) c;
				if(b.getLabel().equals(label)){
					Toolkit.getDefaultToolkit().getSystemEventQueue().postEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getActionCommand()));
				}
			}
			shown.join(10000);
			// A thread still running after 10 seconds means the dialog never closed.
			assertFalse(shown.isAlive());
			return d;
		}finally{
			frame.dispose();
		}
	}

	@Test
	public void okAnswersTrueAndCloses() throws Exception{
		WarningDialog.answer = false;
		WarningDialog d = press("OK");
		assertTrue(WarningDialog.answer);
		assertFalse(d.isDisplayable());
	}

	@Test
	public void cancelAnswersFalseAndCloses() throws Exception{
		WarningDialog.answer = true;
		WarningDialog d = press("Cancel");
		assertFalse(WarningDialog.answer);
		assertFalse(d.isDisplayable());
	}
}
